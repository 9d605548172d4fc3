package com.yy.ent.commons.protopack.base;

/**
 * Stand-in for the host protocol library's packet header: its uri.
 */
public class Header {

	private final int uri;

	public Header(int uri) {
		this.uri = uri;
	}

	public int getUri() {
		return uri;
	}

	public String uri() {
		return String.valueOf(uri);
	}

}

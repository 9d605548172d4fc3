package com.yy.ent.commons.protopack.base;

/**
 * Stand-in for the host protocol library's packet: the header and body it is given.
 */
public class Packet<B> {

	private final Header header;
	private final B body;

	public Packet(Header header, B body) {
		this.header = header;
		this.body = body;
	}

	public Header getHeader() {
		return header;
	}

	public B getBody() {
		return body;
	}

}

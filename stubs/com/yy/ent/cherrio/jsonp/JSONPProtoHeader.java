package com.yy.ent.cherrio.jsonp;

import com.yy.ent.commons.protopack.base.Header;

/**
 * Stand-in for the host's JSONP protocol header.
 */
public class JSONPProtoHeader extends Header {

	public JSONPProtoHeader(int uri) {
		super(uri);
	}

}

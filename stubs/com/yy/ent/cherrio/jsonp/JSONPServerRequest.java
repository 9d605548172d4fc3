package com.yy.ent.cherrio.jsonp;

import com.yy.ent.commons.protopack.base.Header;
import com.yy.ent.commons.protopack.base.Packet;

/**
 * Stand-in for the host's Cherrio 2.0 JSONP request.
 */
public class JSONPServerRequest extends Packet<Object> {

	public JSONPServerRequest(Header header) {
		super(header, null);
	}

}

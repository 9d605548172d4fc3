package com.yy.ent.cherrio.yyp;

import com.yy.ent.commons.protopack.base.Header;
import com.yy.ent.commons.protopack.base.Packet;

/**
 * Stand-in for the host's Cherrio 2.0 YYP request.
 */
public class ServerRequest extends Packet<Object> {

	public ServerRequest(Header header) {
		super(header, null);
	}

}

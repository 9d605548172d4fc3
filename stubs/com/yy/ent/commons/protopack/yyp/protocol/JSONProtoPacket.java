package com.yy.ent.commons.protopack.yyp.protocol;

import com.yy.ent.commons.protopack.base.Header;
import com.yy.ent.commons.protopack.base.Packet;

/**
 * Stand-in for the host's JSONP packet.
 */
public class JSONProtoPacket extends Packet<Object> {

	public JSONProtoPacket(Header header) {
		super(header, null);
	}

}

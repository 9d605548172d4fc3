package com.yy.ent.commons.protopack.yyp.protocol;

import com.yy.ent.commons.protopack.base.Header;
import com.yy.ent.commons.protopack.base.Packet;

/**
 * Stand-in for the host's YYP packet.
 */
public class YYProtoPacket extends Packet<Object> {

	public YYProtoPacket(Header header) {
		super(header, null);
	}

}

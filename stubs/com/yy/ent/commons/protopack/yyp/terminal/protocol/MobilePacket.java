package com.yy.ent.commons.protopack.yyp.terminal.protocol;

import com.yy.ent.commons.protopack.base.Packet;

/**
 * Stand-in for the host's mobile terminal packet.
 */
public class MobilePacket extends Packet<Object> {

	public MobilePacket(MobileHeader header) {
		super(header, null);
	}

}

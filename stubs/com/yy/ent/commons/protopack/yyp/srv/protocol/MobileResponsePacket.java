package com.yy.ent.commons.protopack.yyp.srv.protocol;

import com.yy.ent.commons.protopack.base.Header;
import com.yy.ent.commons.protopack.base.Packet;
import com.yy.ent.commons.protopack.yyp.terminal.protocol.ObjectHolder;

/**
 * Stand-in for the host's mobile response relayed by a srv.
 */
public class MobileResponsePacket extends Packet<MobileResponsePacket.Body> {

	public MobileResponsePacket(Header header, ObjectHolder mobilePacket) {
		super(header, () -> mobilePacket);
	}

	public interface Body {

		ObjectHolder getMobilePacket();

	}

}

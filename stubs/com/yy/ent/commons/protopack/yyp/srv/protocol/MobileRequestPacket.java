package com.yy.ent.commons.protopack.yyp.srv.protocol;

import com.yy.ent.commons.protopack.base.Header;
import com.yy.ent.commons.protopack.base.Packet;
import com.yy.ent.commons.protopack.yyp.terminal.protocol.MobilePacket;

/**
 * Stand-in for the host's mobile request relayed by a srv.
 */
public class MobileRequestPacket extends Packet<MobileRequestPacket.Body> {

	public MobileRequestPacket(Header header, MobilePacket mobilePacket) {
		super(header, () -> mobilePacket);
	}

	public interface Body {

		MobilePacket getMobilePacket();

	}

}

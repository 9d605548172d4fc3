package com.yy.ent.commons.protopack.yyp.srv.protocol;

import com.yy.ent.commons.protopack.base.Header;
import com.yy.ent.commons.protopack.base.Packet;
import com.yy.ent.commons.protopack.yyp.terminal.protocol.ObjectHolder;

/**
 * Stand-in for the host's PC response relayed by a srv.
 */
public class PCResponsePacket extends Packet<PCResponsePacket.Body> {

	public PCResponsePacket(Header header, ObjectHolder pcPacket) {
		super(header, () -> pcPacket);
	}

	public interface Body {

		ObjectHolder getPcPacket();

	}

}

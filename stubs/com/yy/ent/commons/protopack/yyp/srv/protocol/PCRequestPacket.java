package com.yy.ent.commons.protopack.yyp.srv.protocol;

import com.yy.ent.commons.protopack.base.Header;
import com.yy.ent.commons.protopack.base.Packet;
import com.yy.ent.commons.protopack.yyp.terminal.protocol.sub.PCSubMsg;

/**
 * Stand-in for the host's PC request relayed by a srv.
 */
public class PCRequestPacket extends Packet<PCRequestPacket.Body> {

	public PCRequestPacket(Header header, PCSubMsg pcSubMsg) {
		super(header, () -> pcSubMsg);
	}

	public interface Body {

		PCSubMsg getPcSubMsg();

	}

}

package com.yy.ent.commons.protopack.yyp.terminal.protocol;

import com.yy.ent.commons.protopack.base.Header;
import com.yy.ent.commons.protopack.base.Packet;

/**
 * Stand-in for the host's PC terminal packet.
 */
public class PCPacket extends Packet<PCPacket.Body> {

	public PCPacket(Header header, ObjectHolder pcSubMsg) {
		super(header, () -> pcSubMsg);
	}

	public interface Body {

		ObjectHolder getPcSubMsg();

	}

}

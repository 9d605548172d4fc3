/*
 * Fixes how CherrioTraceCtxUtil.getRpcMsgTraceCtx derives a message key and protocol from a
 * packet. Cherrio 2.0 requests are told apart by header class. Cherrio 3.2 packets are told apart
 * by packet class. For PC and mobile srv packets the key is the outer uri followed by max and min
 * types taken from the nested message. Other packets use the uri alone with a null protocol.
 */
package com.yy.aomi.sdk.cherrio.util;

import static org.junit.Assert.assertEquals;

import com.yy.aomi.sdk.tracecontext.RpcMsgTraceContext;
import com.yy.ent.cherrio.jsonp.JSONPProtoHeader;
import com.yy.ent.cherrio.jsonp.JSONPServerRequest;
import com.yy.ent.cherrio.yyp.ServerRequest;
import com.yy.ent.cherrio.yyp.YYProtoHeader;
import com.yy.ent.commons.protopack.base.Header;
import com.yy.ent.commons.protopack.base.Packet;
import com.yy.ent.commons.protopack.yyp.protocol.JSONProtoPacket;
import com.yy.ent.commons.protopack.yyp.protocol.YYProtoPacket;
import com.yy.ent.commons.protopack.yyp.srv.protocol.MobileRequestPacket;
import com.yy.ent.commons.protopack.yyp.srv.protocol.MobileResponsePacket;
import com.yy.ent.commons.protopack.yyp.srv.protocol.PCRequestPacket;
import com.yy.ent.commons.protopack.yyp.srv.protocol.PCResponsePacket;
import com.yy.ent.commons.protopack.yyp.terminal.protocol.MobileHeader;
import com.yy.ent.commons.protopack.yyp.terminal.protocol.MobilePacket;
import com.yy.ent.commons.protopack.yyp.terminal.protocol.ObjectHolder;
import com.yy.ent.commons.protopack.yyp.terminal.protocol.PCPacket;
import com.yy.ent.commons.protopack.yyp.terminal.protocol.sub.PCSubMsg;
import com.yy.ent.srv.protocol.MobileComboHeader;
import com.yy.ent.srv.protocol.YYComboHeader;

import org.junit.Test;

public class CherrioTraceCtxUtilTest {

	/**
	 * Reading ctx without a null check means the util must always return a context, even for a
	 * null packet.
	 */
	private static void assertCtx(String key, String protocol, Packet packet) {
		RpcMsgTraceContext ctx = CherrioTraceCtxUtil.getRpcMsgTraceCtx(packet);
		assertEquals(key, ctx.getKey());
		assertEquals(protocol, ctx.getProtocol());
	}

	@Test
	public void cherrio2RequestsByHeaderClass() {
		assertCtx("1", "yyp", new ServerRequest(new YYProtoHeader(1)));
		assertCtx("2", "jsonp", new JSONPServerRequest(new JSONPProtoHeader(2)));
		// The request class does not decide the protocol: a ServerRequest with a MobileComboHeader
		// is mobsrv and a JSONPServerRequest with a YYComboHeader is entsrv.
		assertCtx("3", "mobsrv", new ServerRequest(new MobileComboHeader(3)));
		assertCtx("4", "entsrv", new JSONPServerRequest(new YYComboHeader(4)));
		// A plain Header matches no known class, so only the uri 5 is kept and the protocol is
		// null.
		assertCtx("5", null, new ServerRequest(new Header(5)));
	}

	@Test
	public void cherrio3d2PacketsByPacketClass() {
		// This header's uri 0 never appears in a key; only its types 20 and 1 are used, after the
		// outer packet's uri, giving 5/20/1 and 9/20/1.
		MobilePacket mobilePacket = new MobilePacket(new MobileHeader(0, 20, 1));
		assertCtx("6", "yyp", new YYProtoPacket(new Header(6)));
		assertCtx("7", "jsonp", new JSONProtoPacket(new Header(7)));
		// 3 is the outer header uri; 10 and 2 are the module message's max and min types.
		assertCtx("3/10/2", "entsrv", new PCRequestPacket(new Header(3), new PCSubMsg(10, 2)));
		assertCtx("5/20/1", "mobsrv", new MobileRequestPacket(new Header(5), mobilePacket));
		// The response nests through a holder, a PCPacket and its holder down to PCSubMsg 11/3;
		// the inner PCPacket's uri 0 is ignored in favour of the outer 8.
		assertCtx("8/11/3", "entsrv", new PCResponsePacket(new Header(8), new ObjectHolder(
				new PCPacket(new Header(0), new ObjectHolder(new PCSubMsg(11, 3))))));
		// Wrapping the MobilePacket in a holder still yields the same types as the request.
		assertCtx("9/20/1", "mobsrv", new MobileResponsePacket(new Header(9), new ObjectHolder(mobilePacket)));
		// A base Packet with a null body is not a known kind, so the key is its uri and the
		// protocol is null.
		assertCtx("10", null, new Packet<Object>(new Header(10), null));
		// A null packet gives a context with null key and protocol rather than a null context.
		assertCtx(null, null, null);
	}

}

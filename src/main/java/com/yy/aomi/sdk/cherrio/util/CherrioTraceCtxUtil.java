/*
 * Picks a message parser from the packet's runtime class name. The four protocol constants are the
 * labels that both parsers attach to their contexts.
 */
package com.yy.aomi.sdk.cherrio.util;

import com.yy.aomi.sdk.cherrio2.util.Cherrio2RpcMsgTraceCtxParser;
import com.yy.aomi.sdk.cherrio3d2.util.Cherrio3d2RpcMsgTraceCtxParser;
import com.yy.aomi.sdk.tracecontext.RpcMsgTraceContext;
import com.yy.ent.commons.protopack.base.Packet;

/**
 * 获得当前消息的跟踪上下文信息
 */
public class CherrioTraceCtxUtil {

	public static final String YYP_PROTOCOL = "yyp";
	public static final String JSONP_PROTOCOL = "jsonp";
	public static final String ENTSRV_PROTOCOL = "entsrv";
	public static final String MOBSRV_PROTOCOL = "mobsrv";

	public static RpcMsgTraceContext getRpcMsgTraceCtx(Packet packet) {
		if (packet != null) {
			Class<? extends Packet> packetClazz = packet.getClass();
			String clazzName = packetClazz.getName();
			// The match is on exact class names, so subclasses of these two request classes go to
			// the Cherrio3d2 parser.
			if ("com.yy.ent.cherrio.yyp.ServerRequest".equals(clazzName)
					|| "com.yy.ent.cherrio.jsonp.JSONPServerRequest".equals(clazzName)) {
				// Cherrio2.0协议
				return Cherrio2RpcMsgTraceCtxParser.getRpcMsgTraceCtx(packet);
			} else {
				// Cherrio3d2协议
				return Cherrio3d2RpcMsgTraceCtxParser.getRpcMsgTraceCtx(packet);
			}
		}
		// A null packet gives a context with a null key and a null protocol, the same result both
		// parsers return.
		return new RpcMsgTraceContext(null, null);
	}
}

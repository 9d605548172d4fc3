/*
 * Builds a trace context for a Cherrio 3.2 packet by testing its exact runtime class. Plain yyp
 * and json packets are keyed by the header's uri string. The four srv request and response types
 * are keyed through SrvMsgTraceContext as "uri/max/min". For these, the int uri comes from the
 * outer header, and the max and min types are read from the inner module message or mobile header.
 * Any other class keeps the uri string and gets no protocol label.
 */
package com.yy.aomi.sdk.cherrio3d2.util;

import com.yy.aomi.sdk.cherrio.tracecontext.SrvMsgTraceContext;
import com.yy.aomi.sdk.cherrio.util.CherrioTraceCtxUtil;
import com.yy.aomi.sdk.tracecontext.RpcMsgTraceContext;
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
import com.yy.ent.commons.protopack.yyp.terminal.protocol.PCPacket;
import com.yy.ent.commons.protopack.yyp.terminal.protocol.sub.PCSubMsg;

/**
 * Cherrio3d2 rpc消息跟踪上下文解析工具类
 */
public class Cherrio3d2RpcMsgTraceCtxParser {
    
    public static RpcMsgTraceContext getRpcMsgTraceCtx(Packet packet) {
        if (packet != null) {
            Class<? extends Packet> packetClazz = packet.getClass();
            Header header = packet.getHeader();
            // Evaluated for every non-null packet, including the srv branches, which ignore it and
            // read the int uri instead.
            String uri = header.uri();
            if (packetClazz == YYProtoPacket.class) {
                return new RpcMsgTraceContext(uri, CherrioTraceCtxUtil.YYP_PROTOCOL);
            } else if (packetClazz == JSONProtoPacket.class) {
                return new RpcMsgTraceContext(uri, CherrioTraceCtxUtil.JSONP_PROTOCOL);
            } else if (packetClazz == PCRequestPacket.class) {
                // uri没区分，采用max/min type标识
                PCRequestPacket p = ((PCRequestPacket) packet);
                // For example, uri 100 with max type 5 and min type 1 gives key "100/5/1",
                // labelled entsrv.
                int pcuri = p.getHeader().getUri();
                int max = p.getBody().getPcSubMsg().getModuleMsg().getMaxType();
                int min = p.getBody().getPcSubMsg().getModuleMsg().getMinType();
                return new SrvMsgTraceContext(pcuri, max, min, CherrioTraceCtxUtil.ENTSRV_PROTOCOL);
            } else if (packetClazz == MobileRequestPacket.class) {
                MobileRequestPacket p = ((MobileRequestPacket) packet);
                int mobileuri = p.getHeader().getUri();
                // The inner mobile packet's header is cast to MobileHeader. A ClassCastException
                // here reaches aroundFireProcess, which logs it, and the trace is not started.
                int max = ((MobileHeader)p.getBody().getMobilePacket().getHeader()).getMaxType();
                int min = ((MobileHeader)p.getBody().getMobilePacket().getHeader()).getMinType();
                return new SrvMsgTraceContext(mobileuri, max, min, CherrioTraceCtxUtil.MOBSRV_PROTOCOL);
            } else if(packetClazz == PCResponsePacket.class) {
                PCResponsePacket p = ((PCResponsePacket) packet);
                int pcuri = p.getHeader().getUri();
                // The response body holds the inner PC packet and its sub message as generic
                // objects, so each needs a cast. The whole chain is walked once for max and again
                // for min.
                int max = ((PCSubMsg)((PCPacket)p.getBody().getPcPacket().getObject()).getBody().getPcSubMsg().getObject()).getModuleMsg().getMaxType();
                int min = ((PCSubMsg)((PCPacket)p.getBody().getPcPacket().getObject()).getBody().getPcSubMsg().getObject()).getModuleMsg().getMinType();
                return new SrvMsgTraceContext(pcuri, max, min, CherrioTraceCtxUtil.ENTSRV_PROTOCOL);
            } else if(packetClazz == MobileResponsePacket.class) {
                MobileResponsePacket p = ((MobileResponsePacket) packet);
                int mobileuri = p.getHeader().getUri();
                // Same two-step unwrap as the PC response, through the generic mobile packet
                // object to its MobileHeader.
                int max = ((MobileHeader)((MobilePacket)p.getBody().getMobilePacket().getObject()).getHeader()).getMaxType();
                int min = ((MobileHeader)((MobilePacket)p.getBody().getMobilePacket().getObject()).getHeader()).getMinType();
                return new SrvMsgTraceContext(mobileuri, max, min, CherrioTraceCtxUtil.MOBSRV_PROTOCOL);
            } else {
                // 未知的协议，不带协议名
                return new RpcMsgTraceContext(uri, null);
            }
        }
        // A null packet gives a context with a null key and a null protocol.
        return new RpcMsgTraceContext(null, null);
    }

}

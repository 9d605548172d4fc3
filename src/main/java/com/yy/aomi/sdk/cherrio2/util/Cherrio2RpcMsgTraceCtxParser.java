/*
 * Builds a trace context for a Cherrio 2.0 packet. The header's uri string is the key, and the
 * protocol label comes from the header's exact runtime class.
 */
package com.yy.aomi.sdk.cherrio2.util;

import com.yy.aomi.sdk.cherrio.util.CherrioTraceCtxUtil;
import com.yy.aomi.sdk.tracecontext.RpcMsgTraceContext;
import com.yy.ent.cherrio.jsonp.JSONPProtoHeader;
import com.yy.ent.cherrio.yyp.YYProtoHeader;
import com.yy.ent.commons.protopack.base.Header;
import com.yy.ent.commons.protopack.base.Packet;
import com.yy.ent.srv.protocol.MobileComboHeader;
import com.yy.ent.srv.protocol.YYComboHeader;

/**
 * Cherrio2 rpc消息跟踪上下文解析工具类
 */
public class Cherrio2RpcMsgTraceCtxParser {
    
    public static RpcMsgTraceContext getRpcMsgTraceCtx(Packet packet) {
        if(packet != null) {
            Header header = packet.getHeader();
            // The header is read before any class test, so a packet whose header is null throws
            // here.
            String uri = header.uri();
            
            Class<? extends Header> headerClazz = header.getClass();
            // Classes are compared with ==, so a subclass of any listed header falls through to
            // the unlabelled branch.
            if(headerClazz== YYProtoHeader.class) {
                return new RpcMsgTraceContext(uri, CherrioTraceCtxUtil.YYP_PROTOCOL);
            } else if(headerClazz== JSONPProtoHeader.class) {
                return new RpcMsgTraceContext(uri, CherrioTraceCtxUtil.JSONP_PROTOCOL);
            } else if(headerClazz== MobileComboHeader.class) {
                return new RpcMsgTraceContext(uri, CherrioTraceCtxUtil.MOBSRV_PROTOCOL);
            } else if(headerClazz== YYComboHeader.class) {
                return new RpcMsgTraceContext(uri, CherrioTraceCtxUtil.ENTSRV_PROTOCOL);
            } else {
                // 未知的协议，不带协议名
                return new RpcMsgTraceContext(uri, null);
            }
        }
        // A null packet gives a context with a null key and a null protocol.
        return new RpcMsgTraceContext(null, null);
    }

}

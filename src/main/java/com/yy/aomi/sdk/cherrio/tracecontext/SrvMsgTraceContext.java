/*
 * Trace context for srv messages, keyed by uri, max type and min type joined with slashes.
 */
package com.yy.aomi.sdk.cherrio.tracecontext;

import com.yy.aomi.sdk.tracecontext.RpcMsgTraceContext;

/**
 * srv通信消息跟踪上下文
 */
public class SrvMsgTraceContext extends RpcMsgTraceContext {

	public SrvMsgTraceContext(int uri, int max, int min, String protocol) {
		super(parseSrvKey(uri, max, min), protocol);
	}

	/**
	 * For example, uri 3, max 10 and min 2 give "3/10/2".
	 */
	public static String parseSrvKey(int uri, int max, int min) {
		StringBuilder sb = new StringBuilder();
		sb.append(uri).append("/").append(max).append("/").append(min);
		return sb.toString();
	}

}

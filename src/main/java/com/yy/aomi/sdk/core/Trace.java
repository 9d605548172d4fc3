/*
 * Holds what Tracer.end needs to report one trace: its name, both trace contexts and the start
 * time, all read directly as package-private fields.
 */
package com.yy.aomi.sdk.core;

import com.yy.aomi.sdk.tracecontext.HandleTraceContext;
import com.yy.aomi.sdk.tracecontext.RpcMsgTraceContext;

/**
 * One trace under way, from {@link Tracer#start} to {@link Tracer#end}
 */
public class Trace {

	final String name;
	final RpcMsgTraceContext rpcMsgTraceContext;
	final HandleTraceContext handleTraceContext;
	/**
	 * Captured on construction, so elapsed time counts from Tracer.start; nanoTime values mean
	 * something only as differences.
	 */
	final long startNanos = System.nanoTime();

	Trace(String name, RpcMsgTraceContext rpcMsgTraceContext, HandleTraceContext handleTraceContext) {
		this.name = name;
		this.rpcMsgTraceContext = rpcMsgTraceContext;
		this.handleTraceContext = handleTraceContext;
	}

}

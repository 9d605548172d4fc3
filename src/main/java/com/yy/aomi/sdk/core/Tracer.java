/*
 * Creates traces and reports them when they end, measuring elapsed time from the trace's start.
 * start only records the name, the contexts and the start time. end reads the threadpool id from
 * the handle context, looks that id up in the process-wide default GlobalContextManager, and logs
 * the pool's live counts next to the protocol from the RPC context.
 */
package com.yy.aomi.sdk.core;

import com.yy.aomi.sdk.context.DefaultThreadpoolContext;
import com.yy.aomi.sdk.context.GlobalContextManager;
import com.yy.aomi.sdk.tracecontext.HandleTraceContext;
import com.yy.aomi.sdk.tracecontext.RpcMsgTraceContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Starts traces and reports each ended one as a log line
 */
public class Tracer {

	private static final Logger logger = LoggerFactory.getLogger(Tracer.class);

	private static final GlobalContextManager globalContextManager = GlobalContextManager.getDefaultManager();

	public Trace start(String name, RpcMsgTraceContext rpcMsgTraceContext,
			HandleTraceContext handleTraceContext) {
		return new Trace(name, rpcMsgTraceContext, handleTraceContext);
	}

	/**
	 * A null trace, left by a failed start, is ignored.
	 */
	public void end(Trace trace, boolean report) {
		// A null trace returns before anything is read, so a failed start never breaks the
		// caller's end step.
		if (trace == null) {
			return;
		}
		// Integer division truncates, so 2,500,999 ns reports as 2500 us.
		long elapsedMicros = (System.nanoTime() - trace.startNanos) / 1000;
		// With report false, neither context is read and nothing is logged.
		if (report) {
			String threadpoolId = trace.handleTraceContext.getThreadpoolId();
			// A null id, or an id with no registered pool, leaves threadpoolState empty, so the
			// line ends at threadpool=null elapsed=... or threadpool=<id> elapsed=....
			DefaultThreadpoolContext threadpool = threadpoolId == null ? null
					: globalContextManager.getContext(threadpoolId);
			String threadpoolState = threadpool == null ? ""
					: " active=" + threadpool.getActiveCount() + " queued=" + threadpool.getQueueSize();
			// For trace 3/10/2 over entsrv on pool dispatch-test with one task running and none
			// waiting, this logs trace 3/10/2 protocol=entsrv threadpool=dispatch-test active=1
			// queued=0 elapsed=...us.
			logger.info("trace {} protocol={} threadpool={}{} elapsed={}us", trace.name,
					trace.rpcMsgTraceContext.getProtocol(), threadpoolId, threadpoolState,
					elapsedMicros);
		}
	}

}

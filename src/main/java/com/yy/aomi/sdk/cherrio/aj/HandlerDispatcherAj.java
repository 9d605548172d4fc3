/*
 * AspectJ advice woven into HandlerDispatcher. Around each fireProcess call it builds a message
 * context from the packet through CherrioTraceCtxUtil and a handle context from the handler's
 * thread pool id. It starts a trace under the message key, runs the handler, then ends the trace.
 * After the businessThreadPools field is assigned, it registers each pool with the default
 * GlobalContextManager under its map key. The two advices share only the static tracer and
 * manager.
 */
package com.yy.aomi.sdk.cherrio.aj;

import com.yy.aomi.sdk.cherrio.util.CherrioTraceCtxUtil;
import com.yy.aomi.sdk.context.DefaultThreadpoolContext;
import com.yy.aomi.sdk.context.GlobalContextManager;
import com.yy.aomi.sdk.core.Trace;
import com.yy.aomi.sdk.core.Tracer;
import com.yy.aomi.sdk.core.TracerHolder;
import com.yy.aomi.sdk.tracecontext.HandleTraceContext;
import com.yy.aomi.sdk.tracecontext.RpcMsgTraceContext;
import com.yy.ent.cherrio.handle.ChannelWrapper;
import com.yy.ent.cherrio.handle.HandlerWrapper;
import com.yy.ent.cherrio.thread.ThreadTaskExecutor;
import com.yy.ent.commons.protopack.base.Packet;

import java.util.Map;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Aspect
public class HandlerDispatcherAj {

	private static final Logger logger = LoggerFactory.getLogger(HandlerDispatcherAj.class);

	private static final Tracer tracer = TracerHolder.getTracer();

	private static final GlobalContextManager globalContextManager = GlobalContextManager.getDefaultManager();

	@Around("execution(public void com.yy.ent.cherrio.handle.HandlerDispatcher.fireProcess(..)) && args(cw, packet, handleWrapper)")
	public void aroundFireProcess(ProceedingJoinPoint thisJoinPoint, ChannelWrapper cw,
			Packet packet, HandlerWrapper handleWrapper) throws Throwable {
		// Stays null if building either context or starting the trace fails; that null is then
		// passed to end unchanged.
		Trace trace = null;
		try {
			// A null packet yields a context whose key and protocol are both null, so the trace
			// starts under a null key.
			RpcMsgTraceContext rpcMsgTraceContext = CherrioTraceCtxUtil
					.getRpcMsgTraceCtx(packet);
			HandleTraceContext handleTraceContext = new HandleTraceContext(
					handleWrapper.getThreadpoolId());
			// The key is the header uri string, or "uri/max/min" for the srv packet types parsed
			// by Cherrio3d2RpcMsgTraceCtxParser.
			trace = tracer.start(rpcMsgTraceContext.getKey(), rpcMsgTraceContext,
					handleTraceContext);
		} catch (Throwable e) {
			// errors while starting the trace must not stop the handler
			logger.warn("before fireProcess error", e);
		}
		// The handler runs whether or not the trace started. end sits in finally, so the trace
		// closes even when the handler throws, and the handler's exception passes on unchanged.
		try {
			thisJoinPoint.proceed();
		} finally {
			tracer.end(trace, true);
		}
	}
	
	/**
	 * 将businessThreadPools上下文注册到globalContextManager中
	 */
	@After("set(java.util.Map<String, com.yy.ent.cherrio.thread.ThreadTaskExecutor> com.yy.ent.cherrio.handle.HandlerDispatcher.businessThreadPools) && args(businessThreadPools)")
	public void afterSetBusinessThreadPools(Map<String, ThreadTaskExecutor> businessThreadPools) {
		// Runs after every assignment of the field, so assigning it again registers the new map's
		// entries again. A null map throws NullPointerException here, after the field has already
		// been set.
		for (Map.Entry<String, ThreadTaskExecutor> entry : businessThreadPools.entrySet()) {
			String threadpoolKey = entry.getKey();
			ThreadTaskExecutor threadpool = entry.getValue();
			DefaultThreadpoolContext threadpoolContext = new DefaultThreadpoolContext(threadpool);
			globalContextManager.addContext(threadpoolKey, threadpoolContext);
		}
	}

}

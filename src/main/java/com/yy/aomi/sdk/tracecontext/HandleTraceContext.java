package com.yy.aomi.sdk.tracecontext;

/**
 * handler跟踪上下文: the key that the handler's threadpool is registered under
 */
public class HandleTraceContext {

	private final String threadpoolId;

	public HandleTraceContext(String threadpoolId) {
		this.threadpoolId = threadpoolId;
	}

	public String getThreadpoolId() {
		return threadpoolId;
	}

}

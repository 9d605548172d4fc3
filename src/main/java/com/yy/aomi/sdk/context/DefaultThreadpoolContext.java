package com.yy.aomi.sdk.context;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * 线程池上下文: the live state of one of the host's thread pools
 */
public class DefaultThreadpoolContext {

	private final ThreadPoolExecutor threadpool;

	public DefaultThreadpoolContext(ThreadPoolExecutor threadpool) {
		this.threadpool = threadpool;
	}

	public int getActiveCount() {
		return threadpool.getActiveCount();
	}

	public int getQueueSize() {
		return threadpool.getQueue().size();
	}

}

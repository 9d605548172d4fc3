package com.yy.ent.cherrio.thread;

/**
 * Stand-in for the host framework's business thread pool, the same fixed pool as the commons one.
 */
public class ThreadTaskExecutor extends com.yy.ent.commons.base.thread.ThreadTaskExecutor {

	public ThreadTaskExecutor(int threads) {
		super(threads);
	}

}

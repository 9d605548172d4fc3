package com.yy.ent.cherrio.thread;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the host's thread pool: a fixed number of threads over an unbounded queue.
 */
public class ThreadTaskExecutor extends ThreadPoolExecutor {

	public ThreadTaskExecutor(int threads) {
		super(threads, threads, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
	}

}

package com.yy.aomi.sdk.context;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * 全局上下文管理: the threadpool contexts by key; a later add under a key replaces the earlier
 */
public class GlobalContextManager {

	private static final GlobalContextManager defaultManager = new GlobalContextManager();

	private final ConcurrentMap<String, DefaultThreadpoolContext> contexts = new ConcurrentHashMap<>();

	public static GlobalContextManager getDefaultManager() {
		return defaultManager;
	}

	public void addContext(String key, DefaultThreadpoolContext context) {
		contexts.put(key, context);
	}

	public DefaultThreadpoolContext getContext(String key) {
		return contexts.get(key);
	}

}

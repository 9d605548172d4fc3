package com.yy.ent.cherrio.handle;

import com.yy.ent.cherrio.config.CherrioConfig;
import com.yy.ent.cherrio.listener.CherrioContextListener;
import com.yy.ent.commons.base.thread.ThreadTaskExecutor;

import java.util.Map;

/**
 * Stand-in for the host framework's context: its server pools, and the configured listeners that
 * its init step creates and calls.
 */
public class CherrioContext {

	private final Map<String, ThreadTaskExecutor> serverThreadPools;

	public CherrioContext(Map<String, ThreadTaskExecutor> serverThreadPools) {
		this.serverThreadPools = serverThreadPools;
	}

	public Map<String, ThreadTaskExecutor> getServerThreadPools() {
		return serverThreadPools;
	}

	public void init(CherrioConfig config) throws ReflectiveOperationException {
		if (config.getContextListenerCfgs() != null) {
			for (String listenerClassName : config.getContextListenerCfgs()) {
				((CherrioContextListener) Class.forName(listenerClassName).getDeclaredConstructor()
						.newInstance()).postContextInit(this);
			}
		}
	}

}

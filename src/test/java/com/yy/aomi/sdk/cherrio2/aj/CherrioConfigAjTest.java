/*
 * Checks that CherrioConfig lists the SDK's CherrioAOMIContextListener ahead of any configured
 * listeners. CherrioContext.init calls listeners in list order. So by the time a user listener
 * runs, the context's server pool is already registered in the default GlobalContextManager under
 * its map key.
 */
package com.yy.aomi.sdk.cherrio2.aj;

import static org.junit.Assert.*;

import com.yy.aomi.sdk.cherrio2.listener.CherrioAOMIContextListener;
import com.yy.aomi.sdk.context.GlobalContextManager;
import com.yy.ent.cherrio.config.CherrioConfig;
import com.yy.ent.cherrio.handle.CherrioContext;
import com.yy.ent.cherrio.listener.CherrioContextListener;
import com.yy.ent.commons.base.thread.ThreadTaskExecutor;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class CherrioConfigAjTest {

	public static class UserListener implements CherrioContextListener {

		/**
		 * Static because init creates the listener reflectively, so the test can only read the
		 * result from the class.
		 */
		static boolean serverPoolRegistered;

		@Override
		public void postContextInit(CherrioContext cherrioContext) {
			serverPoolRegistered = GlobalContextManager.getDefaultManager().getContext("config-test") != null;
		}
	}

	@Test
	public void sdkListenerRunsBeforeTheUsers() throws Exception {
		CherrioConfig config = new CherrioConfig("<cherrio><context-listener>"
				+ UserListener.class.getName() + "</context-listener></cherrio>");
		assertEquals(Arrays.asList(CherrioAOMIContextListener.class.getName(),
				UserListener.class.getName()), config.getContextListenerCfgs());
		// init instantiates each listed class and calls postContextInit in list order; config-test
		// is the key UserListener looks up.
		new CherrioContext(Collections.singletonMap("config-test", new ThreadTaskExecutor(1))).init(config);
		assertTrue(UserListener.serverPoolRegistered);
	}

	@Test
	public void noConfiguredListenersGivesTheSdkListenerAlone() throws Exception {
		// With no context-listener element, the parsing shown leaves the list null, so a one-item
		// list shows the SDK listener must be supplied even then.
		assertEquals(Collections.singletonList(CherrioAOMIContextListener.class.getName()),
				new CherrioConfig("<cherrio/>").getContextListenerCfgs());
	}

}

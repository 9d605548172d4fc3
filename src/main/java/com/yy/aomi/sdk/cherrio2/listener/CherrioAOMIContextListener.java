/*
 * Once the Cherrio context is initialised, wraps each server thread pool in a
 * DefaultThreadpoolContext and registers it with the default GlobalContextManager under its map
 * key. It uses the commons ThreadTaskExecutor type, not the cherrio.thread one that
 * HandlerDispatcherAj registers.
 */
package com.yy.aomi.sdk.cherrio2.listener;

import com.yy.aomi.sdk.context.DefaultThreadpoolContext;
import com.yy.aomi.sdk.context.GlobalContextManager;
import com.yy.ent.cherrio.handle.CherrioContext;
import com.yy.ent.cherrio.listener.CherrioContextListener;
import com.yy.ent.commons.base.thread.ThreadTaskExecutor;

import java.util.Map;

/**
 * Cherrio Context Listener
 */
public class CherrioAOMIContextListener implements CherrioContextListener {
    
    private static final GlobalContextManager globalContextManager = GlobalContextManager.getDefaultManager();

    @Override
    public void postContextInit(CherrioContext cherrioContext) {
        // 将server端线程池注册到globalContextManager中
        for (Map.Entry<String, ThreadTaskExecutor> entry : cherrioContext.getServerThreadPools().entrySet()) {
            String threadpoolKey = entry.getKey();
            ThreadTaskExecutor threadpool = entry.getValue();
            DefaultThreadpoolContext threadpoolContext = new DefaultThreadpoolContext(threadpool);
            // The map key becomes the context key, so pools are looked up later by the names the
            // server context gave them.
            globalContextManager.addContext(threadpoolKey, threadpoolContext);
        }
    }
}

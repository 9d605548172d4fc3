/*
 * After CherrioConfig parses its context listener entries, puts the CherrioAOMIContextListener
 * class name at index 0 of the listener name list. When that list is null, a new list holding only
 * that name is created and set on the config.
 */
package com.yy.aomi.sdk.cherrio2.aj;

import com.yy.aomi.sdk.cherrio2.listener.CherrioAOMIContextListener;
import com.yy.ent.cherrio.config.CherrioConfig;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;

/**
 * Cherrio 2.0配置相关aspect
 */
@Aspect
public class CherrioConfigAj {
	
	/**
	 * 在解析完contextListenerCfgs配置之后，将{@link CherrioAOMIContextListener}插入到
	 * contextListeners列表头部，此listener比用户配置的优先执行，目的在于注册threadpoolContext，
	 * 用于将线程handler业务逻辑中执行contextListener中的逻辑纳入到监控中。
	 */
	@After("execution(private void com.yy.ent.cherrio.config.CherrioConfig.parseContextListenerCfgs(org.dom4j.Element)) && target(config)")
	public void afterParseContextListenerCfgs(CherrioConfig config) {
		List<String> contextListenerCfgs = config.getContextListenerCfgs();
		if (contextListenerCfgs != null) {
			// The insert changes the list the getter returned in place, with no setter call. If
			// parsing runs twice, the name appears twice.
			contextListenerCfgs.add(0, CherrioAOMIContextListener.class.getName());
		} else {
			contextListenerCfgs = new ArrayList<String>();
			contextListenerCfgs.add(0, CherrioAOMIContextListener.class.getName());
			config.setContextListenerCfgs(contextListenerCfgs);
		}
	}
}

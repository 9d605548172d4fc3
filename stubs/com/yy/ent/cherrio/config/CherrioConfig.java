package com.yy.ent.cherrio.config;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * Stand-in for the host framework's config: reads the context listeners from
 * {@code <cherrio><context-listener>class name</context-listener></cherrio>}.
 */
public class CherrioConfig {

	private List<String> contextListenerCfgs;

	public CherrioConfig(String xml) throws DocumentException {
		parseContextListenerCfgs(new SAXReader().read(new StringReader(xml)).getRootElement());
	}

	private void parseContextListenerCfgs(Element root) {
		for (Element listener : root.elements("context-listener")) {
			if (contextListenerCfgs == null) {
				contextListenerCfgs = new ArrayList<String>();
			}
			contextListenerCfgs.add(listener.getTextTrim());
		}
	}

	public List<String> getContextListenerCfgs() {
		return contextListenerCfgs;
	}

	public void setContextListenerCfgs(List<String> contextListenerCfgs) {
		this.contextListenerCfgs = contextListenerCfgs;
	}

}

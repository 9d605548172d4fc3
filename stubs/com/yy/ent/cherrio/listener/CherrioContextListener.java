package com.yy.ent.cherrio.listener;

import com.yy.ent.cherrio.handle.CherrioContext;

/**
 * Stand-in for the host framework's context listener.
 */
public interface CherrioContextListener {

	void postContextInit(CherrioContext cherrioContext);

}

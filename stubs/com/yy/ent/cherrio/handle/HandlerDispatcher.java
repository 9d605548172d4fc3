package com.yy.ent.cherrio.handle;

import com.yy.ent.cherrio.thread.ThreadTaskExecutor;
import com.yy.ent.commons.protopack.base.Packet;

import java.util.Map;

/**
 * Stand-in for the host framework's dispatcher: runs a packet's handler on the calling thread.
 */
public class HandlerDispatcher {

	private Map<String, ThreadTaskExecutor> businessThreadPools;

	public void setBusinessThreadPools(Map<String, ThreadTaskExecutor> businessThreadPools) {
		this.businessThreadPools = businessThreadPools;
	}

	public void fireProcess(ChannelWrapper cw, Packet packet, HandlerWrapper handlerWrapper) {
		handlerWrapper.getHandler().accept(packet);
	}

}

package com.yy.ent.cherrio.handle;

import com.yy.ent.commons.protopack.base.Packet;

import java.util.function.Consumer;

/**
 * Stand-in for the host framework's handler entry: the handler and its business pool's key.
 */
public class HandlerWrapper {

	private final String threadpoolId;
	private final Consumer<Packet> handler;

	public HandlerWrapper(String threadpoolId, Consumer<Packet> handler) {
		this.threadpoolId = threadpoolId;
		this.handler = handler;
	}

	public String getThreadpoolId() {
		return threadpoolId;
	}

	public Consumer<Packet> getHandler() {
		return handler;
	}

}

package com.yy.ent.example;

import com.yy.ent.cherrio.config.CherrioConfig;
import com.yy.ent.cherrio.handle.ChannelWrapper;
import com.yy.ent.cherrio.handle.CherrioContext;
import com.yy.ent.cherrio.handle.HandlerDispatcher;
import com.yy.ent.cherrio.handle.HandlerWrapper;
import com.yy.ent.cherrio.thread.ThreadTaskExecutor;
import com.yy.ent.cherrio.yyp.ServerRequest;
import com.yy.ent.cherrio.yyp.YYProtoHeader;
import com.yy.ent.commons.protopack.base.Header;
import com.yy.ent.commons.protopack.base.Packet;
import com.yy.ent.commons.protopack.yyp.srv.protocol.MobileResponsePacket;
import com.yy.ent.commons.protopack.yyp.srv.protocol.PCRequestPacket;
import com.yy.ent.commons.protopack.yyp.terminal.protocol.MobileHeader;
import com.yy.ent.commons.protopack.yyp.terminal.protocol.MobilePacket;
import com.yy.ent.commons.protopack.yyp.terminal.protocol.ObjectHolder;
import com.yy.ent.commons.protopack.yyp.terminal.protocol.sub.PCSubMsg;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Plays the host application: run with the weaver as -javaagent, the SDK logs a trace line for
 * each packet dispatched.
 */
public class HostExample {

	private static final Map<String, ThreadTaskExecutor> businessPools = new HashMap<>();
	private static final HandlerDispatcher dispatcher = new HandlerDispatcher();

	public static void main(String[] args) throws Exception {
		CherrioContext context = new CherrioContext(
				Collections.singletonMap("server", new com.yy.ent.commons.base.thread.ThreadTaskExecutor(1)));
		context.init(new CherrioConfig("<cherrio/>"));
		businessPools.put("request", new ThreadTaskExecutor(2));
		businessPools.put("response", new ThreadTaskExecutor(1));
		dispatcher.setBusinessThreadPools(businessPools);

		dispatch(new ServerRequest(new YYProtoHeader(100)), "request");
		dispatch(new PCRequestPacket(new Header(3), new PCSubMsg(10, 2)), "request");
		dispatch(new MobileResponsePacket(new Header(5),
				new ObjectHolder(new MobilePacket(new MobileHeader(5, 20, 1)))), "response");
		context.getServerThreadPools().values().forEach(ExecutorService::shutdown);
		businessPools.values().forEach(ExecutorService::shutdown);
	}

	/** Runs fireProcess on the business pool that the handler's threadpool id names. */
	private static void dispatch(Packet packet, String threadpoolId) throws Exception {
		HandlerWrapper handlerWrapper = new HandlerWrapper(threadpoolId,
				p -> System.out.println(threadpoolId + " handler got " + p.getClass().getSimpleName()));
		businessPools.get(handlerWrapper.getThreadpoolId())
				.submit(() -> dispatcher.fireProcess(new ChannelWrapper(), packet, handlerWrapper)).get();
	}

}

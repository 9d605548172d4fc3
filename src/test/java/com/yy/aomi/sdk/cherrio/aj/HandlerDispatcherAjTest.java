/*
 * Checks what the tests expect when HandlerDispatcher.fireProcess runs on a business pool: the
 * handler runs, the handler's exception reaches the caller unchanged, and a trace line is logged.
 * dispatch runs fireProcess on a single-thread pool while capturing stderr. It stores any handler
 * exception in thrown and returns the captured text. Each test then checks the handled list,
 * thrown and that log.
 */
package com.yy.aomi.sdk.cherrio.aj;

import static org.junit.Assert.*;

import com.yy.ent.cherrio.handle.ChannelWrapper;
import com.yy.ent.cherrio.handle.HandlerDispatcher;
import com.yy.ent.cherrio.handle.HandlerWrapper;
import com.yy.ent.cherrio.thread.ThreadTaskExecutor;
import com.yy.ent.commons.protopack.base.Header;
import com.yy.ent.commons.protopack.base.Packet;
import com.yy.ent.commons.protopack.yyp.srv.protocol.PCRequestPacket;
import com.yy.ent.commons.protopack.yyp.srv.protocol.PCResponsePacket;
import com.yy.ent.commons.protopack.yyp.terminal.protocol.ObjectHolder;
import com.yy.ent.commons.protopack.yyp.terminal.protocol.sub.PCSubMsg;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Test;

public class HandlerDispatcherAjTest {

	/**
	 * A single thread means the task running fireProcess is the only active one and nothing waits,
	 * which is why the expected line reads active=1 queued=0.
	 */
	private final ThreadTaskExecutor pool = new ThreadTaskExecutor(1);
	private final HandlerDispatcher dispatcher = new HandlerDispatcher();
	private final List<Packet> handled = new ArrayList<Packet>();
	/**
	 * Header uri 3 and module types 10 and 2 give the trace name 3/10/2 and protocol entsrv, the
	 * same key and protocol CherrioTraceCtxUtilTest expects for this packet.
	 */
	private final Packet pcRequest = new PCRequestPacket(new Header(3), new PCSubMsg(10, 2));
	private Throwable thrown;

	/**
	 * JUnit makes a new instance for each test, so each test's own pool thread is stopped here.
	 */
	@After
	public void shutdown() {
		pool.shutdown();
	}

	/** Runs fireProcess on the business pool and gives what slf4j-simple logged meanwhile. */
	private String dispatch(Packet packet, Consumer<Packet> handler) throws Exception {
		// The map key and the HandlerWrapper's id must be the same, or the logged line would lack
		// threadpool=dispatch-test and its counts.
		dispatcher.setBusinessThreadPools(Collections.singletonMap("dispatch-test", pool));
		HandlerWrapper handlerWrapper = new HandlerWrapper("dispatch-test", handler);
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// Autoflush makes log output reach the buffer as it is written; finally restores the real
		// stderr even when get throws.
		System.setErr(new PrintStream(log, true));
		try {
			// get blocks until fireProcess finishes, so the log is complete when read; a handler
			// exception arrives wrapped in ExecutionException.
			pool.submit(() -> dispatcher.fireProcess(new ChannelWrapper(), packet, handlerWrapper)).get();
		} catch (ExecutionException e) {
			thrown = e.getCause();
		} finally {
			System.setErr(err);
		}
		return log.toString();
	}

	@Test
	public void dispatchTracesTheMessageWithItsRegisteredPool() throws Exception {
		String log = dispatch(pcRequest, handled::add);
		assertEquals(Collections.singletonList(pcRequest), handled);
		assertTrue(log, log.contains(
				"trace 3/10/2 protocol=entsrv threadpool=dispatch-test active=1 queued=0 elapsed="));
	}

	@Test
	public void handlerExceptionReachesTheCallerAndTheTraceEnds() throws Exception {
		RuntimeException boom = new RuntimeException();
		String log = dispatch(pcRequest, packet -> {
			throw boom;
		});
		// assertSame needs the very instance thrown, so nothing around fireProcess may wrap or
		// replace it.
		assertSame(boom, thrown);
		// Even though the handler failed, the trace must still be ended and reported.
		assertTrue(log, log.contains("trace 3/10/2 protocol=entsrv"));
	}

	@Test
	public void failedStartStillRunsTheHandlerWithoutTrace() throws Exception {
		// The holder carries a String where a PCPacket is expected, so trace start is meant to
		// fail. The handler must still run, an error mentioning before fireProcess must be logged,
		// and no Tracer line may appear.
		Packet packet = new PCResponsePacket(new Header(4), new ObjectHolder("not a PCPacket"));
		String log = dispatch(packet, handled::add);
		assertNull(thrown);
		assertEquals(Collections.singletonList(packet), handled);
		assertTrue(log, log.contains("before fireProcess error"));
		assertFalse(log, log.contains("Tracer"));
	}

}

package com.yy.aomi.sdk.core;

/**
 * Holds the one Tracer of the process
 */
public class TracerHolder {

	private static final Tracer tracer = new Tracer();

	public static Tracer getTracer() {
		return tracer;
	}

}

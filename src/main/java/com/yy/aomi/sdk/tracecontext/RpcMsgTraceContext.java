package com.yy.aomi.sdk.tracecontext;

/**
 * rpc消息跟踪上下文: the message key and the protocol it came in
 */
public class RpcMsgTraceContext {

	private final String key;
	private final String protocol;

	public RpcMsgTraceContext(String key, String protocol) {
		this.key = key;
		this.protocol = protocol;
	}

	public String getKey() {
		return key;
	}

	public String getProtocol() {
		return protocol;
	}

}

package com.yy.ent.commons.protopack.yyp.terminal.protocol;

/**
 * Stand-in for the host's holder of a nested packet or sub-message, kept as an Object.
 */
public class ObjectHolder {

	private final Object object;

	public ObjectHolder(Object object) {
		this.object = object;
	}

	public Object getObject() {
		return object;
	}

}

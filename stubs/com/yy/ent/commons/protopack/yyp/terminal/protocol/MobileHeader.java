package com.yy.ent.commons.protopack.yyp.terminal.protocol;

import com.yy.ent.commons.protopack.base.Header;

/**
 * Stand-in for the host's mobile terminal header: uri, max and min types.
 */
public class MobileHeader extends Header {

	private final int maxType;
	private final int minType;

	public MobileHeader(int uri, int maxType, int minType) {
		super(uri);
		this.maxType = maxType;
		this.minType = minType;
	}

	public int getMaxType() {
		return maxType;
	}

	public int getMinType() {
		return minType;
	}

}

package com.yy.ent.srv.protocol;

import com.yy.ent.commons.protopack.base.Header;

/**
 * Stand-in for the host's PC srv header.
 */
public class YYComboHeader extends Header {

	public YYComboHeader(int uri) {
		super(uri);
	}

}

package com.yy.ent.srv.protocol;

import com.yy.ent.commons.protopack.base.Header;

/**
 * Stand-in for the host's mobile srv header.
 */
public class MobileComboHeader extends Header {

	public MobileComboHeader(int uri) {
		super(uri);
	}

}

package com.yy.ent.cherrio.yyp;

import com.yy.ent.commons.protopack.base.Header;

/**
 * Stand-in for the host's YYP protocol header.
 */
public class YYProtoHeader extends Header {

	public YYProtoHeader(int uri) {
		super(uri);
	}

}

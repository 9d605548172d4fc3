package com.yy.ent.commons.protopack.yyp.terminal.protocol.sub;

/**
 * Stand-in for the host's PC sub-message: its module message's max and min types.
 */
public class PCSubMsg {

	private final ModuleMsg moduleMsg;

	public PCSubMsg(int maxType, int minType) {
		this.moduleMsg = new ModuleMsg(maxType, minType);
	}

	public ModuleMsg getModuleMsg() {
		return moduleMsg;
	}

	public static class ModuleMsg {

		private final int maxType;
		private final int minType;

		ModuleMsg(int maxType, int minType) {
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

}

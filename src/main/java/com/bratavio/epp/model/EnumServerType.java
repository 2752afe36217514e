package com.bratavio.epp.model;

public enum EnumServerType {
	
	/**
	 * Codes 0 to 2 follow declaration order. getServerType returns the stored code, not ordinal().
	 */
	NORMAL_EPP(0),
	AGGREGATOR(1),
	SITE_SERVER(2);

	private int serverType;
	
	/**
	 * @param serverType serverType of on-premise Product.
	 */
	private EnumServerType(int serverType) {
		this.serverType = serverType;
	}
	
	/**
	 * @return serverType
	 */
	public int getServerType() {
		return serverType;
	}
}

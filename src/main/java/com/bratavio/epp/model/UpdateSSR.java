/*
 * Pairs a product key and site server id with a SiteLicInfo and a byte isDelete. All four JSON
 * keys are fixed by field annotations.
 */
package com.bratavio.epp.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateSSR {
	@JsonProperty("productKey")
	private String productKey;
	@JsonProperty("siteServerId")
	private String siteServerId;
	@JsonProperty("licInfo")
	private SiteLicInfo licInfo;
	/**
	 * This is a byte rather than a boolean, so it travels as a number and is 0 when the key is
	 * absent.
	 */
	@JsonProperty("isDelete")
	private byte isDelete;

	public String getProductKey() {
		return productKey;
	}

	public void setProductKey(String productKey) {
		this.productKey = productKey;
	}

	public String getSiteServerId() {
		return siteServerId;
	}

	public void setSiteServerId(String siteServerId) {
		this.siteServerId = siteServerId;
	}

	public SiteLicInfo getLicInfo() {
		return licInfo;
	}

	public void setLicInfo(SiteLicInfo licInfo) {
		this.licInfo = licInfo;
	}

	public byte getIsDelete() {
		return isDelete;
	}

	public void setIsDelete(byte isDelete) {
		this.isDelete = isDelete;
	}

}

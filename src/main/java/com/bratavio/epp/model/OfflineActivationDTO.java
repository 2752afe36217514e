/*
 * Bundles a product key, an int product type and edition, a nested ActivationResponseOnprem and an
 * OsInfo holding the machine identifiers. It has no Jackson annotations, so JSON names follow the
 * getters.
 */
package com.bratavio.epp.model;

public class OfflineActivationDTO {
	/**
	 * Fields have package access, so classes in this package can read or write them without going
	 * through the accessors.
	 */
	String productKey;
	int productType;
	int productEdition;
	ActivationResponseOnprem synchResponse;
	OsInfo osInfo;

	public String getProductKey() {
		return productKey;
	}

	public void setProductKey(String productKey) {
		this.productKey = productKey;
	}

	public int getProductType() {
		return productType;
	}

	public void setProductType(int productType) {
		this.productType = productType;
	}

	public int getProductEdition() {
		return productEdition;
	}

	public void setProductEdition(int productEdition) {
		this.productEdition = productEdition;
	}

	public ActivationResponseOnprem getSynchResponse() {
		return synchResponse;
	}
	

	public void setSynchResponse(ActivationResponseOnprem synchResponse) {
		this.synchResponse = synchResponse;
	}

	public OsInfo getOsInfo() {
		return osInfo;
	}

	public void setOsInfo(OsInfo osInfo) {
		this.osInfo = osInfo;
	}
	
	

}

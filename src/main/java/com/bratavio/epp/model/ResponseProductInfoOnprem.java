/*
 * A plain bean of string fields that Jackson fills from the productInfo of an activation server
 * answer; ResponseProductInfo inherits all of them and is used for validation answers.
 */
package com.bratavio.epp.model;

/**
 * Product info as the activation server answers it.
 */
public class ResponseProductInfoOnprem {

	private String productName;
	/**
	 * Its spelling depends on the brand. In the service tests, 374QHTS from validation is sent as
	 * QHTOT under the default brand, and QHTOT is sent as 374QHTS under another.
	 */
	private String productType;
	/**
	 * Copied into the activation request's productInfo, as "Paid" in the service tests.
	 */
	private String licenseType;
	private String purchaseFrom;
	private String subscriptionPeriod;

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public String getLicenseType() {
		return licenseType;
	}

	public void setLicenseType(String licenseType) {
		this.licenseType = licenseType;
	}

	public String getPurchaseFrom() {
		return purchaseFrom;
	}

	public void setPurchaseFrom(String purchaseFrom) {
		this.purchaseFrom = purchaseFrom;
	}

	public String getSubscriptionPeriod() {
		return subscriptionPeriod;
	}

	public void setSubscriptionPeriod(String subscriptionPeriod) {
		this.subscriptionPeriod = subscriptionPeriod;
	}

}

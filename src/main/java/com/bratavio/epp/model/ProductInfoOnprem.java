/*
 * Describes a product with string fields for copy type, product type, version, build language,
 * purchase source, license type, name, TYPE and site server id. Every value is held as a string
 * with no parsing, even where it might be numeric.
 */
package com.bratavio.epp.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ProductInfoOnprem {

	private String copyType;
	/**
	 * This is a string here, while OfflineActivationDTO holds productType as an int, so moving a
	 * value between the two needs an explicit conversion.
	 */
	private String productType;
	private String epsngVersion;
	private String buildLanguage;
	private String purchaseFrom;
	private String licenseType;
	private String productName;
	private String TYPE;
	private String siteServerId;

	public String getCopyType() {
		return copyType;
	}

	public void setCopyType(String copyType) {
		this.copyType = copyType;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public String getEpsngVersion() {
		return epsngVersion;
	}

	public void setEpsngVersion(String epsngVersion) {
		this.epsngVersion = epsngVersion;
	}

	public String getBuildLanguage() {
		return buildLanguage;
	}

	public void setBuildLanguage(String buildLanguage) {
		this.buildLanguage = buildLanguage;
	}

	public String getPurchaseFrom() {
		return purchaseFrom;
	}

	public void setPurchaseFrom(String purchaseFrom) {
		this.purchaseFrom = purchaseFrom;
	}

	public String getLicenseType() {
		return licenseType;
	}

	public void setLicenseType(String licenseType) {
		this.licenseType = licenseType;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getTYPE() {
		return TYPE;
	}

	/**
	 * Only TYPE needs this to bind its upper-case key. siteServerId already matches the name
	 * Jackson derives, so its annotation leaves the name unchanged.
	 */
	@JsonProperty("TYPE")
	public void setTYPE(String tYPE) {
		TYPE = tYPE;
	}

	public String getSiteServerId() {
		return siteServerId;
	}

	@JsonProperty("siteServerId")
	public void setSiteServerId(String siteServerId) {
		this.siteServerId = siteServerId;
	}

}

/*
 * Container for an activation response: a response code plus license, product, feature and user
 * sections, each a nested object, with features grouped in FeaturesInfo. With no annotations, JSON
 * keys follow the getter names, and unless the mapper is set up otherwise, null sections are
 * written as null.
 */
package com.bratavio.epp.model;

public class ActivationResponseOnprem {
	private String responseCode;
	private LicenseInfo licenseInfo;
	private ResponseProductInfoOnprem productInfo;
	private FeaturesInfo featuresInfo;
	private CustomUserInfoOnpremDTO userInfo;
	public String getResponseCode() {
		return responseCode;
	}
	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}
	public LicenseInfo getLicenseInfo() {
		return licenseInfo;
	}
	public void setLicenseInfo(LicenseInfo licenseInfo) {
		this.licenseInfo = licenseInfo;
	}
	public ResponseProductInfoOnprem getProductInfo() {
		return productInfo;
	}
	public void setProductInfo(ResponseProductInfoOnprem productInfo) {
		this.productInfo = productInfo;
	}
	public FeaturesInfo getFeaturesInfo() {
		return featuresInfo;
	}
	public void setFeaturesInfo(FeaturesInfo featuresInfo) {
		this.featuresInfo = featuresInfo;
	}
	public CustomUserInfoOnpremDTO getUserInfo() {
		return userInfo;
	}
	public void setUserInfo(CustomUserInfoOnpremDTO userInfo) {
		this.userInfo = userInfo;
	}
}

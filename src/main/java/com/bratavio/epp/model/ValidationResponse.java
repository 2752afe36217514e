/*
 * Combines a string responseCode with nested LicenseInfo, ResponseProductInfo, FeaturesInfo and
 * CustomUserInfoOnpremDTO objects. This class has no Jackson annotations, so keys follow the
 * getter names.
 */
package com.bratavio.epp.model;

public class ValidationResponse {

	/**
	 * The code is held as a string, so a numeric code arrives and compares as text. Any nested
	 * part left unset stays null.
	 */
	private String responseCode;
	private LicenseInfo licenseInfo;
	private ResponseProductInfo productInfo;
	private FeaturesInfo featuresInfo;
	private CustomUserInfoOnpremDTO userInfo;

	public CustomUserInfoOnpremDTO getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(CustomUserInfoOnpremDTO userInfo) {
		this.userInfo = userInfo;
	}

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

	public ResponseProductInfo getProductInfo() {
		return productInfo;
	}

	public void setProductInfo(ResponseProductInfo productInfo) {
		this.productInfo = productInfo;
	}

	public FeaturesInfo getFeaturesInfo() {
		return featuresInfo;
	}

	public void setFeaturesInfo(FeaturesInfo featuresInfo) {
		this.featuresInfo = featuresInfo;
	}

}

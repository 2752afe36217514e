/*
 * Request model that readOfflineActivationData maps the decrypted file into; Jackson fills its
 * five fields through the setters. NON_NULL only matters when an instance is written back to JSON,
 * where null fields are left out.
 */
package com.bratavio.epp.model;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class ActivationOnprem{

	private String productKey;
	private CustomUserInfoOnpremDTO userInfo;
	private PartnerDetails partnerDetails;
	private ProductInfoOnprem productInfo;
	private OsInfo osInfo;

	
	
	
	public OsInfo getOsInfo() {
		return osInfo;
	}

	public void setOsInfo(OsInfo osInfo) {
		this.osInfo = osInfo;
	}

	/**
	 * Jackson needs this no-argument constructor to create the instance before it calls the
	 * setters.
	 */
	public ActivationOnprem() {
	}
	
	
	
	
	public String getProductKey() {
		return productKey;
	}
	public void setProductKey(String productKey) {
		this.productKey = productKey;
	}
	public PartnerDetails getPartnerDetails() {
		return partnerDetails;
	}
	public void setPartnerDetails(PartnerDetails partnerDetails) {
		this.partnerDetails = partnerDetails;
	}
	public ProductInfoOnprem getProductInfo() {
		return productInfo;
	}
	
	
	public CustomUserInfoOnpremDTO getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(CustomUserInfoOnpremDTO userInfo) {
		this.userInfo = userInfo;
	}

	public void setProductInfo(ProductInfoOnprem productInfo) {
		this.productInfo = productInfo;
	}
}

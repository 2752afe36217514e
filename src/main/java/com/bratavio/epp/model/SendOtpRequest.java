package com.bratavio.epp.model;

/**
 * One of emailId and mobileNumber is set, by the OTP method chosen.
 */
public class SendOtpRequest {

	private String productId;
	private String emailId;
	private String mobileNumber;

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

}

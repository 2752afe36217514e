package com.bratavio.epp.model;

/**
 * The send request's contact and product id, with the OTP entered by the user.
 */
public class VerifyOtpRequest extends SendOtpRequest {

	private String otpCode;

	public String getOtpCode() {
		return otpCode;
	}

	public void setOtpCode(String otpCode) {
		this.otpCode = otpCode;
	}

}

/*
 * Holds the status code and message of an OTP send or verify answer; the OTP tests treat only
 * "200" as success.
 */
package com.bratavio.epp.model;

public class OtpResponse {

	private String statusCode;
	private String message;

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}

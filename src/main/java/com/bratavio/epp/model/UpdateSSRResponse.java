/*
 * Holds the update-SSR answer's code, which the message resolver turns into text.
 */
package com.bratavio.epp.model;

public class UpdateSSRResponse {

	private String responseCode;

	public String getResponseCode() {
		return responseCode;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

}

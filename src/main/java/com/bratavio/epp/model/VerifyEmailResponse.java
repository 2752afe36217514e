package com.bratavio.epp.model;

/**
 * "101" means the email is already registered.
 */
public class VerifyEmailResponse {

	private String response;

	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

}

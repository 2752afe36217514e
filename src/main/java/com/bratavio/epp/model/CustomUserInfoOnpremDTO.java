package com.bratavio.epp.model;

/**
 * User info as the request file and the activation server carry it. bulkKey is "1" for a bulk key.
 */
public class CustomUserInfoOnpremDTO {

	private String companyEmail;
	private String companyName;
	private String custMobileNumber;
	private String bulkKey;

	public String getCompanyEmail() {
		return companyEmail;
	}

	public void setCompanyEmail(String companyEmail) {
		this.companyEmail = companyEmail;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getCustMobileNumber() {
		return custMobileNumber;
	}

	public void setCustMobileNumber(String custMobileNumber) {
		this.custMobileNumber = custMobileNumber;
	}

	public String getBulkKey() {
		return bulkKey;
	}

	public void setBulkKey(String bulkKey) {
		this.bulkKey = bulkKey;
	}

}

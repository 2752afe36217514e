/*
 * Holds license details as plain mutable fields with no checks or parsing; ValidationResponse
 * carries one, and osSupport nests an OsLicenceInfoDTO with one byte per platform.
 */
package com.bratavio.epp.model;

public class LicenseInfo {

	/**
	 * Both dates stay raw strings, so any format check or date comparison happens wherever they
	 * are read.
	 */
	private String expiryDate;
	private String activationDate;
	private int migration;
	private int customerCategory;
	private OsLicenceInfoDTO osSupport;

	public String getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	

	public String getActivationDate() {
		return activationDate;
	}

	public void setActivationDate(String activationDate) {
		this.activationDate = activationDate;
	}

	public int getMigration() {
		return migration;
	}

	public void setMigration(int migration) {
		this.migration = migration;
	}

	public int getCustomerCategory() {
		return customerCategory;
	}

	public void setCustomerCategory(int customerCategory) {
		this.customerCategory = customerCategory;
	}

	public OsLicenceInfoDTO getOsSupport() {
		return osSupport;
	}

	public void setOsSupport(OsLicenceInfoDTO osSupport) {
		this.osSupport = osSupport;
	}


	
}

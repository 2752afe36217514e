/*
 * Holds two int values, dataLossProtection and sandBox, nested inside SiteLicInfo. The field
 * annotations repeat the default names, and a missing key leaves the value at 0.
 */
package com.bratavio.epp.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SSRFeatureTNS {

	@JsonProperty("dataLossProtection")
	private int dataLossProtection;
	@JsonProperty("sandBox")
	private int sandBox;
	
	

	public int getDataLossProtection() {
		return dataLossProtection;
	}

	public void setDataLossProtection(int dataLossProtection) {
		this.dataLossProtection = dataLossProtection;
	}

	public int getSandBox() {
		return sandBox;
	}

	public void setSandBox(int sandBox) {
		this.sandBox = sandBox;
	}

}

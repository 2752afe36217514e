/*
 * Pairs an int siteServerTNS with a nested SSRFeatureTNS, and is carried as licInfo inside
 * UpdateSSR.
 */
package com.bratavio.epp.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SiteLicInfo {

	@JsonProperty("siteServerTNS")
	private int siteServerTNS;
	/**
	 * Fixes the JSON key as SSRFeatureTNS, keeping its original capitals.
	 */
	@JsonProperty("SSRFeatureTNS")
	private SSRFeatureTNS SSRFeatureTNS;

	public int getSiteServerTNS() {
		return siteServerTNS;
	}

	public void setSiteServerTNS(int siteServerTNS) {
		this.siteServerTNS = siteServerTNS;
	}

	public SSRFeatureTNS getSSRFeatureTNS() {
		return SSRFeatureTNS;
	}

	public void setSSRFeatureTNS(SSRFeatureTNS sSRFeatureTNS) {
		SSRFeatureTNS = sSRFeatureTNS;
	}

}

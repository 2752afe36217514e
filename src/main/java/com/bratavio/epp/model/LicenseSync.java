/*
 * Carries a product key, three MAC-style identifiers, an installation number, a version string, a
 * type and a site server id for Jackson binding. The upper-case keys are bound through annotations
 * on the setters, and nulls are dropped on output.
 */
package com.bratavio.epp.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * With NON_NULL, any field left unset is omitted from the serialized JSON rather than written as
 * null.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class LicenseSync {

	private String productKey;
	private String MACID1;
	private String MACID2;
	private String MACID3;
	private String INSTNO;
	private String EPSNG_VER;
	private String TYPE;
	private String siteServerId;

	public String getProductKey() {
		return productKey;
	}

	@JsonProperty("productKey")
	public void setProductKey(String productKey) {
		this.productKey = productKey;
	}

	public String getMACID1() {
		return MACID1;
	}

	/**
	 * Without this annotation Jackson would derive the lower-cased name macid1 from the setter, so
	 * an incoming MACID1 key would not bind. The same holds for the other upper-case setters here.
	 */
	@JsonProperty("MACID1")
	public void setMACID1(String mACID1) {
		MACID1 = mACID1;
	}

	public String getMACID2() {
		return MACID2;
	}

	@JsonProperty("MACID2")
	public void setMACID2(String mACID2) {
		MACID2 = mACID2;
	}

	public String getMACID3() {
		return MACID3;
	}

	@JsonProperty("MACID3")
	public void setMACID3(String mACID3) {
		MACID3 = mACID3;
	}

	public String getINSTNO() {
		return INSTNO;
	}

	@JsonProperty("INSTNO")
	public void setINSTNO(String iNSTNO) {
		INSTNO = iNSTNO;
	}

	public String getEPSNG_VER() {
		return EPSNG_VER;
	}

	@JsonProperty("EPSNG_VER")
	public void setEPSNG_VER(String ePSNG_VER) {
		EPSNG_VER = ePSNG_VER;
	}

	public String getTYPE() {
		return TYPE;
	}

	@JsonProperty("TYPE")
	public void setTYPE(String tYPE) {
		TYPE = tYPE;
	}

	public String getSiteServerId() {
		return siteServerId;
	}

	@JsonProperty("siteServerId")
	public void setSiteServerId(String siteServerId) {
		this.siteServerId = siteServerId;
	}

	@Override
	public String toString() {
		return "LicenseSync [productKey=" + productKey + ", MACID1=" + MACID1 + ", MACID2=" + MACID2 + ", MACID3="
				+ MACID3 + ", INSTNO=" + INSTNO + ", EPSNG_VER=" + EPSNG_VER + ", TYPE=" + TYPE + ", siteServerId="
				+ siteServerId + "]";
	}

}

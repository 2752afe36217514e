/*
 * Carries the same fields as LicenseSync, but without NON_NULL, so unset fields are written as
 * null when serialized. toString lists every field, with EPSNG_VER placed before INSTNO.
 */
package com.bratavio.epp.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Validation {

	private String productKey;

	private String MACID1;
	private String MACID2;
	private String MACID3;
	private String EPSNG_VER;
	private String INSTNO;
	private String TYPE;
	private String siteServerId;

	public String getMACID1() {
		return MACID1;
	}
	
	public String getEPSNG_VER() {
		return EPSNG_VER;
	}

	/**
	 * Upper-case keys such as EPSNG_VER bind only through these setter annotations, since the name
	 * Jackson derives from the setter would differ.
	 */
	@JsonProperty("EPSNG_VER")
	public void setEPSNG_VER(String ePSNG_VER) {
		EPSNG_VER = ePSNG_VER;
	}
	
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

	public String getProductKey() {
		return productKey;
	}

	/**
	 * No annotation is needed, since productKey already matches the name Jackson derives.
	 */
	public void setProductKey(String productKey) {
		this.productKey = productKey;
	}

	public String getINSTNO() {
		return INSTNO;
	}

	@JsonProperty("INSTNO")
	public void setINSTNO(String iNSTNO) {
		INSTNO = iNSTNO;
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
		return "Validation [productKey=" + productKey + ", MACID1=" + MACID1 + ", MACID2=" + MACID2 + ", MACID3="
				+ MACID3 + ", EPSNG_VER=" + EPSNG_VER + ", INSTNO=" + INSTNO + ", TYPE=" + TYPE + ", siteServerId="
				+ siteServerId + "]";
	}
	
	
}

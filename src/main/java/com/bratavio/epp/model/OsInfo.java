/*
 * Groups the three MAC-style identifiers and the installation number, the same upper-case fields
 * LicenseSync and Validation carry, and is nested in OfflineActivationDTO.
 */
package com.bratavio.epp.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class OsInfo {
	private String MACID1;
	private String MACID2;
	private String MACID3;
	private String INSTNO;

	public String getMACID1() {
		return MACID1;
	}

	/**
	 * Keeps the JSON key as upper-case MACID1 rather than the lower-cased name Jackson would
	 * derive from the setter.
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

}

/*
 * Holds one byte each for win, linux and mac for LicenseInfo's osSupport. Each is 0 until set, and
 * toString prints all three.
 */
package com.bratavio.epp.model;

public class OsLicenceInfoDTO {
	private byte win;
	private byte linux;
	private byte mac;

	public byte getWin() {
		return win;
	}

	public void setWin(byte win) {
		this.win = win;
	}

	public byte getLinux() {
		return linux;
	}

	public void setLinux(byte linux) {
		this.linux = linux;
	}

	public byte getMac() {
		return mac;
	}

	public void setMac(byte mac) {
		this.mac = mac;
	}

	

	@Override
	public String toString() {
		return "OsLicenceInfoDTO [win=" + win + ", linux=" + linux + ", mac=" + mac + "]";
	}
	

}

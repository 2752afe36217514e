/*
 * Holds the same feature keys as Features, minus multisite, onpremEdr and famAdvanceSetting, bound
 * by Jackson through explicit @JsonProperty names. Most fields are int, but endpointThreatHunting,
 * cqmUpload, secureApiGateway, siem and remoteShell are byte, so their accessors and value ranges
 * differ from their neighbours. All fields are primitives, so an absent key reads as 0.
 */
package com.bratavio.epp.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class FeaturesTns {
	@JsonProperty("antiSpam")
	private int antiSpam;
	@JsonProperty("idsIpsProtection")
	private int idsIpsProtection;
	@JsonProperty("firewall")
	private int firewall;
	@JsonProperty("antiPhishing")
	private int antiPhishing;
	@JsonProperty("browsingProtection")
	private int browsingProtection;
	@JsonProperty("webSecurity")
	private int webSecurity;
	@JsonProperty("applicationControl")
	private int applicationControl;
	@JsonProperty("advancedDeviceControl")
	private int advancedDeviceControl;
	@JsonProperty("smsNotification")
	private int smsNotification;
	@JsonProperty("tuneup")
	private int tuneup;
	@JsonProperty("pcToMobile")
	private int pcToMobile;
	@JsonProperty("vulnerabilityScan")
	private int vulnerabilityScan;
	@JsonProperty("fileActivityMonitor")
	private int fileActivityMonitor;
	@JsonProperty("dataLossProtection")
	private int dataLossProtection;
	@JsonProperty("assetManagement")
	private int assetManagement;
	@JsonProperty("roamingClients")
	private int roamingClients;
	@JsonProperty("patchManagement")
	private int patchManagement;
	@JsonProperty("mobileDeviceManagement")
	private int mobileDeviceManagement;
	@JsonProperty("antiVirus")
	private int antiVirus;
	@JsonProperty("emailProtection")
	private int emailProtection;
	@JsonProperty("ransom")
	private int ransom;
	/**
	 * byte, unlike the int fields around it; the same key is byte in Features, so no cast is
	 * needed between the two.
	 */
	@JsonProperty("endpointThreatHunting")
	private byte endpointThreatHunting;
	@JsonProperty("sandBox")
	private int sandBox;
	@JsonProperty("googleAccess")
	private int googleAccess;
	@JsonProperty("youTubeAllow")
	private int youTubeAllow;
	@JsonProperty("endpointQuery")
	private int endpointQuery;
	@JsonProperty("extThreatFeed")
	private int extThreatFeed;

	@JsonProperty("encryption")
	private int encryption;
	@JsonProperty("dlpAdvanceSetting")
	private int dlpAdvanceSetting;
	/**
	 * cqmUpload, secureApiGateway, siem and remoteShell are byte here, matching their type in
	 * Features.
	 */
	@JsonProperty("cqmUpload")
	private byte cqmUpload;
	@JsonProperty("secureApiGateway")
	private byte secureApiGateway;
	@JsonProperty("siem")
	private byte siem;
	/**
	 * The key remtwipe lands in remoteShell, as in Features; the accessors use the Java name, but
	 * Jackson still reads and writes remtwipe.
	 */
	@JsonProperty("remtwipe")
	private byte remoteShell;

	
	/**
	 * @return the cqmUpload
	 */
	public byte getCqmUpload() {
		return cqmUpload;
	}

	/**
	 * @param cqmUpload the cqmUpload to set
	 */
	public void setCqmUpload(byte cqmUpload) {
		this.cqmUpload = cqmUpload;
	}
	
	/**
	 * The int accessors pass values through unchanged, with no bounds check.
	 */
	public int getAntiSpam() {
		return antiSpam;
	}

	public void setAntiSpam(int antiSpam) {
		this.antiSpam = antiSpam;
	}

	public int getIdsIpsProtection() {
		return idsIpsProtection;
	}

	public void setIdsIpsProtection(int idsIpsProtection) {
		this.idsIpsProtection = idsIpsProtection;
	}

	public int getFirewall() {
		return firewall;
	}

	public void setFirewall(int firewall) {
		this.firewall = firewall;
	}

	public int getAntiPhishing() {
		return antiPhishing;
	}

	public void setAntiPhishing(int antiPhishing) {
		this.antiPhishing = antiPhishing;
	}

	public int getBrowsingProtection() {
		return browsingProtection;
	}

	public void setBrowsingProtection(int browsingProtection) {
		this.browsingProtection = browsingProtection;
	}

	public int getWebSecurity() {
		return webSecurity;
	}

	public void setWebSecurity(int webSecurity) {
		this.webSecurity = webSecurity;
	}

	public int getApplicationControl() {
		return applicationControl;
	}

	public void setApplicationControl(int applicationControl) {
		this.applicationControl = applicationControl;
	}

	public int getAdvancedDeviceControl() {
		return advancedDeviceControl;
	}

	public void setAdvancedDeviceControl(int advancedDeviceControl) {
		this.advancedDeviceControl = advancedDeviceControl;
	}

	public int getSmsNotification() {
		return smsNotification;
	}

	public void setSmsNotification(int smsNotification) {
		this.smsNotification = smsNotification;
	}

	public int getTuneup() {
		return tuneup;
	}

	public void setTuneup(int tuneup) {
		this.tuneup = tuneup;
	}

	public int getPcToMobile() {
		return pcToMobile;
	}

	public void setPcToMobile(int pcToMobile) {
		this.pcToMobile = pcToMobile;
	}

	public int getVulnerabilityScan() {
		return vulnerabilityScan;
	}

	public void setVulnerabilityScan(int vulnerabilityScan) {
		this.vulnerabilityScan = vulnerabilityScan;
	}

	public int getFileActivityMonitor() {
		return fileActivityMonitor;
	}

	public void setFileActivityMonitor(int fileActivityMonitor) {
		this.fileActivityMonitor = fileActivityMonitor;
	}

	public int getDataLossProtection() {
		return dataLossProtection;
	}

	public void setDataLossProtection(int dataLossProtection) {
		this.dataLossProtection = dataLossProtection;
	}

	public int getAssetManagement() {
		return assetManagement;
	}

	public void setAssetManagement(int assetManagement) {
		this.assetManagement = assetManagement;
	}

	public int getRoamingClients() {
		return roamingClients;
	}

	public void setRoamingClients(int roamingClients) {
		this.roamingClients = roamingClients;
	}

	public int getPatchManagement() {
		return patchManagement;
	}

	public void setPatchManagement(int patchManagement) {
		this.patchManagement = patchManagement;
	}

	public int getMobileDeviceManagement() {
		return mobileDeviceManagement;
	}

	public void setMobileDeviceManagement(int mobileDeviceManagement) {
		this.mobileDeviceManagement = mobileDeviceManagement;
	}

	public int getAntiVirus() {
		return antiVirus;
	}

	public void setAntiVirus(int antiVirus) {
		this.antiVirus = antiVirus;
	}

	public int getEmailProtection() {
		return emailProtection;
	}

	public void setEmailProtection(int emailProtection) {
		this.emailProtection = emailProtection;
	}

	public int getRansom() {
		return ransom;
	}

	public void setRansom(int ransom) {
		this.ransom = ransom;
	}

	/**
	 * This pair takes and returns byte, so a caller holding an int must cast: (byte) 130 gives
	 * -126.
	 */
	public byte getEndpointThreatHunting() {
		return endpointThreatHunting;
	}

	public void setEndpointThreatHunting(byte endpointThreatHunting) {
		this.endpointThreatHunting = endpointThreatHunting;
	}

	public int getSandBox() {
		return sandBox;
	}

	public void setSandBox(int sandBox) {
		this.sandBox = sandBox;
	}

	public int getGoogleAccess() {
		return googleAccess;
	}

	public void setGoogleAccess(int googleAccess) {
		this.googleAccess = googleAccess;
	}

	public int getYouTubeAllow() {
		return youTubeAllow;
	}

	public void setYouTubeAllow(int youTubeAllow) {
		this.youTubeAllow = youTubeAllow;
	}

	public int getEndpointQuery() {
		return endpointQuery;
	}

	public void setEndpointQuery(int endpointQuery) {
		this.endpointQuery = endpointQuery;
	}

	public int getExtThreatFeed() {
		return extThreatFeed;
	}

	public void setExtThreatFeed(int extThreatFeed) {
		this.extThreatFeed = extThreatFeed;
	}

	public int getEncryption() {
		return encryption;
	}

	public void setEncryption(int encryption) {
		this.encryption = encryption;
	}

	public int getDlpAdvanceSetting() {
		return dlpAdvanceSetting;
	}

	public void setDlpAdvanceSetting(int dlpAdvanceSetting) {
		this.dlpAdvanceSetting = dlpAdvanceSetting;
	}

	/**
	 * The secureApiGateway, siem and remoteShell getters return byte, which Java widens to int on
	 * its own, so reading needs nothing extra, but setting from an int needs a cast.
	 */
	public byte getSecureApiGateway() {
		return secureApiGateway;
	}

	public void setSecureApiGateway(byte secureApiGateway) {
		this.secureApiGateway = secureApiGateway;
	}

	public byte getSiem() {
		return siem;
	}

	public void setSiem(byte siem) {
		this.siem = siem;
	}

	/**
	 * Named after the field, not the JSON key; Jackson links it to remoteShell and writes it as
	 * remtwipe.
	 */
	public byte getRemoteShell() {
		return remoteShell;
	}

	public void setRemoteShell(byte remoteShell) {
		this.remoteShell = remoteShell;
	}

}

/*
 * Holds one small number per feature key, bound to JSON by Jackson through the explicit
 * @JsonProperty name on each field and the matching getters and setters. Every field is a
 * primitive byte, so a key missing from the JSON leaves it at 0, and under default inclusion every
 * key is written, zeros included. The keys match FeaturesTns except multisite, onpremEdr and
 * famAdvanceSetting, which exist only here.
 */
package com.bratavio.epp.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Features {
    @JsonProperty("antiSpam")
    private byte antiSpam;
    @JsonProperty("idsIpsProtection")
    private byte idsIpsProtection;
    @JsonProperty("firewall")
    private byte firewall;
    @JsonProperty("antiPhishing")
    private byte antiPhishing;
    @JsonProperty("browsingProtection")
    private byte browsingProtection;
    @JsonProperty("webSecurity")
    private byte webSecurity;
    @JsonProperty("applicationControl")
    private byte applicationControl;
    @JsonProperty("advancedDeviceControl")
    private byte advancedDeviceControl;
    @JsonProperty("smsNotification")
    private byte smsNotification;
    @JsonProperty("tuneup")
    private byte tuneup;
    @JsonProperty("pcToMobile")
    private byte pcToMobile;
    @JsonProperty("vulnerabilityScan")
    private byte vulnerabilityScan;
    @JsonProperty("fileActivityMonitor")
    private byte fileActivityMonitor;
    @JsonProperty("dataLossProtection")
    private byte dataLossProtection;
    @JsonProperty("assetManagement")
    private byte assetManagement;
    @JsonProperty("roamingClients")
    private byte roamingClients;
    @JsonProperty("patchManagement")
    private byte patchManagement;
    @JsonProperty("mobileDeviceManagement")
    private byte mobileDeviceManagement;
    @JsonProperty("antiVirus")
    private byte antiVirus;
    @JsonProperty("emailProtection")
    private byte emailProtection;
    @JsonProperty("ransom")
    private byte ransom;
    /**
     * endpointThreatHunting is byte in FeaturesTns as well, so values for this key move between
     * the two classes without a cast.
     */
    @JsonProperty("endpointThreatHunting")
    private byte endpointThreatHunting;
    @JsonProperty("sandBox")
    private byte sandBox;
    @JsonProperty("googleAccess")
    private byte googleAccess;
    @JsonProperty("youTubeAllow")
    private byte youTubeAllow;
    @JsonProperty("endpointQuery")
    private byte endpointQuery;
    @JsonProperty("extThreatFeed")
    private byte extThreatFeed;
    @JsonProperty("encryption")
    private byte encryption;
    /**
     * multisite, onpremEdr and famAdvanceSetting have no field in FeaturesTns, so their values are
     * carried only by this object.
     */
    @JsonProperty("multisite")
    private byte multisite;
    @JsonProperty("onpremEdr")
    private byte onpremEdr;
    @JsonProperty("dlpAdvanceSetting")
    private byte dlpAdvanceSetting;
    /**
     * Declared beside dlpAdvanceSetting, but its getter and setter sit at the end of the class,
     * after remoteShell's.
     */
    @JsonProperty("famAdvanceSetting")
    private byte famAdvanceSetting;
    @JsonProperty("cqmUpload")
    private byte cqmUpload;
    @JsonProperty("secureApiGateway")
    private byte secureApiGateway;
    @JsonProperty("siem")
    private byte siem;
    /**
     * The JSON key remtwipe is stored in remoteShell. The accessors use the Java name, but Jackson
     * ties them to this field, so both reading and writing still use remtwipe, and changing the
     * key here changes the format in both directions.
     */
    @JsonProperty("remtwipe")
    private byte remoteShell;
    

    
    /**
     * Accessors pass the byte through with no range check or conversion.
     */
    public byte getAntiSpam() {
        return antiSpam;
    }
    /**
     * Setters take a byte, so a caller holding an int must cast, which keeps only the low eight
     * bits: (byte) 300 becomes 44.
     */
    public void setAntiSpam(byte antiSpam) {
        this.antiSpam = antiSpam;
    }
    public byte getIdsIpsProtection() {
        return idsIpsProtection;
    }
    public void setIdsIpsProtection(byte idsIpsProtection) {
        this.idsIpsProtection = idsIpsProtection;
    }
    public byte getFirewall() {
        return firewall;
    }
    public void setFirewall(byte firewall) {
        this.firewall = firewall;
    }
    public byte getAntiPhishing() {
        return antiPhishing;
    }
    public void setAntiPhishing(byte antiPhishing) {
        this.antiPhishing = antiPhishing;
    }
    public byte getBrowsingProtection() {
        return browsingProtection;
    }
    public void setBrowsingProtection(byte browsingProtection) {
        this.browsingProtection = browsingProtection;
    }
    public byte getWebSecurity() {
        return webSecurity;
    }
    public void setWebSecurity(byte webSecurity) {
        this.webSecurity = webSecurity;
    }
    public byte getApplicationControl() {
        return applicationControl;
    }
    public void setApplicationControl(byte applicationControl) {
        this.applicationControl = applicationControl;
    }
    public byte getAdvancedDeviceControl() {
        return advancedDeviceControl;
    }
    public void setAdvancedDeviceControl(byte advancedDeviceControl) {
        this.advancedDeviceControl = advancedDeviceControl;
    }
    public byte getSmsNotification() {
        return smsNotification;
    }
    public void setSmsNotification(byte smsNotification) {
        this.smsNotification = smsNotification;
    }
    public byte getTuneup() {
        return tuneup;
    }
    public void setTuneup(byte tuneup) {
        this.tuneup = tuneup;
    }
    public byte getPcToMobile() {
        return pcToMobile;
    }
    public void setPcToMobile(byte pcToMobile) {
        this.pcToMobile = pcToMobile;
    }
    public byte getVulnerabilityScan() {
        return vulnerabilityScan;
    }
    public void setVulnerabilityScan(byte vulnerabilityScan) {
        this.vulnerabilityScan = vulnerabilityScan;
    }
    public byte getFileActivityMonitor() {
        return fileActivityMonitor;
    }
    public void setFileActivityMonitor(byte fileActivityMonitor) {
        this.fileActivityMonitor = fileActivityMonitor;
    }
    public byte getDataLossProtection() {
        return dataLossProtection;
    }
    public void setDataLossProtection(byte dataLossProtection) {
        this.dataLossProtection = dataLossProtection;
    }
    public byte getAssetManagement() {
        return assetManagement;
    }
    public void setAssetManagement(byte assetManagement) {
        this.assetManagement = assetManagement;
    }
    public byte getRoamingClients() {
        return roamingClients;
    }
    public void setRoamingClients(byte roamingClients) {
        this.roamingClients = roamingClients;
    }
    public byte getPatchManagement() {
        return patchManagement;
    }
    public void setPatchManagement(byte patchManagement) {
        this.patchManagement = patchManagement;
    }
    public byte getMobileDeviceManagement() {
        return mobileDeviceManagement;
    }
    public void setMobileDeviceManagement(byte mobileDeviceManagement) {
        this.mobileDeviceManagement = mobileDeviceManagement;
    }
    public byte getAntiVirus() {
        return antiVirus;
    }
    public void setAntiVirus(byte antiVirus) {
        this.antiVirus = antiVirus;
    }
    public byte getEmailProtection() {
        return emailProtection;
    }
    public void setEmailProtection(byte emailProtection) {
        this.emailProtection = emailProtection;
    }
    public byte getRansom() {
        return ransom;
    }
    public void setRansom(byte ransom) {
        this.ransom = ransom;
    }
    public byte getEndpointThreatHunting() {
        return endpointThreatHunting;
    }
    public void setEndpointThreatHunting(byte endpointThreatHunting) {
        this.endpointThreatHunting = endpointThreatHunting;
    }
    public byte getSandBox() {
        return sandBox;
    }
    public void setSandBox(byte sandBox) {
        this.sandBox = sandBox;
    }
    public byte getGoogleAccess() {
        return googleAccess;
    }
    public void setGoogleAccess(byte googleAccess) {
        this.googleAccess = googleAccess;
    }
    public byte getYouTubeAllow() {
        return youTubeAllow;
    }
    public void setYouTubeAllow(byte youTubeAllow) {
        this.youTubeAllow = youTubeAllow;
    }
    public byte getEndpointQuery() {
        return endpointQuery;
    }
    public void setEndpointQuery(byte endpointQuery) {
        this.endpointQuery = endpointQuery;
    }
    public byte getExtThreatFeed() {
        return extThreatFeed;
    }
    public void setExtThreatFeed(byte extThreatFeed) {
        this.extThreatFeed = extThreatFeed;
    }
    public byte getEncryption() {
        return encryption;
    }
    public void setEncryption(byte encryption) {
        this.encryption = encryption;
    }
    public byte getMultisite() {
        return multisite;
    }
    public void setMultisite(byte multisite) {
        this.multisite = multisite;
    }
    public byte getOnpremEdr() {
        return onpremEdr;
    }
    public void setOnpremEdr(byte onpremEdr) {
        this.onpremEdr = onpremEdr;
    }
    public byte getDlpAdvanceSetting() {
        return dlpAdvanceSetting;
    }
    public void setDlpAdvanceSetting(byte dlpAdvanceSetting) {
        this.dlpAdvanceSetting = dlpAdvanceSetting;
    }
    public byte getCqmUpload() {
        return cqmUpload;
    }
    public void setCqmUpload(byte cqmUpload) {
        this.cqmUpload = cqmUpload;
    }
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
	 * Named after the field, not the JSON key; Jackson matches it to remoteShell and writes it
	 * under remtwipe.
	 */
	public byte getRemoteShell() {
		return remoteShell;
	}
	public void setRemoteShell(byte remoteShell) {
		this.remoteShell = remoteShell;
	}
	/**
	 * Accessors for famAdvanceSetting, a key that only this class has.
	 */
	public byte getFamAdvanceSetting() {
		return famAdvanceSetting;
	}
	public void setFamAdvanceSetting(byte famAdvanceSetting) {
		this.famAdvanceSetting = famAdvanceSetting;
	}

    
    
}

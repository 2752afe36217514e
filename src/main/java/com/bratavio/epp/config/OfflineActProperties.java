/*
 * Holds settings bound from the qh.epscloud prefix: a tenant id, version and brand strings, API
 * settings for the key validation, activation, reactivation, license sync, SSR update, email
 * verification and OTP calls, three keys, HTTP timeouts, error-message maps and a master OTP.
 * Spring Boot fills each field through its setter using relaxed names, so
 * qh.epscloud.connect-timeout-ms=5000 sets connectTimeoutMs to 5000. A property missing from
 * configuration leaves the field's initializer in place, and fields without one stay null.
 */
package com.bratavio.epp.config;

import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.NotNull;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.lang.NonNull;

@ConfigurationProperties("qh.epscloud")
public class OfflineActProperties {
	/**
	 * Kept unless qh.epscloud.on-prem-tenant-id is configured.
	 */
	private String onPremTenantId = "sqepsng80";
	private String epsngVersion;
	private String brandName;
	@NotNull
	private String okgValidateKeyOnpremApi;
	@NotNull
	private String okgActivationOnpremApi;
	@NotNull
	private String okgReactivationOnpremApi;
	@NotNull
	private String licenseSynchOnpremApi;
	@NotNull
	private String okgUpdateSSRApi;
	@NotNull
	private String okgVerifyEmailApi;
	@NotNull
	private String okgSendOtpApi;
	@NotNull
	private String okgVerifyOtpApi;
	@NotNull
	private String cryptActKey = "CRYPT_ACT_KEY_PLACEHOLDER";
	@NonNull
	private String verifyEmailEncryptionKey = "VERIFY_EMAIL_KEY_PLACEHOLDER";
	@NotNull
	private String fileCryptKey = "FILE_CRYPT_KEY_PLACEHOLDER";
	/**
	 * OfflineActAutoConfiguration reads both timeouts once, when it builds the RestTemplate.
	 * Changing them after that bean exists does not affect it.
	 */
	private int connectTimeoutMs = 10000;
	private int readTimeoutMs = 30000;
	/**
	 * Bound from entries such as qh.epscloud.activation-error-messages.<key>=<text>. Because it
	 * starts as an empty HashMap, a lookup returns null rather than throwing when nothing is
	 * configured.
	 */
	private Map<String, String> activationErrorMessages = new HashMap<>();
	private Map<String, String> updateSsrErrorMessages = new HashMap<>();
	private String masterOtp = "MASTER_OTP_PLACEHOLDER";

	//getter ans setters

	public String getOnPremTenantId() {
		return onPremTenantId;
	}

	public void setOnPremTenantId(String onPremTenantId) {
		this.onPremTenantId = onPremTenantId;
	}

	public String getEpsngVersion() {
		return epsngVersion;
	}

	public void setEpsngVersion(String epsngVersion) {
		this.epsngVersion = epsngVersion;
	}

	public String getOkgValidateKeyOnpremApi() {
		return okgValidateKeyOnpremApi;
	}

	public void setOkgValidateKeyOnpremApi(String okgValidateKeyOnpremApi) {
		this.okgValidateKeyOnpremApi = okgValidateKeyOnpremApi;
	}

	public String getOkgActivationOnpremApi() {
		return okgActivationOnpremApi;
	}

	public void setOkgActivationOnpremApi(String okgActivationOnpremApi) {
		this.okgActivationOnpremApi = okgActivationOnpremApi;
	}

	public String getOkgReactivationOnpremApi() {
		return okgReactivationOnpremApi;
	}

	public void setOkgReactivationOnpremApi(String okgReactivationOnpremApi) {
		this.okgReactivationOnpremApi = okgReactivationOnpremApi;
	}

	public String getLicenseSynchOnpremApi() {
		return licenseSynchOnpremApi;
	}

	public void setLicenseSynchOnpremApi(String licenseSynchOnpremApi) {
		this.licenseSynchOnpremApi = licenseSynchOnpremApi;
	}

	public String getOkgUpdateSSRApi() {
		return okgUpdateSSRApi;
	}

	public void setOkgUpdateSSRApi(String okgUpdateSSRApi) {
		this.okgUpdateSSRApi = okgUpdateSSRApi;
	}

	public String getOkgVerifyEmailApi() {
		return okgVerifyEmailApi;
	}

	public void setOkgVerifyEmailApi(String okgVerifyEmailApi) {
		this.okgVerifyEmailApi = okgVerifyEmailApi;
	}

	public String getOkgSendOtpApi() {
		return okgSendOtpApi;
	}

	public void setOkgSendOtpApi(String okgSendOtpApi) {
		this.okgSendOtpApi = okgSendOtpApi;
	}

	public String getOkgVerifyOtpApi() {
		return okgVerifyOtpApi;
	}

	public void setOkgVerifyOtpApi(String okgVerifyOtpApi) {
		this.okgVerifyOtpApi = okgVerifyOtpApi;
	}

	public String getCryptActKey() {
		return cryptActKey;
	}

	public void setCryptActKey(String cryptActKey) {
		this.cryptActKey = cryptActKey;
	}

	public String getFileCryptKey() {
		return fileCryptKey;
	}

	public void setFileCryptKey(String fileCryptKey) {
		this.fileCryptKey = fileCryptKey;
	}

	public int getConnectTimeoutMs() {
		return connectTimeoutMs;
	}

	public void setConnectTimeoutMs(int connectTimeoutMs) {
		this.connectTimeoutMs = connectTimeoutMs;
	}

	public int getReadTimeoutMs() {
		return readTimeoutMs;
	}

	public void setReadTimeoutMs(int readTimeoutMs) {
		this.readTimeoutMs = readTimeoutMs;
	}

	/**
	 * Returns the held map itself, not a copy, so any change made through the result is seen by
	 * every reader of this properties bean.
	 */
	public Map<String, String> getActivationErrorMessages() {
		return activationErrorMessages;
	}

	/**
	 * Stores the given reference as is. Passing null replaces the empty default, and later lookups
	 * through the getter would then throw.
	 */
	public void setActivationErrorMessages(Map<String, String> activationErrorMessages) {
		this.activationErrorMessages = activationErrorMessages;
	}

	public Map<String, String> getUpdateSsrErrorMessages() {
		return updateSsrErrorMessages;
	}

	public void setUpdateSsrErrorMessages(Map<String, String> updateSsrErrorMessages) {
		this.updateSsrErrorMessages = updateSsrErrorMessages;
	}

	public String getVerifyEmailEncryptionKey() {
		return verifyEmailEncryptionKey;
	}

	public void setVerifyEmailEncryptionKey(String verifyEmailEncryptionKey) {
		this.verifyEmailEncryptionKey = verifyEmailEncryptionKey;
	}

	public String getMasterOtp() {
		return masterOtp;
	}

	public void setMasterOtp(String masterOtp) {
		this.masterOtp = masterOtp;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

}

package com.bratavio.epp.client;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.bratavio.epp.config.OfflineActProperties;
import com.bratavio.epp.helper.PhpOp;
import com.bratavio.epp.model.ActivationOnprem;
import com.bratavio.epp.model.ActivationResponseOnprem;
import com.bratavio.epp.model.LicenseSync;
import com.bratavio.epp.model.OtpResponse;
import com.bratavio.epp.model.ReActivationOnprem;
import com.bratavio.epp.model.SendOtpRequest;
import com.bratavio.epp.model.UpdateSSR;
import com.bratavio.epp.model.UpdateSSRResponse;
import com.bratavio.epp.model.Validation;
import com.bratavio.epp.model.ValidationResponse;
import com.bratavio.epp.model.VerifyEmailRequest;
import com.bratavio.epp.model.VerifyEmailResponse;
import com.bratavio.epp.model.VerifyOtpRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.springframework.web.client.RestTemplate;

@Component
public class OfflineApiClient {

    private static final Logger logger = LoggerFactory.getLogger(OfflineApiClient.class);

    private final OfflineActProperties offlineActProperties;
    private final PhpOp phpOp;
    private final ObjectMapper objectMapper;
    private final RestTemplate restTemplate;

    public OfflineApiClient(
            OfflineActProperties offlineActProperties,
            PhpOp phpOp,
            ObjectMapper objectMapper,
            RestTemplate restTemplate) {
        this.offlineActProperties = offlineActProperties;
        this.phpOp = phpOp;
        this.objectMapper = objectMapper;
        this.restTemplate = restTemplate;
    }

    // Encrypts the validation payload, sends it to OKG, and returns the validation response (empty on failure).
    public ValidationResponse validate(Validation validation) {
        ValidationResponse response = postEncryptedForObject(
                offlineActProperties.getOkgValidateKeyOnpremApi(),
                validation,
                offlineActProperties.getCryptActKey(),
                ValidationResponse.class,
                "Validation");
        return response != null ? response : new ValidationResponse();
    }

    // Encrypts the initial activation payload, sends it to OKG, and returns the activation response.
    public ActivationResponseOnprem activate(ActivationOnprem activation) {
        return postEncryptedForObject(
                offlineActProperties.getOkgActivationOnpremApi(),
                activation,
                offlineActProperties.getCryptActKey(),
                ActivationResponseOnprem.class,
                "Activation");
    }

    // Encrypts the reactivation payload, sends it to OKG, and returns the reactivation response.
    public ActivationResponseOnprem reactivate(ReActivationOnprem reActivation) {
        return postEncryptedForObject(
                offlineActProperties.getOkgReactivationOnpremApi(),
                reActivation,
                offlineActProperties.getCryptActKey(),
                ActivationResponseOnprem.class,
                "Reactivation");
    }

    // Encrypts the license sync payload, sends it to the license sync API, and returns the sync response.
    public ActivationResponseOnprem sync(LicenseSync licenseSync) {
        return postEncryptedForObject(
                offlineActProperties.getLicenseSynchOnpremApi(),
                licenseSync,
                offlineActProperties.getCryptActKey(),
                ActivationResponseOnprem.class,
                "License sync");
    }

    // Encrypts the SSR update payload, sends it to OKG, and returns the SSR update response.
    public UpdateSSRResponse updateSsr(UpdateSSR updateSSR) {
        return postEncryptedForObject(
                offlineActProperties.getOkgUpdateSSRApi(),
                updateSSR,
                offlineActProperties.getCryptActKey(),
                UpdateSSRResponse.class,
                "Update SSR");
    }

    // Encrypts the email verification payload, sends it to OKG, and returns the email verification response.
    public VerifyEmailResponse verifyEmail(VerifyEmailRequest verifyEmailRequest) {
        return postEncryptedForObject(
                offlineActProperties.getOkgVerifyEmailApi(),
                verifyEmailRequest,
                offlineActProperties.getVerifyEmailEncryptionKey(),
                VerifyEmailResponse.class,
                "Verify email");
    }

    // Sends the OTP request unencrypted and maps the OTP service response.
    public OtpResponse sendOtp(SendOtpRequest payload) {
        return postPlainForObject(
                offlineActProperties.getOkgSendOtpApi(),
                payload,
                OtpResponse.class,
                "Send OTP");
    }

    // Sends the OTP verification request unencrypted and maps the OTP service response.
    public OtpResponse verifyOtp(VerifyOtpRequest payload) {
        return postPlainForObject(
                offlineActProperties.getOkgVerifyOtpApi(),
                payload,
                OtpResponse.class,
                "Verify OTP");
    }

    // Performs encrypted endpoint calls; returns null on an empty response or any failure.
    private <T> T postEncryptedForObject(
            String url,
            Object payload,
            String encryptionKey,
            Class<T> responseType,
            String operationName) {
        try {
            logger.info("Calling {} API", operationName);
            String encryptedPayload = phpOp.convertToSecureString(objectMapper.writeValueAsString(payload), encryptionKey);
            String encryptedResponse = restTemplate.postForObject(url, encryptedPayload, String.class);
            if (!StringUtils.hasText(encryptedResponse)) {
                logger.error("{} API returned empty response", operationName);
                return null;
            }
            String response = phpOp.convertToPlainString(encryptedResponse.trim(), encryptionKey);
            return objectMapper.readValue(response, responseType);
        } catch (Exception ex) {
            logger.error("{} API call failed", operationName, ex);
            return null;
        }
    }

    // Performs unencrypted endpoint calls with the request model as is; returns null on failure.
    private <T> T postPlainForObject(
            String url,
            Object payload,
            Class<T> responseType,
            String operationName) {
        try {
            logger.info("Calling {} API", operationName);
            return restTemplate.postForObject(url, payload, responseType);
        } catch (Exception ex) {
            logger.error("{} API call failed", operationName, ex);
            return null;
        }
    }
}

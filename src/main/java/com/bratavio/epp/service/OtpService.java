/*
 * Builds, checks and sends OTP requests through OfflineApiClient. createSendOtpRequest and
 * createVerifyOtpRequest fill in the fixed product ID and either the email or the mobile number,
 * chosen by methodType. sendOtp and verifyOtp check those requests before calling the client, and
 * isSuccess reads the reply's status code. isMasterOtp compares a code with the configured master
 * OTP. Mobile numbers are reduced to digits, with a leading +91 removed.
 */
package com.bratavio.epp.service;

import com.bratavio.epp.client.OfflineApiClient;
import com.bratavio.epp.config.OfflineActProperties;
import com.bratavio.epp.model.OtpResponse;
import com.bratavio.epp.model.SendOtpRequest;
import com.bratavio.epp.model.VerifyOtpRequest;

import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Service layer for sending and verifying activation OTPs.
 * Centralizes OTP request creation, validation, and invocation of the API client.
 */
@Service
public class OtpService {

    private static final String OTP_SUCCESS_CODE = "200";
    private static final String DEFAULT_PRODUCT_ID = "EPP";

    @Autowired
    private OfflineApiClient offlineApiClient;

    @Autowired
    private OfflineActProperties offlineActProperties;

    /**
     * A null request returns null without calling the client. A request with neither contact, or
     * without a product ID, throws IllegalArgumentException.
     */
    public OtpResponse sendOtp(SendOtpRequest sendOtpRequest) {
        if (Objects.isNull(sendOtpRequest)) {
            return null;
        }
        validateOtpRequest(sendOtpRequest.getMobileNumber(), sendOtpRequest.getEmailId(), sendOtpRequest.getProductId());
        return offlineApiClient.sendOtp(sendOtpRequest);
    }

    /**
     * Unlike sendOtp, a null request throws here instead of returning null, and a blank OTP code
     * is also rejected.
     */
    public OtpResponse verifyOtp(VerifyOtpRequest verifyOtpRequest) {
        validateVerifyOtpRequest(verifyOtpRequest);
        return offlineApiClient.verifyOtp(verifyOtpRequest);
    }

    /**
     * methodType 1 sets the email and 2 sets the mobile number. Any other value sets neither, so
     * sendOtp will reject the request.
     */
    public SendOtpRequest createSendOtpRequest(String emailId, String mobileNumber, int methodType) {
        SendOtpRequest request = new SendOtpRequest();
        request.setProductId(DEFAULT_PRODUCT_ID);
        if (methodType == 1) {
            request.setEmailId(emailId);
        } else if (methodType == 2) {
            request.setMobileNumber(extractIndianLocalMobileNumber(mobileNumber));
        }
        return request;
    }

    public VerifyOtpRequest createVerifyOtpRequest(String emailId, String mobileNumber, int methodType, String otpCode) {
        VerifyOtpRequest request = new VerifyOtpRequest();
        request.setProductId(DEFAULT_PRODUCT_ID);
        request.setOtpCode(otpCode);
        if (methodType == 1) {
            request.setEmailId(emailId);
        } else if (methodType == 2) {
            request.setMobileNumber(extractIndianLocalMobileNumber(mobileNumber));
        }
        return request;
    }

    /**
     * Success means a status code of exactly "200"; a missing reply or blank code is a failure.
     */
    public boolean isSuccess(OtpResponse response) {
        return response != null && StringUtils.hasText(response.getStatusCode()) && OTP_SUCCESS_CODE.equals(response.getStatusCode());
    }

    /**
     * Validates if the provided OTP is the master OTP.
     * 
     * @param otpCode the OTP code to validate
     * @return true if the OTP matches the configured master OTP, false otherwise
     */
    public boolean isMasterOtp(String otpCode) {
        // Both values must have text, so a blank configured master OTP never matches any code.
        return StringUtils.hasText(otpCode)
                && StringUtils.hasText(offlineActProperties.getMasterOtp())
                && offlineActProperties.getMasterOtp().equals(otpCode);
    }

    /**
     * Checks if a mobile number is allowed for OTP (only Indian mobile numbers starting with +91 are allowed for mobile OTP).
     * 
     * @param mobileNumber the mobile number to check
     * @return true if the mobile number is from India (+91), false otherwise
     */
    public boolean isMobileOtpAllowedForIndia(String mobileNumber) {
        // The number is trimmed before the prefix test, so " +91 98..." passes but "0091..." does
        // not.
        return StringUtils.hasText(mobileNumber) && mobileNumber.trim().startsWith("+91");
    }

    private void validateOtpRequest(String mobileNumber, String emailId, String productId) {
        // At least one contact must have text. Both may be set, and a product ID is always
        // required.
        if (!StringUtils.hasText(mobileNumber) && !StringUtils.hasText(emailId)) {
            throw new IllegalArgumentException("Either mobile number or email is required for OTP.");
        }
        if (!StringUtils.hasText(productId)) {
            throw new IllegalArgumentException("Product ID is required for OTP.");
        }
    }

    private void validateVerifyOtpRequest(VerifyOtpRequest verifyOtpRequest) {
        if (Objects.isNull(verifyOtpRequest)) {
            throw new IllegalArgumentException("Verify OTP request cannot be null.");
        }
        if (!StringUtils.hasText(verifyOtpRequest.getOtpCode())) {
            throw new IllegalArgumentException("OTP code is required.");
        }
        validateOtpRequest(
                verifyOtpRequest.getMobileNumber(),
                verifyOtpRequest.getEmailId(),
                verifyOtpRequest.getProductId()
        );
    }

    /**
     * Example: "+91-98765 43210" has "+91" removed, then the "-", giving "98765 43210", and
     * non-digits are removed to give "9876543210". Numbers without +91 only lose their non-digits,
     * and a blank or null input is returned unchanged.
     */
    private String extractIndianLocalMobileNumber(String mobileNumber) {
        if (!StringUtils.hasText(mobileNumber)) {
            return mobileNumber;
        }

        String normalized = mobileNumber.trim();
        if (normalized.startsWith("+91")) {
            normalized = normalized.substring(3);
            if (normalized.startsWith("-")) {
                normalized = normalized.substring(1);
            }
        }

        return normalized.replaceAll("[^0-9]", "");
    }

}

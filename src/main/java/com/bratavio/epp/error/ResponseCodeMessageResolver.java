package com.bratavio.epp.error;

import com.bratavio.epp.config.OfflineActProperties;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class ResponseCodeMessageResolver {
    @Autowired
    private OfflineActProperties offlineActProperties;

    public String resolveActivationMessage(final String responseCode) {
        final String configuredMessage = this.offlineActProperties.getActivationErrorMessages().get(responseCode);
        if (StringUtils.hasText(configuredMessage)){
            return configuredMessage;
        } else if ("99".equals(responseCode)) {
            return "Invalid request or parameter is missing. Please check the activation request payload again.";
        } else if ("100".equals(responseCode)) {
            return "Invalid Product Key. Please provide correct Product Key to continue.";
        } else if ("102".equals(responseCode)) {
            return "Product Key blocked.";
        } else if ("103".equals(responseCode)) {
            return "Product Key is not registered.";
        } else if ("104".equals(responseCode)) {
            return "Product Key is not activated.";
        } else if ("106".equals(responseCode)) {
            return "Cannot reactivate EPP as Product Key is already activated on another machine.";
        } else if ("107".equals(responseCode)) {
            return "Product Key reactivation is not allowed.";
        } else if ("118".equals(responseCode)) {
            return "Piracy detected. MACID mismatch";
        } else if ("114".equals(responseCode)) {
            return "Product Key and Product mismatch.";
        } else if ("115".equals(responseCode)) {
            return "AGR not configured for multisite product key.";
        } else if ("120".equals(responseCode)) {
            return "Product Key expired.";
        } else if ("116".equals(responseCode)) {
            return "You have exceeded the limit of reactivation attempts.";
        } else if ("121".equals(responseCode)) {
            return "All licenses already utilized for this product key.";
        } else if ("98".equals(responseCode)) {
            return "Activation failed due to authentication error.";
        } else if ("119".equals(responseCode)) {
            return "Activation failed due to invalid Installation number.";
        } else if ("650".equals(responseCode)) {
            return "Activation failed. Something went wrong at the activation server.";
        } else if ("105".equals(responseCode)){
            return "Activation failed due to internal error at activation server.";
        } else {
            return "Activation failed due to internal error.";
        }
    }

    public String resolveUpdateSsrMessage(final String responseCode,final String siteServerId) {
        final String configuredMessage = this.offlineActProperties.getUpdateSsrErrorMessages().get(responseCode);
        if (StringUtils.hasText(configuredMessage)){
            return configuredMessage.replace("{siteServerId}", siteServerId);
        } else if ("200".equals(responseCode)) {
            return "Site License info has been updated successfully for site " + siteServerId;
        } else if ("99".equals(responseCode)) {
            return "Unable to process your request. Please check your internet connection and try again.";
        } else if ("100".equals(responseCode)) {
            return "Invalid Product Key. Please provide correct Product Key to continue.";
        } else if ("101".equals(responseCode)) {
            return "Invalid Method (Only post call allowed)";
        } else if ("102".equals(responseCode)) {
            return "Product Key blocked.";
        } else if ("103".equals(responseCode)) {
            return "Product Key is not registered.";
        } else if ("104".equals(responseCode)) {
            return "Site server details not available on the activation server.";
        } else if ("107".equals(responseCode)) {
            return "DB operation failed while processing Update SSR request.";
        } else if ("116".equals(responseCode)) {
            return "License details of '" + siteServerId + "' site server is not available on the activation server.";
        } else if ("650".equals(responseCode)) {
            return "Activation failed. Something went wrong at the activation server.";
        } else {
            return "An internal error occured while updating license details of '" + siteServerId + "' site server on activation server.";
        }
    }
}

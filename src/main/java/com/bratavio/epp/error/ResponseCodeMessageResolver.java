/*
 * Turns response codes from the activation server into user-facing text for two operations:
 * activation and site-server (SSR) updates. Each method first looks the code up in its own map
 * from OfflineActProperties, so a non-blank configured message overrides the built-in text.
 * Otherwise it walks a fixed chain of equality checks and falls back to a generic internal-error
 * message. The update variant also puts the site server id into its text.
 */
package com.bratavio.epp.error;

import com.bratavio.epp.config.OfflineActProperties;
import com.bratavio.epp.constant.ActivationConstant;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class ResponseCodeMessageResolver {
    /**
     * Injected by Spring; it supplies the two configurable code-to-message maps, so both methods
     * depend on the container having set it before they are called.
     */
    @Autowired
    private OfflineActProperties offlineActProperties;

    /**
     * Returns the message for an activation response code; a code that matches no branch reaches
     * the final generic message.
     */
    public String resolveActivationMessage(final String responseCode) {
        // The configured map is consulted before any built-in text, so an operator can reword any
        // listed code or add text for a code the chain does not know.
        final String configuredMessage = this.offlineActProperties.getActivationErrorMessages().get(responseCode);
        // hasText rejects null, empty and whitespace-only entries, so configuring a code with a
        // blank value does not hide its built-in message.
        if (StringUtils.hasText(configuredMessage)){
            return configuredMessage;
        } else if (ActivationConstant.RESPONSE_CODE_MISSING_PARAMETER.equals(responseCode)) {
            return "Invalid request or parameter is missing. Please check the activation request payload again.";
        } else if (ActivationConstant.RESPONSE_CODE_INVALID_PRODUCT_KEY.equals(responseCode)) {
            return "Invalid Product Key. Please provide correct Product Key to continue.";
        } else if (ActivationConstant.RESPONSE_CODE_PRODUCT_KEY_BLOCKED.equals(responseCode)) {
            return "Product Key blocked.";
        } else if (ActivationConstant.RESPONSE_CODE_PRODUCT_KEY_IS_NOT_REGISTERED.equals(responseCode)) {
            return "Product Key is not registered.";
        } else if (ActivationConstant.RESPONSE_CODE_PRODUCT_KEY_IS_NOT_ACTIVATED.equals(responseCode)) {
            return "Product Key is not activated.";
        } else if (ActivationConstant.RESPONSE_CODE_PRODUCT_KEY_IS_ALREADY_ACTIVATED.equals(responseCode)) {
            return "Cannot reactivate EPP as Product Key is already activated on another machine.";
        } else if (ActivationConstant.RESPONSE_CODE_REACTIVATION_NOT_ALLOWED.equals(responseCode)) {
            return "Product Key reactivation is not allowed.";
        } else if (ActivationConstant.ACTIVATION_RESPONSE_CODE_PIRACY_DETECTED.equals(responseCode)) {
            return "Piracy detected. MACID mismatch";
        } else if (ActivationConstant.RESPONSE_CODE_INVALID_PRODUCT_TYPE.equals(responseCode)) {
            return "Product Key and Product mismatch.";
        } else if (ActivationConstant.RESPONSE_CODE_AGR_NOT_CONFIGURED.equals(responseCode)) {
            return "AGR not configured for multisite product key.";
        } else if (ActivationConstant.RESPONSE_CODE_PRODUCT_KEY_EXPIRED.equals(responseCode)) {
            return "Product Key expired.";
        } else if (ActivationConstant.RESPONSE_CODE_REACTIVATION_COUNTS_EXCEED.equals(responseCode)) {
            return "You have exceeded the limit of reactivation attempts.";
        } else if (ActivationConstant.RESPONSE_CODE_ALL_TNS_ALREADY_UTILIZED.equals(responseCode)) {
            return "All licenses already utilized for this product key.";
        } else if (ActivationConstant.RESPONSE_CODE_AUTHENTICATION.equals(responseCode)) {
            return "Activation failed due to authentication error.";
        } else if (ActivationConstant.RESPONSE_CODE_INVALID_INST_NO.equals(responseCode)) {
            return "Activation failed due to invalid Installation number.";
        } else if (ActivationConstant.RESPONSE_CODE_SOMETHING_WENT_WRONG.equals(responseCode)) {
            return "Activation failed. Something went wrong at the activation server.";
        } else if (ActivationConstant.RESPONSE_CODE_INTERNAL_SERVER_ERROR.equals(responseCode)){
            return "Activation failed due to internal error at activation server.";
        } else {
            return "Activation failed due to internal error.";
        }
    }

    /**
     * Same lookup order as resolveActivationMessage but against the update-SSR map; siteServerId
     * serves only to fill in message text.
     */
    public String resolveUpdateSsrMessage(final String responseCode,final String siteServerId) {
        final String configuredMessage = this.offlineActProperties.getUpdateSsrErrorMessages().get(responseCode);
        if (StringUtils.hasText(configuredMessage)){
            // A configured message may carry the literal placeholder {siteServerId}, and every
            // occurrence is replaced; for example, "Site {siteServerId} updated" with id S1
            // becomes "Site S1 updated".
            return configuredMessage.replace("{siteServerId}", siteServerId);
        } else if ("200".equals(responseCode)) {
            return "Site License info has been updated successfully for site " + siteServerId;
        } else if ("99".equals(responseCode)) {
            return "Unable to process your request. Please check your internet connection and try again.";
        } else if (ActivationConstant.RESPONSE_CODE_INVALID_PRODUCT_KEY.equals(responseCode)) {
            return "Invalid Product Key. Please provide correct Product Key to continue.";
        } else if (ActivationConstant.UPDATE_SSR_RESPONSE_CODE_INVALID_METHOD.equals(responseCode)) {
            return "Invalid Method (Only post call allowed)";
        } else if (ActivationConstant.RESPONSE_CODE_PRODUCT_KEY_BLOCKED.equals(responseCode)) {
            return "Product Key blocked.";
        } else if (ActivationConstant.RESPONSE_CODE_PRODUCT_KEY_IS_NOT_REGISTERED.equals(responseCode)) {
            return "Product Key is not registered.";
        } else if (ActivationConstant.UPDATE_SSR_RESPONSE_CODE_SSR_NOT_FOUND.equals(responseCode)) {
            return "Site server details not available on the activation server.";
        } else if (ActivationConstant.UPDATE_SSR_RESPONSE_CODE_DB_OPERATION_FAILED.equals(responseCode)) {
            return "DB operation failed while processing Update SSR request.";
        } else if (ActivationConstant.UPDATE_SSR_RESPONSE_CODE_INVALID_TNS_OR_FEATURETNS.equals(responseCode)) {
            return "License details of '" + siteServerId + "' site server is not available on the activation server.";
        } else if (ActivationConstant.RESPONSE_CODE_SOMETHING_WENT_WRONG.equals(responseCode)) {
            return "Activation failed. Something went wrong at the activation server.";
        } else {
            return "An internal error occured while updating license details of '" + siteServerId + "' site server on activation server.";
        }
    }
}

/*
 * Runs the offline activation workflows against the activation server through OfflineApiClient and
 * returns each outcome as an OperationResult holding a message and the server's response code.
 * validateProductKey builds a Validation request, and its ValidationResponse is the input that
 * activate, reactivate and verifyEmailIfBulkKey read. activate and reactivate copy product data
 * from that response into the caller's ActivationOnprem, choose a server type from the multisite
 * flag and send the request. sync sends a license sync without a validation step. On a "200"
 * reply, all three call setActivationResponse, which merges the data and writes the result file
 * through fileService. updateSsrIfAggregator posts each stored site license entry, but only for
 * the aggregator server type.
 */
package com.bratavio.epp.service;

import com.bratavio.epp.client.OfflineApiClient;
import com.bratavio.epp.config.OfflineActProperties;
import com.bratavio.epp.constant.ActivationConstant;
import com.bratavio.epp.error.ResponseCodeMessageResolver;
import com.bratavio.epp.io.OfflineActivationFileService;
import com.bratavio.epp.model.ActivationOnprem;
import com.bratavio.epp.model.ActivationResponseOnprem;
import com.bratavio.epp.model.EnumServerType;
import com.bratavio.epp.model.LicenseSync;
import com.bratavio.epp.model.OfflineActivationDTO;
import com.bratavio.epp.model.ReActivationOnprem;
import com.bratavio.epp.model.UpdateSSR;
import com.bratavio.epp.model.UpdateSSRResponse;
import com.bratavio.epp.model.Validation;
import com.bratavio.epp.model.ValidationResponse;
import com.bratavio.epp.model.VerifyEmailRequest;
import com.bratavio.epp.model.VerifyEmailResponse;
import com.bratavio.epp.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * Service layer responsible for orchestration of offline activation workflows.
 */
@Service
public class OfflineActivationService {

    private static final Logger logger = LoggerFactory.getLogger(OfflineActivationService.class);

    @Autowired
    private OfflineActProperties offlineActProperties;

    @Autowired
    private OfflineApiClient offlineApiClient;

    /**
     * Writes the activation result after a successful activate, reactivate or sync, and reads the
     * site license list used by updateSsrIfAggregator.
     */
    @Autowired
    private OfflineActivationFileService fileService;

    @Autowired
    private ResponseCodeMessageResolver messageResolver;

    /**
     * Collects MAC IDs and spreads a MAC ID list over the three MACID setters of each outgoing
     * payload.
     */
    @Autowired
    private CommonUtils commonUtils;

    /**
     * Builds the validation request from the key, the INSTNO hardware number, the configured EPSNG
     * version, the MAC list and the caller's TYPE and siteServerId, then returns the client's
     * reply unchanged. activate and reactivate treat a null reply, or one without a response code,
     * as a failure.
     */
    public ValidationResponse validateProductKey(ActivationOnprem activationOnprem, List<String> macIdList) {
        Validation validation = createValidationRequestPayload(
                activationOnprem.getProductKey(),
                activationOnprem.getOsInfo().getINSTNO(),
                offlineActProperties.getEpsngVersion(),
                macIdList,
                activationOnprem.getProductInfo().getTYPE(),
                activationOnprem.getProductInfo().getSiteServerId());
        return offlineApiClient.validate(validation);
    }

    public OperationResult activate(ActivationOnprem activationOnprem, ValidationResponse validationResponse) {
        // The guard fails with a null code before anything in activationOnprem is changed, so a
        // rejected call leaves the caller's object as it was.
        if (validationResponse == null || ObjectUtils.isEmpty(validationResponse.getResponseCode())) {
            return OperationResult.failure("Validation response is null", null);
        }

        // Later lines read the product info and the multisite feature flag without null checks, so
        // both must be present here.
        if (validationResponse.getProductInfo() == null || validationResponse.getFeaturesInfo() == null
                || validationResponse.getFeaturesInfo().getFeatures() == null) {
            return OperationResult.failure("Activation failed due to invalid validation response.", null);
        }

        // Normalises the product type. For example, a validation response with PRODUCT_374TOTAL
        // maps to PRODUCT_TYPE_QHTOT. The copy type becomes that int as a decimal string. The
        // product type is then rebuilt from the int: PRODUCT_374TOTAL when the brand name equals
        // TS4_BRAND_NAME, and PRODUCT_TOTAL otherwise.
        int intProductType = getOnpremProductType(validationResponse.getProductInfo().getProductType());
        // These setters change the caller's object in place; the same object is sent to the server
        // and supplies the OS info and product key for the result file.
        activationOnprem.getProductInfo().setLicenseType(validationResponse.getProductInfo().getLicenseType());
        activationOnprem.getProductInfo().setCopyType(Integer.toString(intProductType));
        activationOnprem.getProductInfo().setProductType(getProductTypeOnprem(intProductType));
        // Chooses the server type from the multisite flag. With flag one and a TYPE that already
        // names the aggregator, the type stays aggregator and siteServerId is cleared. With flag
        // one and any other TYPE, the type becomes site server and siteServerId is kept. With flag
        // zero, the type becomes normal EPP and siteServerId is cleared. Any other flag value
        // leaves TYPE and siteServerId unchanged.
        if (ActivationConstant.EPS_MULTISITE_FLAG_ONE == validationResponse.getFeaturesInfo().getFeatures().getMultisite()
                && Integer.toString(EnumServerType.AGGREGATOR.getServerType()).equals(activationOnprem.getProductInfo().getTYPE())) {
            activationOnprem.getProductInfo().setTYPE(Integer.toString(EnumServerType.AGGREGATOR.getServerType()));
            activationOnprem.getProductInfo().setSiteServerId("");
        } else if (ActivationConstant.EPS_MULTISITE_FLAG_ONE == validationResponse.getFeaturesInfo().getFeatures().getMultisite()
                && !Integer.toString(EnumServerType.AGGREGATOR.getServerType()).equals(activationOnprem.getProductInfo().getTYPE())) {
            activationOnprem.getProductInfo().setTYPE(Integer.toString(EnumServerType.SITE_SERVER.getServerType()));
        } else if (ActivationConstant.EPS_MULTISITE_FLAG_ZERO == validationResponse.getFeaturesInfo().getFeatures().getMultisite()) {
            activationOnprem.getProductInfo().setTYPE(Integer.toString(EnumServerType.NORMAL_EPP.getServerType()));
            activationOnprem.getProductInfo().setSiteServerId("");
        }

        ActivationResponseOnprem activationResponse = offlineApiClient.activate(activationOnprem);
        // A missing reply or missing code becomes a failure with a null code and is logged.
        if (activationResponse == null || activationResponse.getResponseCode() == null) {
            logger.error("Activation response is null");
            return OperationResult.failure("Activation Failed", null);
        }

        if ("200".equals(activationResponse.getResponseCode())) {
            // The server has already accepted the activation at this point. If writing the result
            // file throws, the failure still carries the server's "200" code, so callers can tell
            // a local write error from a server rejection.
            try {
                setActivationResponse(activationResponse, activationOnprem, validationResponse);
                return OperationResult.success(offlineActProperties.getBrandName()
                                + " Endpoint Protection has been activated successfully.", 
                        activationResponse.getResponseCode());
            } catch (Exception e) {
                return OperationResult.failure("Error in creating activation response file.", 
                        activationResponse.getResponseCode());
            }
        } else if ("104".equals(activationResponse.getResponseCode())) {
            return OperationResult.failure("Activation failed as site server not found on the activation server.", 
                    activationResponse.getResponseCode());
        } else {
            return OperationResult.failure(
                    messageResolver.resolveActivationMessage(activationResponse.getResponseCode()), 
                    activationResponse.getResponseCode());
        }
    }

    /**
     * Uses the same guards and product-type normalisation as activate. The server type is set on a
     * new ReActivationOnprem built by getReactivationDTO, so activationOnprem's TYPE and
     * siteServerId stay as given. There is no special message for code "104".
     */
    public OperationResult reactivate(ActivationOnprem activationOnprem, ValidationResponse validationResponse, List<String> macIdList) {
        if (validationResponse == null || ObjectUtils.isEmpty(validationResponse.getResponseCode())) {
            return OperationResult.failure("Validation response is null", null);
        }

        if (validationResponse.getProductInfo() == null || validationResponse.getFeaturesInfo() == null
                || validationResponse.getFeaturesInfo().getFeatures() == null) {
            return OperationResult.failure("Activation failed due to invalid validation response.", null);
        }

        int intProductType = getOnpremProductType(validationResponse.getProductInfo().getProductType());
        activationOnprem.getProductInfo().setLicenseType(validationResponse.getProductInfo().getLicenseType());
        activationOnprem.getProductInfo().setCopyType(Integer.toString(intProductType));
        activationOnprem.getProductInfo().setProductType(getProductTypeOnprem(intProductType));

        // The request must already carry the product type set above, because getReactivationDTO
        // reads TYPE and siteServerId from it and the multisite flag from validationResponse.
        ReActivationOnprem reActivationOnprem = getReactivationDTO(activationOnprem, macIdList, validationResponse);
        ActivationResponseOnprem activationResponse = offlineApiClient.reactivate(reActivationOnprem);
        if (activationResponse == null || activationResponse.getResponseCode() == null) {
            logger.error("Reactivation response is null");
            return OperationResult.failure("Error in ReActivation", null);
        }

        if ("200".equals(activationResponse.getResponseCode())) {
            try {
                setActivationResponse(activationResponse, activationOnprem, validationResponse);
                return OperationResult.success(offlineActProperties.getBrandName()
                        + " Endpoint Protection has been reactivated successfully.", 
                        activationResponse.getResponseCode());
            } catch (Exception e) {
                return OperationResult.failure("Error in creating activation response file.", 
                        activationResponse.getResponseCode());
            }
        } else {
            return OperationResult.failure(
                    messageResolver.resolveActivationMessage(activationResponse.getResponseCode()), 
                    activationResponse.getResponseCode());
        }
    }

    /**
     * Overwrites TYPE with serverType before the payload is built, so the sync request always uses
     * the caller's server type and not the one stored in activationOnprem.
     */
    public OperationResult sync(ActivationOnprem activationOnprem, int serverType, List<String> macIdList) {
        activationOnprem.getProductInfo().setTYPE(Integer.toString(serverType));
        // Unlike validation and reactivation, the sync payload takes its EPSNG version from
        // activationOnprem's product info and not from the configured properties.
        LicenseSync licenseSync = createSyncPayload(activationOnprem, macIdList);
        ActivationResponseOnprem syncResponse = offlineApiClient.sync(licenseSync);
        if (syncResponse == null || syncResponse.getResponseCode() == null) {
            logger.error("License sync response is null");
            return OperationResult.failure("Error in License Sync", null);
        }

        if ("200".equals(syncResponse.getResponseCode())) {
            try {
                // There is no validation response here, so setActivationResponse takes the product
                // type from the sync reply first, then from activationOnprem, and does not
                // overwrite the reply's product or user info.
                setActivationResponse(syncResponse, activationOnprem, null);
                return OperationResult.success(offlineActProperties.getBrandName()
                        + " Endpoint Protection has been synced successfully.", 
                        syncResponse.getResponseCode());
            } catch (Exception e) {
                return OperationResult.failure("Error in creating activation response file.", 
                        syncResponse.getResponseCode());
            }
        } else {
            return OperationResult.failure(
                    messageResolver.resolveActivationMessage(syncResponse.getResponseCode()), 
                    syncResponse.getResponseCode());
        }
    }

    /**
     * Returns success with an empty message and a null code for any server type other than
     * aggregator. An empty or null site list also counts as success.
     */
    public OperationResult updateSsrIfAggregator(int serverType) {
        if (EnumServerType.AGGREGATOR.getServerType() != serverType) {
            return OperationResult.success("", null);
        }

        List<UpdateSSR> updateSSRList;
        // Any exception while reading is reported as a missing sitelicenseinfo.txt, whatever its
        // actual cause.
        try {
            updateSSRList = fileService.readSiteLicenseInfo();
        } catch (Exception e) {
            return OperationResult.failure("sitelicenseinfo.txt file not found", null);
        }

        if (updateSSRList == null || updateSSRList.isEmpty()) {
            return OperationResult.success("", null);
        }

        List<String> messages = new ArrayList<>();
        // Entries are posted one after another. A null reply gives a null code to the resolver,
        // and each entry adds one message built from its code and siteServerId. The result is a
        // success whatever the individual codes were, with the messages joined by the platform
        // line separator.
        for (UpdateSSR updateSSR : updateSSRList) {
            UpdateSSRResponse response = offlineApiClient.updateSsr(updateSSR);
            String responseCode = response != null ? response.getResponseCode() : null;
            messages.add(messageResolver.resolveUpdateSsrMessage(responseCode, updateSSR.getSiteServerId()));
        }
        return OperationResult.success(String.join(System.lineSeparator(), messages), null);
    }

    public List<String> collectMacIds(ActivationOnprem activationOnprem) {
        return commonUtils.collectMacIds(activationOnprem);
    }

    /**
     * hardwareId fills INSTNO. The MAC list is passed to commonUtils together with the three MACID
     * setters.
     */
    private Validation createValidationRequestPayload(String productKey, String hardwareId, String epsngVersion,
            List<String> macidList, String serverType, String siteServerId) {
        Validation productKeyValidation = new Validation();
        productKeyValidation.setProductKey(productKey);
        productKeyValidation.setEPSNG_VER(epsngVersion);
        productKeyValidation.setINSTNO(hardwareId);
        commonUtils.setMacIds(macidList, productKeyValidation::setMACID1, productKeyValidation::setMACID2,
                productKeyValidation::setMACID3);
        productKeyValidation.setTYPE(serverType);
        productKeyValidation.setSiteServerId(siteServerId);
        return productKeyValidation;
    }

    /**
     * Builds a new reactivation payload. The OS, OSSP, OSLANG and QLANG fields are fixed strings,
     * INOS comes from INSTNO, and the version comes from the properties. The TYPE rules match
     * activate, except that the site-server branch copies siteServerId explicitly because this is
     * a new object. When the multisite flag is neither one nor zero, TYPE and siteServerId are not
     * set here.
     */
    private ReActivationOnprem getReactivationDTO(ActivationOnprem activationOnprem, List<String> macidList,
            ValidationResponse validationResponse) {
        ReActivationOnprem reActivationOnprem = new ReActivationOnprem();
        reActivationOnprem.setProductKey(activationOnprem.getProductKey());
        reActivationOnprem.setUserInfo(activationOnprem.getUserInfo());
        reActivationOnprem.setOS("CentOS");
        reActivationOnprem.setOSSP("1");
        reActivationOnprem.setOSLANG("English");
        reActivationOnprem.setINOS(activationOnprem.getOsInfo().getINSTNO());
        reActivationOnprem.setQLANG("English");
        reActivationOnprem.setEPSNG_VER(offlineActProperties.getEpsngVersion());
        if (ActivationConstant.EPS_MULTISITE_FLAG_ONE == validationResponse.getFeaturesInfo().getFeatures().getMultisite()
                && Integer.toString(EnumServerType.AGGREGATOR.getServerType()).equals(activationOnprem.getProductInfo().getTYPE())) {
            reActivationOnprem.setTYPE(Integer.toString(EnumServerType.AGGREGATOR.getServerType()));
            reActivationOnprem.setSiteServerId("");
        } else if (ActivationConstant.EPS_MULTISITE_FLAG_ONE == validationResponse.getFeaturesInfo().getFeatures().getMultisite()
                && !Integer.toString(EnumServerType.AGGREGATOR.getServerType()).equals(activationOnprem.getProductInfo().getTYPE())) {
            reActivationOnprem.setTYPE(Integer.toString(EnumServerType.SITE_SERVER.getServerType()));
            reActivationOnprem.setSiteServerId(activationOnprem.getProductInfo().getSiteServerId());
        } else if (ActivationConstant.EPS_MULTISITE_FLAG_ZERO == validationResponse.getFeaturesInfo().getFeatures().getMultisite()) {
            reActivationOnprem.setTYPE(Integer.toString(EnumServerType.NORMAL_EPP.getServerType()));
            reActivationOnprem.setSiteServerId("");
        }

        commonUtils.setMacIds(macidList, reActivationOnprem::setMACID1, reActivationOnprem::setMACID2,
                reActivationOnprem::setMACID3);
        return reActivationOnprem;
    }

    /**
     * Copies the key, MAC IDs, INSTNO, version, TYPE and siteServerId from activationOnprem; sync
     * sets TYPE just before this call.
     */
    private LicenseSync createSyncPayload(ActivationOnprem activationOnprem, List<String> macidList) {
        LicenseSync licenseSync = new LicenseSync();
        licenseSync.setProductKey(activationOnprem.getProductKey());
        commonUtils.setMacIds(macidList, licenseSync::setMACID1, licenseSync::setMACID2, licenseSync::setMACID3);
        licenseSync.setINSTNO(activationOnprem.getOsInfo().getINSTNO());
        licenseSync.setEPSNG_VER(activationOnprem.getProductInfo().getEpsngVersion());
        licenseSync.setTYPE(activationOnprem.getProductInfo().getTYPE());
        licenseSync.setSiteServerId(activationOnprem.getProductInfo().getSiteServerId());
        return licenseSync;
    }

    /**
     * Takes the product type from the first non-null source in this order: validation response,
     * server reply, request. If none has one it stays "", which getOnpremProductType maps to
     * PRODUCT_TYPE_QHBUI. Any exception from the file write goes to the caller, which reports it
     * as a file creation error.
     */
    private void setActivationResponse(ActivationResponseOnprem activationResponse, ActivationOnprem activationOnprem,
                                      ValidationResponse validationResponse) throws Exception {
        String productType = "";
        if (validationResponse != null && validationResponse.getProductInfo() != null && validationResponse.getProductInfo().getProductType() != null) {
            productType = validationResponse.getProductInfo().getProductType();
        } else if (activationResponse != null && activationResponse.getProductInfo() != null && activationResponse.getProductInfo().getProductType() != null) {
            productType = activationResponse.getProductInfo().getProductType();
        } else if (activationOnprem != null && activationOnprem.getProductInfo() != null && activationOnprem.getProductInfo().getProductType() != null) {
            productType = activationOnprem.getProductInfo().getProductType();
        }

        // When validation data exists, its product name, type, license type, purchase source,
        // subscription period and user info replace the values in the server reply before the
        // reply is stored.
        if (validationResponse != null && validationResponse.getProductInfo() != null && activationResponse != null && activationResponse.getProductInfo() != null) {
            activationResponse.getProductInfo().setProductName(validationResponse.getProductInfo().getProductName());
            activationResponse.getProductInfo().setProductType(validationResponse.getProductInfo().getProductType());
            activationResponse.getProductInfo().setLicenseType(validationResponse.getProductInfo().getLicenseType());
            activationResponse.getProductInfo().setPurchaseFrom(validationResponse.getProductInfo().getPurchaseFrom());
            activationResponse.getProductInfo().setSubscriptionPeriod(validationResponse.getProductInfo().getSubscriptionPeriod());
            activationResponse.setUserInfo(validationResponse.getUserInfo());
        }

        // Product edition and product type in the stored DTO both receive the same int from
        // getOnpremProductType.
        OfflineActivationDTO offlineActivationDTO = new OfflineActivationDTO();
        offlineActivationDTO.setSynchResponse(activationResponse);
        offlineActivationDTO.setOsInfo(activationOnprem.getOsInfo());
        offlineActivationDTO.setProductKey(activationOnprem.getProductKey());
        offlineActivationDTO.setProductEdition(getOnpremProductType(productType));
        offlineActivationDTO.setProductType(getOnpremProductType(productType));
        fileService.writeActivationResponse(offlineActivationDTO);
    }

    /**
     * Maps a product type string to its int code. Each plain name and its 374-prefixed form give
     * the same code, and any unmatched string falls back to PRODUCT_TYPE_QHBUI. productType must
     * not be null, because a switch on a null String throws NullPointerException. This is why
     * setActivationResponse starts from "".
     */
    private int getOnpremProductType(String productType) {
        int intProductType;
        switch (productType) {
            case ActivationConstant.PRODUCT_BUSINESS:
            case ActivationConstant.PRODUCT_374BUSINESS:
                intProductType = ActivationConstant.PRODUCT_TYPE_QHBUI;
                break;

            case ActivationConstant.PRODUCT_TOTAL:
            case ActivationConstant.PRODUCT_374TOTAL:
                intProductType = ActivationConstant.PRODUCT_TYPE_QHTOT;
                break;

            case ActivationConstant.PRODUCT_SME:
            case ActivationConstant.PRODUCT_374SME:
                intProductType = ActivationConstant.PRODUCT_TYPE_QHSME;
                break;

            case ActivationConstant.PRODUCT_ENTERPRISE_SUITE:
                intProductType = ActivationConstant.PRODUCT_TYPE_QHENT;
                break;

            case ActivationConstant.PRODUCT_EDR:
            case ActivationConstant.PRODUCT_374EDR:
                intProductType = ActivationConstant.PRODUCT_TYPE_QHEDR;
                break;

            case ActivationConstant.PRODUCT_SOHO:
                intProductType = ActivationConstant.PRODUCT_TYPE_QHSOHO;
                break;

            default:
                intProductType = ActivationConstant.PRODUCT_TYPE_QHBUI;
        }
        return intProductType;
    }

    /**
     * Reverse of getOnpremProductType. For business, total, SME and EDR, a brand name equal to
     * TS4_BRAND_NAME (ignoring case) chooses the 374-prefixed name. Enterprise suite and SOHO have
     * a single name, and an unknown int gives "". getBrandName() must not be null, since
     * equalsIgnoreCase is called on it.
     */
    private String getProductTypeOnprem(int prodType) {
        String productType;
        switch (prodType) {
            case ActivationConstant.PRODUCT_TYPE_QHBUI:
                if (offlineActProperties.getBrandName().equalsIgnoreCase(ActivationConstant.TS4_BRAND_NAME)) {
                    productType = ActivationConstant.PRODUCT_374BUSINESS;
                } else {
                    productType = ActivationConstant.PRODUCT_BUSINESS;
                }
                break;

            case ActivationConstant.PRODUCT_TYPE_QHTOT:
                if (offlineActProperties.getBrandName().equalsIgnoreCase(ActivationConstant.TS4_BRAND_NAME)) {
                    productType = ActivationConstant.PRODUCT_374TOTAL;
                } else {
                    productType = ActivationConstant.PRODUCT_TOTAL;
                }
                break;

            case ActivationConstant.PRODUCT_TYPE_QHSME:
                if (offlineActProperties.getBrandName().equalsIgnoreCase(ActivationConstant.TS4_BRAND_NAME)) {
                    productType = ActivationConstant.PRODUCT_374SME;
                } else {
                    productType = ActivationConstant.PRODUCT_SME;
                }
                break;

            case ActivationConstant.PRODUCT_TYPE_QHENT:
                productType = ActivationConstant.PRODUCT_ENTERPRISE_SUITE;
                break;

            case ActivationConstant.PRODUCT_TYPE_QHEDR:
                if (offlineActProperties.getBrandName().equalsIgnoreCase(ActivationConstant.TS4_BRAND_NAME)) {
                    productType = ActivationConstant.PRODUCT_374EDR;
                } else {
                    productType = ActivationConstant.PRODUCT_EDR;
                }
                break;

            case ActivationConstant.PRODUCT_TYPE_QHSOHO:
                productType = ActivationConstant.PRODUCT_SOHO;
                break;

            default:
                productType = "";
        }
        return productType;
    }

    /**
     * Verifies company email for bulk key activation by calling the email verification API.
     * For other keys, compares the company email/name from validation and user input.
     *
     * @param validationResponse Validation response from the activation server
     * @param activationOnprem   Offline activation DTO containing company email
     * @return failure result if verification or comparison fails, null otherwise
     */
    public OperationResult verifyEmailIfBulkKey(ValidationResponse validationResponse, ActivationOnprem activationOnprem) {
        // Non-bulk keys, including a null response or null user info, skip the email API and only
        // compare company details.
        if (!isBulkKey(validationResponse)) {
            logger.info("Paper-based key or Reactivation case detected (bulkKey=0 or null). Comparing company email and name with activation server records.");
            return compareCompanyEmailAndName(validationResponse, activationOnprem);
        }

        logger.info("Bulk key detected (bulkKey=1). Verifying company email for bulk key activation.");
        // A missing activationOnprem or user info leaves the email null, which fails the text
        // check below instead of throwing.
        String companyEmail = null;
        if (activationOnprem != null && activationOnprem.getUserInfo() != null) {
            companyEmail = activationOnprem.getUserInfo().getCompanyEmail();
        }
        if (!StringUtils.hasText(companyEmail)) {
            return OperationResult.failure("Company email is required for bulk key verification.", null);
        }
        VerifyEmailRequest verifyEmailRequest = new VerifyEmailRequest();
        verifyEmailRequest.setType("2");
        verifyEmailRequest.setValue(companyEmail);

        VerifyEmailResponse verifyEmailResponse = offlineApiClient.verifyEmail(verifyEmailRequest);

        // A null reply or a blank response field fails with a null code, because the outcome is
        // unknown.
        if (verifyEmailResponse == null || !StringUtils.hasText(verifyEmailResponse.getResponse())) {
            return OperationResult.failure("Unable to verify company email. Please try again.", null);
        }

        // Only "101" is treated as a rejection. Any other non-blank response counts as verified
        // and returns null, so callers must treat null as "continue".
        if ("101".equals(verifyEmailResponse.getResponse())) {
            return OperationResult.failure("This company email is already registered. Please use a different email address.", verifyEmailResponse.getResponse());
        }

        return null;
    }

    /**
     * Checks if the validation response indicates a bulk key activation.
     *
     * @param validationResponse Validation response from the activation server
     * @return true if bulkKey is "1", false otherwise (including null)
     */
    private boolean isBulkKey(ValidationResponse validationResponse) {
        return validationResponse != null
                && validationResponse.getUserInfo() != null
                && StringUtils.hasText(validationResponse.getUserInfo().getBulkKey())
                && "1".equals(validationResponse.getUserInfo().getBulkKey());
    }

    /**
     * Compares company email and name from activation server validation response with user input.
     * If they don't match, returns a failure result.
     *
     * @param validationResponse Validation response from the activation server containing
     *                           authoritative company email and name
     * @param activationOnprem   User input from template (company email and name entered by user)
     * @return failure result if details are missing or mismatch, null otherwise
     */
    private OperationResult compareCompanyEmailAndName(ValidationResponse validationResponse,
                                              ActivationOnprem activationOnprem) {
        // Any missing object on either side fails the check instead of passing it.
        if (Objects.isNull(validationResponse) 
                || Objects.isNull(validationResponse.getUserInfo())
                || Objects.isNull(activationOnprem)
                || Objects.isNull(activationOnprem.getUserInfo())) {
            logger.warn("Cannot compare company details: missing user info");
            return OperationResult.failure("Company details are missing.", null);
        }
        String validationResponseEmail = validationResponse.getUserInfo().getCompanyEmail();
        String validationResponseName = validationResponse.getUserInfo().getCompanyName();
        String userInputEmail = activationOnprem.getUserInfo().getCompanyEmail();
        String userInputName = activationOnprem.getUserInfo().getCompanyName();
        if ((StringUtils.hasText(validationResponseEmail) && !validationResponseEmail.equalsIgnoreCase(userInputEmail))
                || (StringUtils.hasText(validationResponseName) && !validationResponseName.equalsIgnoreCase(userInputName))) {
            logger.error("Company email or name mismatch: user input '{}'/'{}' does not match activation server '{}'/'{}'",
                    userInputEmail, userInputName, validationResponseEmail, validationResponseName);
            return OperationResult.failure("Company email or company name does not match the activation server records. " +
                            "Please re-generate offlineactivation.txt file with correct details and try again.", null);
        }
        logger.info("Company email and name match the activation server records.");
        return null;
    }
}

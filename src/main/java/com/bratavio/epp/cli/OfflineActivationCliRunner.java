/*
 * Drives an interactive console session that activates or license-syncs an on-premise product,
 * using request data read from a local file. The run method reads that data and its machine IDs,
 * asks for a server type and an operation, then hands off to handleActivation or handleSync. Those
 * two call OfflineActivationService and print each OperationResult through printResult. Activation
 * needs three steps in order before activate or reactivate is called: a product key validation
 * code, an optional email check, and a passed OTP step. One Scanner over standard input is shared
 * by every prompt, and readChoice keeps asking until an in-range number is given.
 */
package com.bratavio.epp.cli;

import com.bratavio.epp.config.OfflineActProperties;
import com.bratavio.epp.constant.ActivationConstant;
import com.bratavio.epp.error.ResponseCodeMessageResolver;
import com.bratavio.epp.io.OfflineActivationFileService;
import com.bratavio.epp.model.ActivationOnprem;
import com.bratavio.epp.model.EnumServerType;
import com.bratavio.epp.model.OtpResponse;
import com.bratavio.epp.model.ValidationResponse;
import com.bratavio.epp.service.OfflineActivationService;
import com.bratavio.epp.service.OperationResult;
import com.bratavio.epp.service.OtpService;

import java.nio.file.Paths;
import java.util.List;
import java.util.Scanner;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.stereotype.Component;
import org.springframework.util.ObjectUtils;

/**
 * Spring Boot calls run once the application context is ready, with the fields below already
 * injected.
 */
@Component
public class OfflineActivationCliRunner implements CommandLineRunner {

    private static final Logger logger = LoggerFactory.getLogger(OfflineActivationCliRunner.class);
    /**
     * ANSI escape sequences that reset the console colour or turn text red or blue; red marks
     * errors and blue marks prompts.
     */
    private static final String ANSI_RESET = "\u001B[0m";
    private static final String ANSI_RED = "\u001B[31m";
    private static final String ANSI_BLUE = "\u001B[34m";

    @Autowired
    private OfflineActivationFileService fileService;

    @Autowired
    private OfflineActivationService offlineActivationService;

    @Autowired
    private ResponseCodeMessageResolver messageResolver;

    @Autowired
    private OtpService otpService;

    @Autowired
    private OfflineActProperties offlineActProperties;

    @Override
    public void run(String... args) {

        // Orchestrates the complete CLI flow and picks the right service call by user choice.
        System.out.println(ANSI_BLUE + "Starting Offline Activation Tool" + ANSI_RESET);
        // The path is built against the current working directory; it is only printed, and its
        // existence is not checked.
        String logFilePath = Paths.get("logs", "offline-activation.log")
                .toAbsolutePath()
                .toString();
        System.out.println("Logs are available at: " + logFilePath);

        // 1) Read request data from offline file.
        ActivationOnprem activationOnprem;
        // Any exception while reading the file ends the run before any prompt is shown.
        try {
            activationOnprem = fileService.readOfflineActivationData();
        } catch (Exception e) {
            System.out.println("offlineactivation.txtfile not found");
            logger.error("Unable to read {}", OfflineActivationFileService.OFFLINE_ACTIVATION_DATA_FILE_NAME, e);
            return;
        }

        // 2) Collect machine IDs used by some backend calls.
        List<String> macIdList = offlineActivationService.collectMacIds(activationOnprem);

        // Closing the Scanner at the end of this block also closes System.in, so no later code can
        // read standard input.
        try (Scanner scanner = new Scanner(System.in)) {
            System.out.println(ANSI_BLUE + "\nEnter the server type:");
            System.out.println("1. EPP Server \n2. Control Center Server (Multisite Mode) \n3. Site Server (Multisite Mode)" + ANSI_RESET);
            // Menu numbers start at 1 but serverType starts at 0: entering 2 gives serverType 1.
            // This shifted value is what is compared with the enum and passed to sync.
            int serverType = readChoice(scanner, 1, 3, "Please enter server type as 1, 2, or 3.") - 1;

            // The product TYPE is overwritten, with that number as a string, only when the shifted
            // value matches the aggregator server type; otherwise the value from the file stays.
            if (EnumServerType.AGGREGATOR.getServerType() == serverType) {
                activationOnprem.getProductInfo().setTYPE(Integer.toString(serverType));
            }

            System.out.println(ANSI_BLUE + "\nSelect the operation you want to perform and hit [Enter]");
            System.out.println("1. Activation \n2. License Sync" + ANSI_RESET);
            int operation = readChoice(scanner, 1, 2, "Please enter operation as 1 or 2.");

            if (operation == 1) {
                handleActivation(activationOnprem, macIdList, scanner);
            } else if (operation == 2) {
                handleSync(activationOnprem, serverType, macIdList);
            } else {
                System.out.println(ANSI_RED + "Invalid Input" + ANSI_RESET);
            }
        }
    }

    private void handleActivation(
            ActivationOnprem activationOnprem,
            List<String> macIdList,
            Scanner scanner) {

        // Validate product key, then run activation/reactivation after email and OTP checks.
        ValidationResponse validationResponse = offlineActivationService.validateProductKey(activationOnprem, macIdList);
        // A null response, or one with no response code, stops activation because there is no code
        // to choose between activation and reactivation.
        if (validationResponse == null || ObjectUtils.isEmpty(validationResponse.getResponseCode())) {
            System.out.println(ANSI_RED + "Validation response is null" + ANSI_RESET);
            logger.error("Validation response is null");
            return;
        }
        String validationResponseCode = validationResponse.getResponseCode();
        logger.info("Validation Response Code: " + validationResponseCode);
        // Code 104 selects a first activation and 200 a reactivation; any other code is shown to
        // the user through the message resolver and ends the flow.
        boolean isNewActivation = "104".equals(validationResponseCode);
        boolean isReactivation = "200".equals(validationResponseCode);

        if (!isNewActivation && !isReactivation) {
            System.out.println(ANSI_RED + messageResolver.resolveActivationMessage(validationResponseCode) + ANSI_RESET);
            logger.error("Validation failed with responseCode={}", validationResponseCode);
            return;
        }

        OperationResult verifyEmailResult = offlineActivationService.verifyEmailIfBulkKey(validationResponse, activationOnprem);
        // A null result lets the flow continue; only a non-null failed result stops it, after
        // printing.
        if (verifyEmailResult != null && !verifyEmailResult.isSuccess()) {
            printResult(verifyEmailResult);
            return;
        }

        // activate and reactivate are reached only after performOtpValidation returns true.
        if (!performOtpValidation(activationOnprem, scanner)) {
            return;
        }

        // Reactivation also needs the machine ID list; first activation does not.
        OperationResult result = isNewActivation
                ? offlineActivationService.activate(activationOnprem, validationResponse)
                : offlineActivationService.reactivate(activationOnprem, validationResponse, macIdList);

        printResult(result);
    }

    private void handleSync(
            ActivationOnprem activationOnprem,
            int serverType,
            List<String> macIdList) {

        // Sync licenses and update SSR only when sync succeeds.
        OperationResult syncResult = offlineActivationService.sync(activationOnprem, serverType, macIdList);
        // The sync result is printed whether or not it succeeded; the SSR step runs only after
        // success.
        printResult(syncResult);
        if (!syncResult.isSuccess()) {
            return;
        }

        // Update SSR for aggregator servers and show its result when it has a message.
        OperationResult updateSsrResult = offlineActivationService.updateSsrIfAggregator(serverType);
        // A result with an empty message is not printed at all, whatever its success flag.
        if (!ObjectUtils.isEmpty(updateSsrResult.getMessage())) {
            printResult(updateSsrResult);
        }
    }

    /**
     * Successful results print in the default colour and are logged at info; failures print in red
     * and are logged at error, both with the response code.
     */
    private void printResult(OperationResult result) {

        // Logs operation message with responseCode and show the success/error output.
        if (result.isSuccess()) {
            System.out.println(result.getMessage());
            logger.info("Operation success. responseCode={}, message={}", result.getResponseCode(), result.getMessage());
        } else {
            System.out.println(ANSI_RED + result.getMessage() + ANSI_RESET);
            logger.error("Operation failed. responseCode={}, message={}", result.getResponseCode(), result.getMessage());
        }
    }

    private int readChoice(Scanner scanner, int min, int max, String retryMessage) {

        // Reads a menu choice between min and max and keeps prompting until the user enters a valid option.
        while (true) {
            // A non-numeric token must be consumed with next, otherwise hasNextInt would see it
            // again and the loop would never advance. An in-range number is returned; an
            // out-of-range number prints the retry message and the loop reads again. If input
            // ends, next throws NoSuchElementException out of the loop.
            if (!scanner.hasNextInt()) {
                scanner.next();
                System.out.println(ANSI_RED + retryMessage + ANSI_RESET);
                continue;
            }

            int value = scanner.nextInt();
            if (value >= min && value <= max) {
                return value;
            }

            System.out.println(ANSI_RED + retryMessage + ANSI_RESET);
        }
    }

    /**
     * Returns true once an OTP is verified. Each failed send, and each third failed verify, goes
     * back to the method menu, so the method leaves only by returning true or through an
     * exception.
     */
    private boolean performOtpValidation(ActivationOnprem activationOnprem, Scanner scanner) {

        // Sends OTP and verify OTP with retry logic until verification succeeds.
        int maxVerifyAttemptsPerOtp = 3;
        String otpAlreadySentCode = "428";
        
        // Null activation data or user info yields null contact values, which are still shown in
        // the menu and passed to the request builders.
        String companyEmail = activationOnprem != null && activationOnprem.getUserInfo() != null
                ? activationOnprem.getUserInfo().getCompanyEmail()
                : null;
        String mobileNumber = activationOnprem != null && activationOnprem.getUserInfo() != null
                ? activationOnprem.getUserInfo().getCustMobileNumber()
                : null;

        while (true) {
            // Recomputed on every pass; when the configured brand equals the TS4 brand name,
            // ignoring case, only email is offered and readChoice accepts just 1.
            boolean isMobileOptionEnabled = !offlineActProperties.getBrandName().equalsIgnoreCase(ActivationConstant.TS4_BRAND_NAME);
            System.out.println(ANSI_BLUE + "\nOTP verification required. Select method:");
            System.out.println("1. Email (" + companyEmail + ")" +
                    (isMobileOptionEnabled ? "\n2. Mobile (" + mobileNumber + ") [Supported only for Indian mobile numbers]" : "")
                    + ANSI_RESET);
            
            int method = readChoice(scanner, 1, isMobileOptionEnabled ? 2 : 1,
                    isMobileOptionEnabled ? "Please select 1 for Email or 2 for Mobile." : "Please select 1 for Email.");

            // A rejected mobile number returns to the method menu without sending anything.
            if (method == 2 && isMobileOptionEnabled && !otpService.isMobileOtpAllowedForIndia(mobileNumber)) {
                System.out.println(ANSI_RED + "Mobile OTP is available only for Indian numbers." + ANSI_RESET);
                continue;
            }

            OtpResponse sendOtpResponse;
            try {
                sendOtpResponse = otpService.sendOtp(otpService.createSendOtpRequest(companyEmail, mobileNumber, method));
            } catch (Exception ex) {
                System.out.println(ANSI_RED + "Unable to send OTP. Please try again." + ANSI_RESET);
                logger.error("OTP send validation failed", ex);
                continue;
            }
            // Shows the message when there is no response or when the response carries a non-empty
            // message.
            if (sendOtpResponse == null || !ObjectUtils.isEmpty(sendOtpResponse.getMessage())) {
                System.out.println("Send OTP response: " + (sendOtpResponse != null ? sendOtpResponse.getMessage() : "No response"));
            }

            boolean isOtpSent = otpService.isSuccess(sendOtpResponse);
            // A 428 status is accepted like a successful send, so the user can enter an OTP that
            // was already delivered.
            boolean isAlreadySent = sendOtpResponse != null && otpAlreadySentCode.equals(sendOtpResponse.getStatusCode());
            if (!isOtpSent && !isAlreadySent) {
                System.out.println(ANSI_RED + "Failed to send OTP. Please try again." + ANSI_RESET);
                continue;
            }

            // Each sent OTP gets three tries. For example, three wrong codes print the resend
            // notice, leave this loop and restart the outer loop at method selection.
            for (int attempt = 1; attempt <= maxVerifyAttemptsPerOtp; attempt++) {
                System.out.println(ANSI_BLUE + "Enter OTP (Attempt " + attempt + "/" + maxVerifyAttemptsPerOtp + "):" + ANSI_RESET);
                String enteredOtp = scanner.next();

                // This check runs before the verify API, so a matching value returns true without
                // any network call.
                if (otpService.isMasterOtp(enteredOtp)) {
                    System.out.println("OTP verification bypassed using master OTP.");
                    return true;
                }

                OtpResponse verifyOtpResponse;
                try {
                    verifyOtpResponse = otpService.verifyOtp(
                            otpService.createVerifyOtpRequest(companyEmail, mobileNumber, method, enteredOtp));
                } catch (Exception ex) {
                    System.out.println(ANSI_RED + "Unable to verify OTP. Please try again." + ANSI_RESET);
                    logger.error("OTP verify validation failed", ex);
                    continue;
                }
                System.out.println("Verify OTP response: " + (verifyOtpResponse != null ? verifyOtpResponse.getMessage() : "No response"));

                if (otpService.isSuccess(verifyOtpResponse)) {
                    return true;
                }

                if (attempt < maxVerifyAttemptsPerOtp) {
                    System.out.println(ANSI_RED + "OTP verification failed. Try again." + ANSI_RESET);
                } else {
                    System.out.println(ANSI_RED + "OTP verification failed 3 times. Sending new OTP..." + ANSI_RESET);
                }
            }
        }
    }
}

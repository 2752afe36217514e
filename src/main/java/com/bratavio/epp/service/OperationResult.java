package com.bratavio.epp.service;

/**
 * Outcome of one service operation: whether it succeeded, the message to show and the server's
 * response code, which is null when no server answer was involved.
 */
public class OperationResult {

    private final boolean success;
    private final String message;
    private final String responseCode;

    private OperationResult(boolean success, String message, String responseCode) {
        this.success = success;
        this.message = message;
        this.responseCode = responseCode;
    }

    public static OperationResult success(String message, String responseCode) {
        return new OperationResult(true, message, responseCode);
    }

    public static OperationResult failure(String message, String responseCode) {
        return new OperationResult(false, message, responseCode);
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getResponseCode() {
        return responseCode;
    }
}

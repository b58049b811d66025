/*
 * Error-only response model for calls whose result is just success or failure. Callers read
 * isError and, on failure, errorMessage and the numeric errorCode.
 */
package com.torvato.biustakurumsal.api.inviteuser;

/**
 * Shared response of invite, forgotPassword, demand/hide and quotation delete/update.
 * No caller reads data, so it has no field and Gson skips that key.
 * errorCode is kept as text; callers pass it to Integer.parseInt, so it must be numeric.
 */
public class ApiResponse {
    private boolean error;
    private String errorCode;
    private String errorMessage;

    public boolean isError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}

/*
 * Login result: when isError is false the caller reads data, otherwise errorMessage with errorCode
 * parsed to an int for the error dialog.
 */
package com.torvato.biustakurumsal.api.login;

/**
 * Response to membership/login; data holds the token and the user.
 * errorCode is kept as text; callers pass it to Integer.parseInt, so it must be numeric.
 */
public class LoginResponse {
    private boolean error;
    private LoginResponseData data;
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

    public LoginResponseData getData() {
        return data;
    }
}

/*
 * Registration result: a caller checks isError and, on success, isData; on failure it shows
 * errorMessage with errorCode parsed to an int.
 */
package com.torvato.biustakurumsal.api.registeruser;

/**
 * Response to membership/register; data is a plain boolean, true when the user was created.
 * errorCode is kept as text; callers pass it to Integer.parseInt, so it must be numeric.
 */
public class RegisterResponse {
    private boolean error;
    private boolean data;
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

    public boolean isData() {
        return data;
    }
}

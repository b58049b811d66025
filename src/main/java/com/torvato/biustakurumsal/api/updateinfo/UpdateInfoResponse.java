/*
 * Error-only result of the profile info update; the caller checks isError and on failure shows
 * errorMessage with errorCode parsed as an int.
 */
package com.torvato.biustakurumsal.api.updateinfo;

/**
 * Response to membership/updateInfo; only the error fields are read.
 * errorCode is kept as text; callers pass it to Integer.parseInt, so it must be numeric.
 */
public class UpdateInfoResponse {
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

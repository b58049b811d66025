/*
 * The fields are set by name from the reply JSON and read only through getters. A missing error
 * key leaves the flag false, and missing error strings stay null.
 */
package com.torvato.biustakurumsal.api.demandcomplete;

/**
 * Response to demand/completeRequest; only the error fields are read.
 * errorCode is kept as text; callers pass it to Integer.parseInt, so it must be numeric.
 */
public class DemandCompleteResponse {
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

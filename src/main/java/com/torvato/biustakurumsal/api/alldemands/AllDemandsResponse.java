/*
 * The fields are set by name from the reply JSON. getData returns the nested
 * AllDemandsResponseData object, or null when the reply carries no data key, as an error reply may
 * not.
 */
package com.torvato.biustakurumsal.api.alldemands;

/**
 * Response to demand/status/all; data holds the four demand lists.
 * errorCode is kept as text; callers pass it to Integer.parseInt, so it must be numeric.
 */
public class AllDemandsResponse {
    private boolean error;
    private AllDemandsResponseData data;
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

    public AllDemandsResponseData getData() {
        return data;
    }
}

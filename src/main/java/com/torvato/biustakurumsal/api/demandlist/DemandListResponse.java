/*
 * The fields are set by name from the reply JSON. data is a list of Parcelable
 * DemandListResponseData items, and it is null rather than empty when the reply has no data key.
 * The error strings stay null when absent.
 */
package com.torvato.biustakurumsal.api.demandlist;

import java.util.ArrayList;

/**
 * Response to demand/status/{jobStatus}; data is one status's demands.
 * The flag is read through getError, unlike the other responses.
 * errorCode is kept as text; callers pass it to Integer.parseInt, so it must be numeric.
 */
public class DemandListResponse {
    private boolean error;
    private ArrayList<DemandListResponseData> data;
    private String errorCode;
    private String errorMessage;

    public boolean getError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public ArrayList<DemandListResponseData> getData() {
        return data;
    }
}

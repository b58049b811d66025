/*
 * Read-only model of the district list reply. Callers check isError first. On success they read
 * data; otherwise they pass errorMessage and the parsed errorCode to the error dialog.
 */
package com.torvato.biustakurumsal.api.districts;

import java.util.ArrayList;

/**
 * Response to address/districts; data is one city's districts.
 * errorCode is kept as text; callers pass it to Integer.parseInt, so it must be numeric.
 */
public class DistrictResponse {
    private boolean error;
    private ArrayList<DistrictResponseData> data;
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

    public ArrayList<DistrictResponseData> getData() {
        return data;
    }
}

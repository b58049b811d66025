/*
 * The fields are set by name from the reply JSON. data holds one CityResponseData per JSON object
 * in the array, and it is null rather than empty when the reply has no data key.
 */
package com.torvato.biustakurumsal.api.cities;

import java.util.ArrayList;

/**
 * Response to address/cities; data is every city.
 * errorCode is kept as text; callers pass it to Integer.parseInt, so it must be numeric.
 */
public class CityResponse {
    private boolean error;
    private ArrayList<CityResponseData> data;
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

    public ArrayList<CityResponseData> getData() {
        return data;
    }
}

/*
 * Result of locating an address. On success AddNewAddressActivity copies data's lat and lon into
 * the address; otherwise it shows errorMessage with the parsed errorCode.
 */
package com.torvato.biustakurumsal.api.geocoding;

/**
 * Response to address/geocoding; error code 199 means the address was not found.
 * errorCode is kept as text; callers pass it to Integer.parseInt, so it must be numeric.
 */
public class GeocodingResponse {
    private boolean error;
    private GeocodingResponseData data;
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

    public GeocodingResponseData getData() {
        return data;
    }
}

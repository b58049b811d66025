/*
 * The fields have no setters and are set by name from the reply JSON. A key missing from the reply
 * leaves its field at the Java default, so getData returns null when the reply has no data key.
 */
package com.torvato.biustakurumsal.api.addressadd;

/**
 * Response to address/add; data carries the new address id.
 * errorCode is kept as text; callers pass it to Integer.parseInt, so it must be numeric.
 */
public class AddressAddResponse {
    private boolean error;
    private AddressAddResponseData data;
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

    public AddressAddResponseData getData() {
        return data;
    }
}

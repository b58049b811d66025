package com.torvato.biustakurumsal.api.contact;

/**
 * Response to contact/add; data is read but not used.
 * errorCode is kept as text; callers pass it to Integer.parseInt, so it must be numeric.
 */
public class ContactResponse {
    private boolean error;
    private ContactResponseData data;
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

    public ContactResponseData getData() {
        return data;
    }
}

/*
 * The fields are set by name from the reply JSON and read only through getters. An error key
 * absent from the reply leaves isError false.
 */
package com.torvato.biustakurumsal.api.contact;

/**
 * Response to contact/add; only the error fields are read. No caller reads data, so it has no
 * field and Gson skips that key.
 * errorCode is kept as text; callers pass it to Integer.parseInt, so it must be numeric.
 */
public class ContactResponse {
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

/*
 * Holds only the error flag and data; unlike the other responses it carries no error code or
 * message.
 */
package com.torvato.biustakurumsal.api.logincheck;

/**
 * Response to membership/loginCheck; an error sends the app to login selection.
 */
public class LoginCheckResponse {
    private boolean error;
    private LoginCheckResponseData data;

    public boolean isError() {
        return error;
    }

    public LoginCheckResponseData getData() {
        return data;
    }
}

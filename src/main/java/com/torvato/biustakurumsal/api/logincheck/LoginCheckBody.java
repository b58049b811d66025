/*
 * Session-check request built from the stored token and the device uuid, both filled through
 * setters before sending.
 */
package com.torvato.biustakurumsal.api.logincheck;

/**
 * Stored token and device uuid; the token is empty when logged out.
 */
public class LoginCheckBody {
    private String token;
    private String uuid;

    public void setToken(String token) {
        this.token = token;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

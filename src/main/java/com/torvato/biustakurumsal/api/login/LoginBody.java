/*
 * Pairs a LoginBodyData payload with a uuid string. Both fields start null and the setters
 * overwrite them with no checks, so either may still be null when read.
 */
package com.torvato.biustakurumsal.api.login;

public class LoginBody {
    private LoginBodyData data;
    private String uuid;

    // Getter methods
    public LoginBodyData getData() {
        return data;
    }

    public String getUuid() {
        return uuid;
    }

    // Setter methods
    public void setData(LoginBodyData data) {
        this.data = data;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

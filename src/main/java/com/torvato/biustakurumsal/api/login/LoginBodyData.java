/*
 * Login payload carrying the credentials as two strings, each set by the caller before the request
 * is sent.
 */
package com.torvato.biustakurumsal.api.login;

/**
 * The phone number travels in the email field.
 */
public class LoginBodyData {
    private String email;
    private String password;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

/*
 * Pairs a token string with a LoginResponseUser object. Both start null, and the getter returns
 * the stored user reference itself, so edits through it change this object's user.
 */
package com.torvato.biustakurumsal.api.login;

public class LoginResponseData {
    private String token;
    private LoginResponseUser user;

    public String getToken() {
        return token;
    }

    public LoginResponseUser getUser() {
        return user;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser(LoginResponseUser user) {
        this.user = user;
    }

}

/*
 * Pairs an InviteUserBodyData payload with a token string in a mutable holder. Both start null,
 * and the accessors store and return the same references with no checks.
 */
package com.torvato.biustakurumsal.api.inviteuser;

public class InviteUserBody {

    private InviteUserBodyData data;
    private String token;

    public InviteUserBodyData getData() {
        return data;
    }

    public String getToken() {
        return token;
    }

    public void setData(InviteUserBodyData data) {
        this.data = data;
    }

    public void setToken(String token) {
        this.token = token;
    }

}

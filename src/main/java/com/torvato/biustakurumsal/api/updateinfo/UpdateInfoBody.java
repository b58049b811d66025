/*
 * Pairs an UpdateInfoBodyData payload with a token string in a mutable holder. Both start null and
 * the accessors store and return the references unchanged.
 */
package com.torvato.biustakurumsal.api.updateinfo;

public class UpdateInfoBody {

    private UpdateInfoBodyData data;
    private String token;

    public UpdateInfoBodyData getData() {
        return data;
    }

    public String getToken() {
        return token;
    }

    public void setData(UpdateInfoBodyData data) {
        this.data = data;
    }

    public void setToken(String token) {
        this.token = token;
    }

}

/*
 * Pairs an UpdateDemandBodyData payload with a token string in a mutable holder. Both start null
 * and the accessors store and return the references unchanged.
 */
package com.torvato.biustakurumsal.api.updatedemand;

public class UpdateDemandBody {

    private UpdateDemandBodyData data;
    private String token;

    public UpdateDemandBodyData getData() {
        return data;
    }

    public String getToken() {
        return token;
    }

    public void setData(UpdateDemandBodyData data) {
        this.data = data;
    }

    public void setToken(String token) {
        this.token = token;
    }

}

/*
 * Pairs a token string with a DeleteDemandBodyData payload; both start null and change only
 * through the setters.
 */
package com.torvato.biustakurumsal.api.deletedemand;

public class DeleteDemandBody {
    private String token;
    private DeleteDemandBodyData data;

    public DeleteDemandBodyData getData() {
        return data;
    }

    public String getToken() {
        return token;
    }

    public void setData(DeleteDemandBodyData data) {
        this.data = data;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

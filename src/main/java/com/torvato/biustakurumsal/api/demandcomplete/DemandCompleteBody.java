/*
 * Pairs a token string with a DemandCompleteBodyData payload; both fields start null and change
 * only through the setters.
 */
package com.torvato.biustakurumsal.api.demandcomplete;

public class DemandCompleteBody {
    private String token;
    private DemandCompleteBodyData data;

    public DemandCompleteBodyData getData() {
        return data;
    }

    public String getToken() {
        return token;
    }

    public void setData(DemandCompleteBodyData data) {
        this.data = data;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

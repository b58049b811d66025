/*
 * Pairs a token string with an AddressUpdateBodyData payload; both fields start null and change
 * only through the setters.
 */
package com.torvato.biustakurumsal.api.addressupdate;

public class AddressUpdateBody {
    private String token;
    private AddressUpdateBodyData data;

    public AddressUpdateBodyData getData() {
        return data;
    }

    public String getToken() {
        return token;
    }

    public void setData(AddressUpdateBodyData data) {
        this.data = data;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

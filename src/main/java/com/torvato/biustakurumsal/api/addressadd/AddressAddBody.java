/*
 * Request body for address/add: Gson emits the keys data and token, and drops either one left null
 * because the client's Gson does not serialize nulls.
 */
package com.torvato.biustakurumsal.api.addressadd;

public class AddressAddBody {
    private AddressAddBodyData data;
    private String token;

    public AddressAddBodyData getData() {
        return data;
    }

    public String getToken() {
        return token;
    }

    public void setData(AddressAddBodyData data) {
        this.data = data;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

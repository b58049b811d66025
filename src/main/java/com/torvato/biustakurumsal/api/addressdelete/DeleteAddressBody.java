/*
 * Pairs a token string with a DeleteAddressBodyData payload; both start null and change only
 * through the plain accessors.
 */
package com.torvato.biustakurumsal.api.addressdelete;

public class DeleteAddressBody {
    private String token;
    private DeleteAddressBodyData data;

    public DeleteAddressBodyData getData() {
        return data;
    }

    public String getToken() {
        return token;
    }

    public void setData(DeleteAddressBodyData data) {
        this.data = data;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

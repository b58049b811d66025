/*
 * Two string fields sent under the keys token and uuid; a field left unset stays null, and Gson
 * omits null fields by default.
 */
package com.torvato.biustakurumsal.api.addresslist;

/**
 * Token and device uuid; the request has no data payload.
 */
public class AddressListBody {
    private String token;
    private String uuid;

    public void setToken(String token) {
        this.token = token;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

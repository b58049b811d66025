/*
 * Request for address geocoding; AddNewAddressActivity.locateAddress sets the stored token and the
 * joined address text.
 */
package com.torvato.biustakurumsal.api.geocoding;

/**
 * address is "<full address>, <district name>, <city name>".
 */
public class GeocodingBody {
    private String token;
    private String address;

    public void setToken(String token) {
        this.token = token;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}

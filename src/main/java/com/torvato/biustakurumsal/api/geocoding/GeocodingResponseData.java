/*
 * Latitude and longitude as floats, copied by locateAddress into the AddressHelper passed to
 * WorkAreaActivity.
 */
package com.torvato.biustakurumsal.api.geocoding;

/**
 * Coordinates found for the address.
 */
public class GeocodingResponseData {
    private float lat;
    private float lon;

    public float getLat() {
        return lat;
    }

    public float getLon() {
        return lon;
    }
}

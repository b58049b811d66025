/*
 * Request for one city's districts, filled by AddNewAddressActivity.loadDistricts each time a city
 * is chosen.
 */
package com.torvato.biustakurumsal.api.districts;

/**
 * Token and the city whose districts are wanted.
 */
public class DistrictBody {
    private String token;
    private int cityId;

    public void setToken(String token) {
        this.token = token;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }
}

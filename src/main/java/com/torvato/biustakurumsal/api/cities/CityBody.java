/*
 * Request holder with a single token field, sent under the key token.
 */
package com.torvato.biustakurumsal.api.cities;

/**
 * Carries only the token; every city is returned.
 */
public class CityBody {
    private String token;

    public void setToken(String token) {
        this.token = token;
    }
}

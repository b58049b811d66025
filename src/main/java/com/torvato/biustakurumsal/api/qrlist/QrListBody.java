/*
 * Request for the list of added QR codes, filled with the stored token.
 */
package com.torvato.biustakurumsal.api.qrlist;

/**
 * Carries only the token.
 */
public class QrListBody {
    private String token;

    public void setToken(String token) {
        this.token = token;
    }
}

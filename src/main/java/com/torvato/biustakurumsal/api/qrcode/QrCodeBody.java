/*
 * Pairs a QrCodeBodyData payload with a token string in a mutable holder. Both start null and are
 * stored and returned as given.
 */
package com.torvato.biustakurumsal.api.qrcode;

public class QrCodeBody {

    private QrCodeBodyData data;
    private String token;


    public QrCodeBodyData getData() {
        return data;
    }

    public String getToken() {
        return token;
    }
    public void setData(QrCodeBodyData data) {
        this.data = data;
    }

    public void setToken(String token) {
        this.token = token;
    }


}

/*
 * Payload of the QR add request with a single code string.
 */
package com.torvato.biustakurumsal.api.qrcode;

/**
 * The scanned or typed code.
 */
public class QrCodeBodyData {
    private String qrCode;

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}

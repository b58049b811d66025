/*
 * Result of adding a QR code: callers read data on success and otherwise show errorMessage
 * together with the errorCode parsed as an int.
 */
package com.torvato.biustakurumsal.api.qrcode;

/**
 * Response to qr/add; data holds the scanned code and the new total.
 * errorCode is kept as text; callers pass it to Integer.parseInt, so it must be numeric.
 */
public class QrCodeResponse {
    private boolean error;
    private QrCodeResponseData data;
    private String errorCode;
    private String errorMessage;

    public boolean isError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public QrCodeResponseData getData() {
        return data;
    }
}

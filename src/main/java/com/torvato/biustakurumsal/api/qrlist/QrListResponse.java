/*
 * List result of added QR codes; callers read data only when isError is false, otherwise
 * errorMessage and the numeric errorCode.
 */
package com.torvato.biustakurumsal.api.qrlist;

/**
 * Response to qr/list; data holds the added codes and the total.
 * errorCode is kept as text; callers pass it to Integer.parseInt, so it must be numeric.
 */
public class QrListResponse {
    private boolean error;
    private QrListData data;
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

    public QrListData getData() {
        return data;
    }
}

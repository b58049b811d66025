/*
 * Envelope for a new quotation: data holds demand, price, customer and note, while token and uuid
 * identify the sender's session and device.
 */
package com.torvato.biustakurumsal.api.quotationadd;

/**
 * Pairs the quotation payload with a token and the device uuid.
 */
public class QuotationAddBody {
    private QuotationAddBodyData data;
    private String token;
    private String uuid;

    public void setData(QuotationAddBodyData data) {
        this.data = data;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

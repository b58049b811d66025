/*
 * Quotation fields set one by one by the caller; demandId ties the offer to a demand, and note is
 * free text.
 */
package com.torvato.biustakurumsal.api.quotationadd;

/**
 * Price is a whole number; userId is the demand's customer.
 */
public class QuotationAddBodyData {
    private int demandId;
    private int price;
    private int userId;
    private String note;

    public void setDemandId(int demandId) {
        this.demandId = demandId;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setNote(String note) {
        this.note = note;
    }
}

/*
 * Payload for updating a quotation's price and note; the caller sets all four fields, and any int
 * left unset stays 0.
 */
package com.torvato.biustakurumsal.api.updatedemand;

/**
 * id is the quotation's id; demandId is the demand it belongs to.
 */
public class UpdateDemandBodyData {
    private int id;
    private int demandId;
    private int price;
    private String note;

    public void setId(int id) {
        this.id = id;
    }

    public void setDemandId(int demandId) {
        this.demandId = demandId;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setNote(String note) {
        this.note = note;
    }
}

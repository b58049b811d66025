/*
 * One int id sent under the key id; left unset, it is 0.
 */
package com.torvato.biustakurumsal.api.deletedemand;

/**
 * A demand id when hiding, a quotation id when deleting.
 */
public class DeleteDemandBodyData {
    private int id;

    public void setId(int id) {
        this.id = id;
    }
}

/*
 * Request payload with one int id, sent under the key id; left unset, it is 0.
 */
package com.torvato.biustakurumsal.api.addressdelete;

/**
 * Id of the address to delete.
 */
public class DeleteAddressBodyData {
    private int id;

    public void setId(int id) {
        this.id = id;
    }
}

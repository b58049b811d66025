/*
 * One int id read from the JSON key id; when that key is absent the value is 0.
 */
package com.torvato.biustakurumsal.api.addressadd;

/**
 * The id the server gave the new address.
 */
public class AddressAddResponseData {
    private int id;

    public int getId() {
        return id;
    }
}

package com.torvato.biustakurumsal.api.addressupdate;

/**
 * Has no fields, so nothing from the response payload is kept.
 */
public class AddressUpdateResponseData {

    public AddressUpdateResponseData(){
    }
}

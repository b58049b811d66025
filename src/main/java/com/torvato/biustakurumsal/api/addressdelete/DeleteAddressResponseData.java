/*
 * Carries no fields; the empty public constructor is its only member.
 */
package com.torvato.biustakurumsal.api.addressdelete;

public class DeleteAddressResponseData {

    public DeleteAddressResponseData(){
    }
}

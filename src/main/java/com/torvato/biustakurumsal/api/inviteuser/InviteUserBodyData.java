/*
 * Payload of the invite request; the caller sets the invited person's first name, last name and
 * phone, which are sent under these field names.
 */
package com.torvato.biustakurumsal.api.inviteuser;

/**
 * Name and phone of the person invited.
 */
public class InviteUserBodyData {
    private String firstname;
    private String lastname;
    private String phone;

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

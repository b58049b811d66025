/*
 * Request wrapper whose fields are sent under the keys data and token, with ContactBodyData
 * supplying the nested object under data.
 */
package com.torvato.biustakurumsal.api.contact;

/**
 * Pairs the contact form with a token; both stay null until set.
 */
public class ContactBody {
    private ContactBodyData data;
    private String token;

    public void setData(ContactBodyData data) {
        this.data = data;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

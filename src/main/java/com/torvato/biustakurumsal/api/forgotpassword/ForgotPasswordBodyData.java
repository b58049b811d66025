/*
 * Payload of the forgot-password request, holding only the phone number set by the caller.
 */
package com.torvato.biustakurumsal.api.forgotpassword;

/**
 * The 10-digit phone number the reset is sent for.
 */
public class ForgotPasswordBodyData {
    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

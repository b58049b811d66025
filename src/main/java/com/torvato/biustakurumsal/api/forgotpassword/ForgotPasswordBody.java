/*
 * Wraps one ForgotPasswordBodyData object in a mutable holder with a plain getter and setter, so
 * the field stays null until set.
 */
package com.torvato.biustakurumsal.api.forgotpassword;

public class ForgotPasswordBody {
    private ForgotPasswordBodyData data;


    public ForgotPasswordBodyData getData() {
        return data;
    }
    public void setData(ForgotPasswordBodyData data) {
        this.data = data;
    }
}

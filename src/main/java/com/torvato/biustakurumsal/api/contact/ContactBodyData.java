/*
 * Holds a full name, a phone, message text and a boolean flag, each stored as given with no
 * checks.
 */
package com.torvato.biustakurumsal.api.contact;

public class ContactBodyData {
    private String fullname;
    private String phone;
    private String message;
    /**
     * Defaults to false. Its getter is getIsAllowedIYS and its setter is setIsAllowedIYS, not the
     * usual isX form.
     */
    private boolean isAllowedIYS;

    public String getFullname() {
        return fullname;
    }

    public boolean getIsAllowedIYS() {
        return isAllowedIYS;
    }

    public String getMessage() {
        return message;
    }

    public String getPhone() {
        return phone;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setIsAllowedIYS(boolean allowedIYS) {
        isAllowedIYS = allowedIYS;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

/*
 * Registration payload of name, phone and a consent flag, all set by the caller; the flag stays
 * false if setIsAllowedIYS is never called.
 */
package com.torvato.biustakurumsal.api.registeruser;

/**
 * The field keeps its is prefix, so the JSON key is isAllowedIYS.
 */
public class RegisterBodyData {
    private String name;
    private String phone;
    private boolean isAllowedIYS;

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setIsAllowedIYS(boolean isAllowedIYS) {
        this.isAllowedIYS = isAllowedIYS;
    }
}

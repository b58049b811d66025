/*
 * Holds ten values describing a device: model, name, scrheight, scrwidth, scrscale, syslang,
 * sysmem, sysname, sysversion and timezone. Every value is a String, and each setter stores its
 * argument unchanged.
 */
package com.torvato.biustakurumsal.api.deviceregister;

public class DeviceRegisterData {
    private String model;
    private String name;
    /**
     * scrheight, scrscale, scrwidth and sysmem are strings, not numbers, so callers must turn
     * numeric readings into text themselves. No unit or format is enforced here.
     */
    private String scrheight;
    private String scrscale;
    private String scrwidth;
    private String syslang;
    private String sysmem;
    private String sysname;
    private String sysversion;
    /**
     * All fields are null until set, so a caller that skips a setter leaves that value null.
     */
    private String timezone;

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public String getScrheight() {
        return scrheight;
    }

    public String getScrscale() {
        return scrscale;
    }

    public String getScrwidth() {
        return scrwidth;
    }

    public String getSyslang() {
        return syslang;
    }

    public String getSysmem() {
        return sysmem;
    }

    public String getSysname() {
        return sysname;
    }

    public String getSysversion() {
        return sysversion;
    }

    public String getTimezone() {
        return timezone;
    }


    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScrheight(String scrheight) {
        this.scrheight = scrheight;
    }

    public void setScrscale(String scrscale) {
        this.scrscale = scrscale;
    }

    public void setScrwidth(String scrwidth) {
        this.scrwidth = scrwidth;
    }

    public void setSyslang(String syslang) {
        this.syslang = syslang;
    }

    public void setSysmem(String sysmem) {
        this.sysmem = sysmem;
    }

    public void setSysname(String sysname) {
        this.sysname = sysname;
    }

    public void setSysversion(String sysversion) {
        this.sysversion = sysversion;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

}

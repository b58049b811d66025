/*
 * Carries two Android version strings, a current one and an old one, set and read through plain
 * accessors; nothing here compares or parses them.
 */
package com.torvato.biustakurumsal.api.versioncheck;

public class VersionCheckData {

    private String androidCurrent;
    private String androidOld;

    public String getAndroidCurrent() {
        return androidCurrent;
    }

    public String getAndroidOld() {
        return androidOld;
    }

    public void setAndroidCurrent(String androidCurrent) {
        this.androidCurrent = androidCurrent;
    }

    public void setAndroidOld(String androidOld) {
        this.androidOld = androidOld;
    }

}

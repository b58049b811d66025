/*
 * Write-only request body for device registration; callers fill it through the setters, and the
 * field names serve as the JSON keys.
 */
package com.torvato.biustakurumsal.api.deviceregister;

/**
 * Device details sent with the device's uuid; token is sent empty.
 */
public class DeviceRegisterBody {
    private DeviceRegisterData data;
    private String token;
    private String uuid;

    public void setData(DeviceRegisterData data) {
        this.data = data;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

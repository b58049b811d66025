/*
 * Holds a single int id, which defaults to 0.
 */
package com.torvato.biustakurumsal.api.deviceregister;

public class DeviceRegisterResponseData {
    private int id;
}

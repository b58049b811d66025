/*
 * Holds an error flag, an error code and message, and a DeviceRegisterResponseData payload.
 */
package com.torvato.biustakurumsal.api.deviceregister;

public class DeviceRegisterResponse {

    private boolean error;
    private DeviceRegisterResponseData data;
    private String errorCode;
    private String errorMessage;
}

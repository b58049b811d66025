/*
 * Envelope for registration, holding the RegisterBodyData set by the caller.
 */
package com.torvato.biustakurumsal.api.registeruser;

/**
 * Request wrapper with only a data payload; registering sends no token.
 */
public class RegisterBody {
    private RegisterBodyData data;

    public void setData(RegisterBodyData data) {
        this.data = data;
    }
}

/*
 * Version check result holding the error flag and data, with no error code or message fields.
 */
package com.torvato.biustakurumsal.api.versioncheck;

/**
 * Response to the version check; errors are ignored by the caller.
 */
public class VersionCheckResponse {
    private boolean error;
    private VersionCheckData data;

    public boolean isError() {
        return error;
    }

    public VersionCheckData getData() {
        return data;
    }
}

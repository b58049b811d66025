/*
 * The fields are set by name from the reply JSON. getData returns the nested
 * AvatarUploadResponseData, or null when the reply has no data key, and the error strings stay
 * null when absent.
 */
package com.torvato.biustakurumsal.api.avatarupload;

/**
 * Response to the avatar upload; data carries the stored file's URL.
 * errorCode is kept as text; callers pass it to Integer.parseInt, so it must be numeric.
 */
public class AvatarUploadResponse {
    private boolean error;
    private AvatarUploadResponseData data;
    private String errorCode;
    private String errorMessage;

    public boolean isError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public AvatarUploadResponseData getData() {
        return data;
    }
}

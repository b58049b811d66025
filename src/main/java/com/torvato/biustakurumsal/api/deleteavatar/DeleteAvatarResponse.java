/*
 * Only the error flag is mapped; it reads false when the reply lacks that key.
 */
package com.torvato.biustakurumsal.api.deleteavatar;

/**
 * Response to membership/deleteAvatar; only the error flag is read.
 * No caller reads data, so it has no field and Gson skips that key.
 */
public class DeleteAvatarResponse {
    private boolean error;

    public boolean isError() {
        return error;
    }
}

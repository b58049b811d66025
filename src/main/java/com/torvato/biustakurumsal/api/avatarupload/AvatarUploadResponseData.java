/*
 * Its only field is set from the JSON key filename and stays null when that key is absent.
 */
package com.torvato.biustakurumsal.api.avatarupload;

/**
 * The uploaded avatar's URL, stored and loaded as the new avatar.
 */
public class AvatarUploadResponseData {
    private String filename;

    public String getFilename() {
        return filename;
    }
}

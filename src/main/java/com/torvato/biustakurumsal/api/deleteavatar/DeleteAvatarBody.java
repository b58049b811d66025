/*
 * Request holder with one token field, sent under the key token.
 */
package com.torvato.biustakurumsal.api.deleteavatar;

/**
 * Carries only the token; the avatar to delete is the token owner's.
 */
public class DeleteAvatarBody {
    private String token;

    public void setToken(String token) {
        this.token = token;
    }
}

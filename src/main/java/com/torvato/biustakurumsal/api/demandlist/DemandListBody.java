/*
 * Two string fields sent under the keys token and uuid; an unset field stays null.
 */
package com.torvato.biustakurumsal.api.demandlist;

/**
 * Token and device uuid, used for one status's list and for all four lists.
 */
public class DemandListBody {
    private String token;
    private String uuid;

    public void setToken(String token) {
        this.token = token;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

/*
 * Two int fields sent under the keys demandId and userId; a setter that is never called leaves its
 * value at 0, which is still sent.
 */
package com.torvato.biustakurumsal.api.demandcomplete;

/**
 * The demand to mark complete and its customer's id.
 */
public class DemandCompleteBodyData {
    private int demandId;
    private int userId;

    public void setDemandId(int demandId) {
        this.demandId = demandId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}

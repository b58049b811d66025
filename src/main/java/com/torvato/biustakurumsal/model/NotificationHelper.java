/*
 * Keeps one process-wide holder, created on first use by getInstance, for an action string and a
 * demand id taken from a notification.
 */
package com.torvato.biustakurumsal.model;

public class NotificationHelper {
    private static NotificationHelper ourInstance;
    private int demandId; //Bildirimden talebin id'si
    private String action;

    private NotificationHelper() {

    }

    public static NotificationHelper getInstance() {
        if (ourInstance == null) {
            ourInstance = new NotificationHelper();
        }
        return ourInstance;
    }

    public String getAction() {
        return action;
    }

    public int getDemandId() {
        return demandId;
    }

    /**
     * Puts both values back to their initial state, a null action and demand id 0, through the
     * setters.
     */
    public void resetNotificationData() {
        setAction(null);
        setDemandId(0);
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setDemandId(int demandId) {
        this.demandId = demandId;
    }
}

/*
 * Groups DemandListResponseData entries into four separate lists named old, quoted, started and
 * waitingQuotation.
 */
package com.torvato.biustakurumsal.api.alldemands;

import com.torvato.biustakurumsal.api.demandlist.DemandListResponseData;

import java.util.ArrayList;

public class AllDemandsResponseData {
    /**
     * Each list is null until its setter runs, so readers must handle null as well as an empty
     * list.
     */
    private ArrayList<DemandListResponseData> old;
    private ArrayList<DemandListResponseData> quoted;
    private ArrayList<DemandListResponseData> started;
    private ArrayList<DemandListResponseData> waitingQuotation;

    /**
     * Getters hand back the stored list itself, so any change a caller makes to it also shows in
     * this object.
     */
    public ArrayList<DemandListResponseData> getOld() {
        return old;
    }

    public ArrayList<DemandListResponseData> getQuoted() {
        return quoted;
    }

    public ArrayList<DemandListResponseData> getStarted() {
        return started;
    }

    public ArrayList<DemandListResponseData> getWaitingQuotation() {
        return waitingQuotation;
    }

    public void setOld(ArrayList<DemandListResponseData> old) {
        this.old = old;
    }

    public void setQuoted(ArrayList<DemandListResponseData> quoted) {
        this.quoted = quoted;
    }

    public void setStarted(ArrayList<DemandListResponseData> started) {
        this.started = started;
    }

    public void setWaitingQuotation(ArrayList<DemandListResponseData> waitingQuotation) {
        this.waitingQuotation = waitingQuotation;
    }
}

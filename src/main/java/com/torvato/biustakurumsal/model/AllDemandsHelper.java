/*
 * Holds demand lists split into four groups (started, waiting for a quotation, quoted and old),
 * together with three counts and a request time. The shared instance from getInstance is the usual
 * holder, and Parcelable support lets a copy be sent between Android components. A copy built from
 * a Parcel is a separate object and does not replace the shared one. The counts are stored apart
 * from the lists and are never derived from list sizes here, so callers must set both.
 */
package com.torvato.biustakurumsal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvato.biustakurumsal.api.demandlist.DemandListResponseData;

import java.util.ArrayList;

public class AllDemandsHelper implements Parcelable {

    public static final Creator<AllDemandsHelper> CREATOR = new Creator<AllDemandsHelper>() {
        @Override
        public AllDemandsHelper createFromParcel(Parcel in) {
            return new AllDemandsHelper(in);
        }

        @Override
        public AllDemandsHelper[] newArray(int size) {
            return new AllDemandsHelper[size];
        }
    };
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static AllDemandsHelper ourInstance;
    private ArrayList<DemandListResponseData> startedList; //içindeki iş başladı olan talepleri tutacak liste
    private ArrayList<DemandListResponseData> waitingQuotationList; //içindeki fiyat bekleniyor olan talepleri tutacak liste
    private ArrayList<DemandListResponseData> quotedList; //içindeki fiyat verildi olan talepleri tutacak liste
    private ArrayList<DemandListResponseData> oldList; //içindeki eski olan talepleri tutacak liste
    private int startedJobCount; //içindeki iş başladı olan taleplerin sayısını tutacak değer
    private int waitingQuotationCount; //içindeki fiyat bekleniyor olan taleplerin sayısını tutacak değer
    private int quotedCount; //içindeki fiyat verildi olan taleplerin sayısını tutacak değer
    /**
     * Only stored and parcelled; no code here reads a clock or compares this value.
     */
    private long requestTime;

    /**
     * Starts all four lists empty so getters return non-null lists until a setter replaces them;
     * counts and requestTime start at 0.
     */
    private AllDemandsHelper() {
        startedList = new ArrayList<>();
        waitingQuotationList = new ArrayList<>();
        quotedList = new ArrayList<>();
        oldList = new ArrayList<>();
    }

    /**
     * Reads in the same order writeToParcel writes: four typed lists, then three ints, then the
     * long. A list written as null comes back as null from createTypedArrayList.
     */
    protected AllDemandsHelper(Parcel in) {
        startedList = in.createTypedArrayList(DemandListResponseData.CREATOR);
        waitingQuotationList = in.createTypedArrayList(DemandListResponseData.CREATOR);
        quotedList = in.createTypedArrayList(DemandListResponseData.CREATOR);
        oldList = in.createTypedArrayList(DemandListResponseData.CREATOR);
        startedJobCount = in.readInt();
        waitingQuotationCount = in.readInt();
        quotedCount = in.readInt();
        requestTime = in.readLong();
    }

    public static AllDemandsHelper getInstance() {
        if (ourInstance == null) {
            ourInstance = new AllDemandsHelper();
        }
        return ourInstance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Getters return the stored list itself, so changes a caller makes show up in the shared
     * instance.
     */
    public ArrayList<DemandListResponseData> getOldList() {
        return oldList;
    }

    public int getQuotedCount() {
        return quotedCount;
    }

    public ArrayList<DemandListResponseData> getQuotedList() {
        return quotedList;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public int getStartedJobCount() {
        return startedJobCount;
    }

    public ArrayList<DemandListResponseData> getStartedList() {
        return startedList;
    }

    public int getWaitingQuotationCount() {
        return waitingQuotationCount;
    }

    public ArrayList<DemandListResponseData> getWaitingQuotationList() {
        return waitingQuotationList;
    }

    /**
     * Setters store the given reference as is, including null.
     */
    public void setOldList(ArrayList<DemandListResponseData> oldList) {
        this.oldList = oldList;
    }

    public void setQuotedCount(int quotedCount) {
        this.quotedCount = quotedCount;
    }

    public void setQuotedList(ArrayList<DemandListResponseData> quotedList) {
        this.quotedList = quotedList;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public void setStartedJobCount(int startedJobCount) {
        this.startedJobCount = startedJobCount;
    }

    public void setStartedList(ArrayList<DemandListResponseData> startedList) {
        this.startedList = startedList;
    }

    public void setWaitingQuotationCount(int waitingQuotationCount) {
        this.waitingQuotationCount = waitingQuotationCount;
    }

    public void setWaitingQuotationList(ArrayList<DemandListResponseData> waitingQuotationList) {
        this.waitingQuotationList = waitingQuotationList;
    }

    /**
     * Field order must stay aligned with the Parcel constructor; writeTypedList requires
     * DemandListResponseData to be Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(startedList);
        dest.writeTypedList(waitingQuotationList);
        dest.writeTypedList(quotedList);
        dest.writeTypedList(oldList);
        dest.writeInt(startedJobCount);
        dest.writeInt(waitingQuotationCount);
        dest.writeInt(quotedCount);
        dest.writeLong(requestTime);
    }
}

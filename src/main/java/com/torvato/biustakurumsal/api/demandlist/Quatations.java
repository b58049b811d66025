/*
 * A Parcelable quotation. writeToParcel writes id, status and price as ints and then created as a
 * string, and the Parcel constructor, which CREATOR calls, reads them back in that same order. Any
 * field added must go at the same position in both methods. When built from JSON instead, the
 * fields are set by name.
 */
package com.torvato.biustakurumsal.api.demandlist;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One quotation of a demand; the first one in a demand's list is this craftsman's.
 * DemandListResponseData writes each inline into its own parcel, so the read and write order here
 * must match.
 */
public class Quatations implements Parcelable {

    /**
     * Parcel finds this field by the name CREATOR to rebuild single quotations and arrays of them,
     * so it must stay public static.
     */
    public static final Creator<Quatations> CREATOR = new Creator<Quatations>() {
        @Override
        public Quatations createFromParcel(Parcel in) {
            return new Quatations(in);
        }

        @Override
        public Quatations[] newArray(int size) {
            return new Quatations[size];
        }
    };
    private int id;
    private int status;
    private int price;
    private String created;

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected Quatations(Parcel in) {
        id = in.readInt();
        status = in.readInt();
        price = in.readInt();
        created = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(status);
        dest.writeInt(price);
        // created may be null; writeString and readString carry a null value through unchanged.
        dest.writeString(created);
    }

    /**
     * "yyyy-MM-dd'T'HH:mm:ss", possibly with a fraction after a dot.
     */
    public String getCreated() {
        return created;
    }

    public int getId() {
        return id;
    }

    public int getPrice() {
        return price;
    }

    /**
     * -1 canceled, 2 accepted; other values are offers still open.
     */
    public int getStatus() {
        return status;
    }
}

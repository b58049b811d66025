/*
 * A Parcelable customer record. writeToParcel writes fullname, avatar and phone as strings in that
 * order, and the Parcel constructor that CREATOR calls reads them back in the same order.
 * Reordering either method alone would swap values between fields. When built from JSON, the
 * fields are set by name.
 */
package com.torvato.biustakurumsal.api.demandlist;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The customer of a demand. DemandListResponseData writes it inline into its own parcel, so the
 * read and write order here must match.
 */
public class User implements Parcelable {

    /**
     * Parcel looks this field up by the name CREATOR, so it must stay public static.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
    private String fullname;
    private String avatar;
    private String phone;

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected User(Parcel in) {
        fullname = in.readString();
        avatar = in.readString();
        phone = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fullname);
        dest.writeString(avatar);
        // Any of the three may be null; writeString and readString carry a null value across.
        dest.writeString(phone);
    }

    public String getAvatar() {
        return avatar;
    }

    public String getFullname() {
        return fullname;
    }

    public String getPhone() {
        return phone;
    }
}

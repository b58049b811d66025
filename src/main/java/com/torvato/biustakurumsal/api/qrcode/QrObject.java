/*
 * Parcelable model of one QR entry, so it can be written into a Parcel and rebuilt from one.
 * writeToParcel flattens point, title and message, and the Parcel constructor, reached through
 * CREATOR, reads them back. The write order and the read order must match. A new field has to be
 * added at the same position in both methods.
 */
package com.torvato.biustakurumsal.api.qrcode;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One added QR code: its points, title and message. QrCodeResponseData parcels it with
 * writeParcelable, which finds CREATOR by reflection.
 */
public class QrObject implements Parcelable {

    /**
     * newArray lets Parcel rebuild typed arrays of QrObject as well as single objects.
     */
    public static final Creator<QrObject> CREATOR = new Creator<QrObject>() {
        @Override
        public QrObject createFromParcel(Parcel in) {
            return new QrObject(in);
        }

        @Override
        public QrObject[] newArray(int size) {
            return new QrObject[size];
        }
    };
    private int point;
    private String title;
    private String message;

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected QrObject(Parcel in) {
        point = in.readInt();
        title = in.readString();
        message = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(point);
        dest.writeString(title);
        dest.writeString(message);
    }

    public String getMessage() {
        return message;
    }

    public int getPoint() {
        return point;
    }

    public String getTitle() {
        return title;
    }
}

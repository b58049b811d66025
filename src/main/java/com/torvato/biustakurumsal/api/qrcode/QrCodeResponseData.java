/*
 * Holds a QrObject and an int total, and can be written to and rebuilt from an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.torvato.biustakurumsal.api.qrcode;

import android.os.Parcel;
import android.os.Parcelable;

public class QrCodeResponseData  implements Parcelable {

    private QrObject qr;

    private int total;


    /**
     * Reads qr and then total, the same order writeToParcel writes them. Swapping either side
     * would misread the parcel. Using QrObject's class loader lets readParcelable find that type.
     */
    protected QrCodeResponseData(Parcel in) {
        qr = in.readParcelable(QrObject.class.getClassLoader());
        total = in.readInt();
    }


    /**
     * Android uses this factory to rebuild instances from a parcel and to allocate typed arrays of
     * them.
     */
    public static final Creator<QrCodeResponseData> CREATOR = new Creator<QrCodeResponseData>() {
        @Override
        public QrCodeResponseData createFromParcel(Parcel in) {
            return new QrCodeResponseData(in);
        }

        @Override
        public QrCodeResponseData[] newArray(int size) {
            return new QrCodeResponseData[size];
        }
    };

    public QrObject getQr() {
        return qr;
    }

    public int getTotal() {
        return total;
    }

    public void setQr(QrObject qr) {
        this.qr = qr;
    }
    public void setTotal(int total) {
        this.total = total;
    }
    @Override
    public int describeContents() {
        // Returns 0, meaning no special contents such as file descriptors are flagged.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null qr is written as null and read back as null by readParcelable.
        dest.writeParcelable(qr, flags);
        dest.writeInt(total);
    }
}

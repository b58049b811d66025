package com.torvato.biustakurumsal.api.demandlist;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A demand's address as the demand screens show it. DemandListResponseData writes it inline into
 * its own parcel, so the read and write order here must match.
 */
public class DemandListAddress implements Parcelable {

    public static final Creator<DemandListAddress> CREATOR = new Creator<DemandListAddress>() {
        @Override
        public DemandListAddress createFromParcel(Parcel in) {
            return new DemandListAddress(in);
        }

        @Override
        public DemandListAddress[] newArray(int size) {
            return new DemandListAddress[size];
        }
    };
    private String districtName;
    private String cityName;
    private String open;
    private float lat;
    private float lon;

    public DemandListAddress() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected DemandListAddress(Parcel in) {
        districtName = in.readString();
        cityName = in.readString();
        open = in.readString();
        lat = in.readFloat();
        lon = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(districtName);
        dest.writeString(cityName);
        dest.writeString(open);
        dest.writeFloat(lat);
        dest.writeFloat(lon);
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    /**
     * Float, because MapActivity reads the "lat" extra with getFloat.
     */
    public float getLat() {
        return lat;
    }

    public float getLon() {
        return lon;
    }

    public String getOpen() {
        return open;
    }
}

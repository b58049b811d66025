/*
 * Holds one address entry and lets it travel inside an Android Parcel: coordinates, city and
 * district ids and names, a title and name, and opening and closing times for workdays, Saturday
 * and Sunday. writeToParcel flattens the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. The setters and getters copy values
 * in and out with no checks, so the times and the open value stay exactly as the strings given.
 */
package com.torvato.biustakurumsal.api.addresslist;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressListResponseData implements Parcelable {
    private int id;
    private int cityId;
    private String cityName;
    private String title;
    /**
     * distance is an int while lat and lon are floats; changing any field's type also means
     * changing its matching read and write calls.
     */
    private int distance;
    private float lat;
    private float lon;
    private int districtId;
    private String districtName;
    private String name;
    /**
     * Hours are kept as raw strings; nothing here parses or validates them, and any of them may be
     * null.
     */
    private String workdayStart;
    private String workdayEnd;
    private String saturdayStart;
    private String saturdayEnd;
    private String sundayStart;
    private String sundayEnd;
    private String open;
    private int userId;

    /**
     * This protected constructor is the only one, so code outside the package builds instances
     * through CREATOR. The reads must follow writeToParcel exactly. For example, the first readInt
     * yields distance because distance is written first. Swapping the reads of id and userId here
     * would silently put each value in the other field, since both are ints.
     */
    protected AddressListResponseData(Parcel in) {
        distance = in.readInt();
        workdayStart = in.readString();
        workdayEnd = in.readString();
        saturdayStart = in.readString();
        saturdayEnd = in.readString();
        sundayStart = in.readString();
        sundayEnd = in.readString();
        id = in.readInt();
        userId = in.readInt();
        title = in.readString();
        name = in.readString();
        lat = in.readFloat();
        lon = in.readFloat();
        cityId = in.readInt();
        cityName = in.readString();
        districtId = in.readInt();
        districtName = in.readString();
        open = in.readString();
    }

    /**
     * Parcelable needs this: createFromParcel delegates to the Parcel constructor, and newArray
     * returns an array of nulls of the requested size.
     */
    public static final Creator<AddressListResponseData> CREATOR = new Creator<AddressListResponseData>() {
        @Override
        public AddressListResponseData createFromParcel(Parcel in) {
            return new AddressListResponseData(in);
        }

        @Override
        public AddressListResponseData[] newArray(int size) {
            return new AddressListResponseData[size];
        }
    };

    public int getCityId() {
        return cityId;
    }

    public int getDistance() {
        return distance;
    }

    public int getDistrictId() {
        return districtId;
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getCityName() {
        return cityName;
    }

    public float getLat() {
        return lat;
    }

    public float getLon() {
        return lon;
    }

    public String getOpen() {
        return open;
    }

    public String getName() {
        return name;
    }

    public String getSaturdayEnd() {
        return saturdayEnd;
    }

    public String getSaturdayStart() {
        return saturdayStart;
    }

    public String getSundayEnd() {
        return sundayEnd;
    }

    public String getSundayStart() {
        return sundayStart;
    }

    public String getTitle() {
        return title;
    }

    public String getWorkdayEnd() {
        return workdayEnd;
    }

    public String getWorkdayStart() {
        return workdayStart;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDistrictName(String district) {
        this.districtName = district;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setLat(float lat) {
        this.lat = lat;
    }

    public void setLon(float lon) {
        this.lon = lon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public void setSaturdayEnd(String saturdayEnd) {
        this.saturdayEnd = saturdayEnd;
    }

    public void setSaturdayStart(String saturdayStart) {
        this.saturdayStart = saturdayStart;
    }

    public void setSundayEnd(String sundayEnd) {
        this.sundayEnd = sundayEnd;
    }

    public void setSundayStart(String sundayStart) {
        this.sundayStart = sundayStart;
    }

    public void setWorkdayEnd(String workdayEnd) {
        this.workdayEnd = workdayEnd;
    }

    public void setWorkdayStart(String workdayStart) {
        this.workdayStart = workdayStart;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the layout the Parcel constructor depends on, and it is not the
     * declaration order. A new field must be written and read at the same position in both places.
     * writeString accepts null strings, and readString returns them as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(distance);
        dest.writeString(workdayStart);
        dest.writeString(workdayEnd);
        dest.writeString(saturdayStart);
        dest.writeString(saturdayEnd);
        dest.writeString(sundayStart);
        dest.writeString(sundayEnd);
        dest.writeInt(id);
        dest.writeInt(userId);
        dest.writeString(title);
        dest.writeString(name);
        dest.writeFloat(lat);
        dest.writeFloat(lon);
        dest.writeInt(cityId);
        dest.writeString(cityName);
        dest.writeInt(districtId);
        dest.writeString(districtName);
        dest.writeString(open);
    }
}

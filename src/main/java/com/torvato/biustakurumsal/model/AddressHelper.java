/*
 * Describes one address record with its title, coordinates, city and district ids and names, a
 * distance, an open value, and start/end strings for workdays, Saturdays and Sundays. It
 * implements Parcelable so instances can be passed between Android components: writeToParcel
 * writes every field, and the Parcel constructor reads them back in the same sequence.
 * SmithProfileHelper.setAddresses shortens the six start/end strings in place after it receives a
 * list of these objects.
 */
package com.torvato.biustakurumsal.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressHelper implements Parcelable {


    /**
     * Used by Android to rebuild instances from a Parcel and to allocate typed arrays; both
     * methods just delegate to the Parcel constructor and to array creation.
     */
    public static final Creator<AddressHelper> CREATOR = new Creator<AddressHelper>() {
        @Override
        public AddressHelper createFromParcel(Parcel in) {
            return new AddressHelper(in);
        }

        @Override
        public AddressHelper[] newArray(int size) {
            return new AddressHelper[size];
        }
    };
    private int distance;
    private String workdayStart;
    private String workdayEnd;
    private String saturdayStart;
    private String saturdayEnd;
    private String sundayStart;
    private String sundayEnd;
    private int id;
    private int userId;
    private String title;
    /**
     * Coordinates are kept as float and are written and read with writeFloat/readFloat, so they
     * travel through a Parcel at float precision.
     */
    private float lat;
    private float lon;
    private int cityId;
    private String cityName;
    private int districtId;
    private String districtName;
    /**
     * Kept as a String, not a boolean, and passed through unchanged in both parcel directions.
     */
    private String open;

    /**
     * The no-arg constructor leaves ints and floats at 0 and all strings null until setters fill
     * them.
     */
    public AddressHelper() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: distance, the six day-range
     * strings, id, userId, title, lat, lon, cityId, cityName, districtId, districtName, open.
     * Reordering, adding or removing a field on one side without the other shifts every later read
     * and yields wrong values. Null strings survive the round trip because readString returns null
     * for a string written as null.
     */
    protected AddressHelper(Parcel in) {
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
        lat = in.readFloat();
        lon = in.readFloat();
        cityId = in.readInt();
        cityName = in.readString();
        districtId = in.readInt();
        districtName = in.readString();
        open = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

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
        dest.writeFloat(lat);
        dest.writeFloat(lon);
        dest.writeInt(cityId);
        dest.writeString(cityName);
        dest.writeInt(districtId);
        dest.writeString(districtName);
        dest.writeString(open);
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public int getDistance() {
        return distance;
    }

    public int getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public int getId() {
        return id;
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

    public int getUserId() {
        return userId;
    }

    public String getWorkdayEnd() {
        return workdayEnd;
    }

    public String getWorkdayStart() {
        return workdayStart;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLat(float lat) {
        this.lat = lat;
    }

    public void setLon(float lon) {
        this.lon = lon;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWorkdayEnd(String workdayEnd) {
        this.workdayEnd = workdayEnd;
    }

    public void setWorkdayStart(String workdayStart) {
        this.workdayStart = workdayStart;
    }

    /**
     * Builds a one-line dump of all seventeen fields; null strings appear as the text null through
     * string concatenation.
     */
    @Override
    public String toString() {
        return "AddressHelper: id=" + id + " userId=" + userId + " title=" + title + " lat=" + lat + " lon=" + lon +
                " cityId=" + cityId + " cityName=" + cityName + " districtId=" + districtId +
                " districtName=" + districtName + " distance=" + distance + " workdayStart=" + workdayStart +
                " workdayEnd=" + workdayEnd + " saturdayStart=" + saturdayStart + " saturdayEnd=" + saturdayEnd +
                " sundayStart=" + sundayStart + " sundayEnd=" + sundayEnd + " open=" + open;
    }
}

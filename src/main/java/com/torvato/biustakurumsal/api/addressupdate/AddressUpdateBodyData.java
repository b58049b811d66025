/*
 * Holds the editable values of one address: an id, a title, city and district ids, a distance,
 * coordinates, the workday, Saturday and Sunday hours, and an open value. It has the same fields
 * as AddressListResponseData except the name fields and userId, and none of them is checked when
 * set.
 */
package com.torvato.biustakurumsal.api.addressupdate;

public class AddressUpdateBodyData {
    private int id;
    private String title;
    private int cityId;
    private int districtId;
    /**
     * distance is a whole number while lat and lon are single-precision floats, the same types
     * AddressListResponseData uses.
     */
    private int distance;
    private float lat;
    private float lon;
    /**
     * Hours stay as unparsed strings and may be left null; numeric fields are 0 if never set.
     */
    private String workdayStart;
    private String workdayEnd;
    private String saturdayStart;
    private String saturdayEnd;
    private String sundayStart;
    private String sundayEnd;
    /**
     * open is a String rather than a boolean, as in AddressListResponseData.getOpen, so a value
     * copied from a list entry needs no conversion.
     */
    private String open;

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

    public String getWorkdayEnd() {
        return workdayEnd;
    }

    public String getWorkdayStart() {
        return workdayStart;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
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

    public void setWorkdayEnd(String workdayEnd) {
        this.workdayEnd = workdayEnd;
    }

    public void setWorkdayStart(String workdayStart) {
        this.workdayStart = workdayStart;
    }
}

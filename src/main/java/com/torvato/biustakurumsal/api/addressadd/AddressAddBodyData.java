/*
 * Holds one address's fields, sent under the data key of AddressAddBody; Gson maps each field name
 * straight to a JSON key of the same name. The int and float fields are primitives, so an unset
 * one is still sent as 0, while unset String fields are left out.
 */
package com.torvato.biustakurumsal.api.addressadd;

public class AddressAddBodyData {
    private int cityId;
    private int districtId;
    private String title;
    private int distance;
    /**
     * Stored as float, about seven significant digits: a latitude such as 41.0123456 keeps roughly
     * five decimals, about half a metre, and callers holding a double must cast.
     */
    private float lon;
    private float lat;
    /**
     * A string rather than a boolean, so the server receives exactly the text set here.
     */
    private String open;
    /**
     * Opening and closing times come in start/end pairs for workdays, Saturday and Sunday; each is
     * a string passed through unchanged.
     */
    private String workdayStart;
    private String workdayEnd;
    private String saturdayStart;
    private String saturdayEnd;
    private String sundayStart;
    private String sundayEnd;

    public int getCityId() {
        return cityId;
    }

    public int getDistrictId() {
        return districtId;
    }

    public String getTitle() {
        return title;
    }

    public int getDistance() {
        return distance;
    }

    public float getLon() {
        return lon;
    }

    public float getLat() {
        return lat;
    }

    public String getOpen() {
        return open;
    }

    public String getWorkdayStart() {
        return workdayStart;
    }

    public String getWorkdayEnd() {
        return workdayEnd;
    }

    public String getSaturdayStart() {
        return saturdayStart;
    }

    public String getSaturdayEnd() {
        return saturdayEnd;
    }

    public String getSundayStart() {
        return sundayStart;
    }

    public String getSundayEnd() {
        return sundayEnd;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setLon(float lon) {
        this.lon = lon;
    }

    public void setLat(float lat) {
        this.lat = lat;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public void setWorkdayStart(String workdayStart) {
        this.workdayStart = workdayStart;
    }

    public void setWorkdayEnd(String workdayEnd) {
        this.workdayEnd = workdayEnd;
    }

    public void setSaturdayStart(String saturdayStart) {
        this.saturdayStart = saturdayStart;
    }

    public void setSaturdayEnd(String saturdayEnd) {
        this.saturdayEnd = saturdayEnd;
    }

    public void setSundayStart(String sundayStart) {
        this.sundayStart = sundayStart;
    }

    /**
     * Setters only assign; no field is validated or range-checked before Gson serializes it.
     */
    public void setSundayEnd(String sundayEnd) {
        this.sundayEnd = sundayEnd;
    }
}

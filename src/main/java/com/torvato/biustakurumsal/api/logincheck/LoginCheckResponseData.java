/*
 * Holds a user's profile together with a token in one flat set of mutable fields. The layout
 * matches LoginResponseUser except that there is no email field and the token sits beside the
 * profile data. Both lists start as empty ArrayLists instead of null. All setters store arguments
 * directly with no checks or copies, and nothing links one field to another.
 */
package com.torvato.biustakurumsal.api.logincheck;

import com.torvato.biustakurumsal.model.AddressHelper;

import java.util.ArrayList;

public class LoginCheckResponseData {


    /**
     * Starts as an empty list, so getAddresses returns a non-null list unless setAddresses was
     * passed null.
     */
    private ArrayList<AddressHelper> addresses = new ArrayList<>();
    private String avatar;
    private String fullname;
    private int id;
    private boolean isAllowedIYS;
    private boolean isQrAvailable;
    /**
     * Also starts empty rather than null, so callers can iterate it without a null check until
     * setJobTypes replaces it.
     */
    private ArrayList<Integer> jobTypes = new ArrayList<>();
    private String phone;
    private int point;
    private int rating;
    /**
     * Unset int fields such as id, point, rating and status read as 0, the Java default, which
     * looks the same as a real 0.
     */
    private int status;
    private boolean canApplyEffect;
    private boolean hasCleaner;
    private boolean isAvailable;
    private boolean isGuaranteed;
    /**
     * Starts null. It is set and read only through setToken and getToken at the end of the class.
     */
    private String token;



    public ArrayList<AddressHelper> getAddresses() {
        return addresses;
    }

    public String getAvatar() {
        return avatar;
    }


    public String getFullname() {
        return fullname;
    }

    public int getId() {
        return id;
    }

    /**
     * Boolean getters mix the get and is prefixes, so code that reads these by accessor name has
     * to use each name exactly as written.
     */
    public boolean getIsAllowedIYS() {
        return isAllowedIYS;
    }

    public boolean getIsQrAvailable() {
        return isQrAvailable;
    }

    public ArrayList<Integer> getJobTypes() {
        return jobTypes;
    }

    public String getPhone() {
        return phone;
    }

    public int getPoint() {
        return point;
    }

    public int getRating() {
        return rating;
    }

    public int getStatus() {
        return status;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public boolean isCanApplyEffect() {
        return canApplyEffect;
    }

    public boolean isGuaranteed() {
        return isGuaranteed;
    }

    public boolean isHasCleaner() {
        return hasCleaner;
    }

    // Setter methods
    public void setAddresses(ArrayList<AddressHelper> addresses) {
        // Replaces the initial empty list with the caller's own reference, and a null argument
        // undoes the non-null default. Later edits to the passed list are visible here.
        this.addresses = addresses;
    }

    /**
     * The parameter name differs from the field, so isAvailable on the left is the field itself.
     */
    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCanApplyEffect(boolean canApplyEffect) {
        this.canApplyEffect = canApplyEffect;
    }


    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setGuaranteed(boolean guaranteed) {
        isGuaranteed = guaranteed;
    }

    public void setHasCleaner(boolean hasCleaner) {
        this.hasCleaner = hasCleaner;
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setIsAllowedIYS(boolean isAllowedIYS) {
        this.isAllowedIYS = isAllowedIYS;
    }

    public void setIsQrAvailable(boolean isQrAvailable) {
        this.isQrAvailable = isQrAvailable;
    }

    /**
     * Same behaviour as setAddresses: the given reference, or null, replaces the initial empty
     * list.
     */
    public void setJobTypes(ArrayList<Integer> jobTypes) {
        this.jobTypes = jobTypes;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

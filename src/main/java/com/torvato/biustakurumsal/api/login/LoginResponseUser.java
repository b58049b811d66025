/*
 * Holds a user's profile as plain mutable fields: contact details, id, counters, status, several
 * boolean flags, and address and job-type lists. Every setter stores its argument directly and
 * every getter returns the stored value or reference, with no validation, copying or derived
 * values. Nothing ties one field to another, so callers may fill them in any order.
 */
package com.torvato.biustakurumsal.api.login;

import com.torvato.biustakurumsal.model.AddressHelper;

import java.util.ArrayList;

public class LoginResponseUser {
    /**
     * Starts null rather than empty, so reading it before setAddresses runs yields null. The
     * setter keeps the caller's own list, so later changes to that list show up here.
     */
    private ArrayList<AddressHelper> addresses;
    private String avatar;
    private String email;
    private String fullname;
    /**
     * The int fields default to 0, so an id, point, rating or status that was never set reads as
     * 0. That is indistinguishable from a real 0.
     */
    private int id;
    private boolean isAllowedIYS;
    private boolean isQrAvailable;
    /**
     * Like addresses, this list starts null and holds whatever list reference setJobTypes was
     * given.
     */
    private ArrayList<Integer> jobTypes;
    private String phone;
    private int point;
    private int rating;
    private int status;
    private boolean canApplyEffect;
    private boolean hasCleaner;
    private boolean isAvailable;
    private boolean isGuaranteed;

    // Getter methods
    public ArrayList<AddressHelper> getAddresses() {
        return addresses;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getEmail() {
        return email;
    }

    public String getFullname() {
        return fullname;
    }

    public int getId() {
        return id;
    }

    /**
     * Uses a get prefix, while isAvailable, isCanApplyEffect, isGuaranteed and isHasCleaner use
     * is. Renaming either style changes the accessor names other code relies on.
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

    /**
     * The method name matches the field name, which is legal because Java keeps field and method
     * names in separate namespaces.
     */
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
        this.addresses = addresses;
    }

    /**
     * The parameter is named available rather than isAvailable, so the bare isAvailable on the
     * left already means the field and needs no this.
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

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    /**
     * Same pattern as setAvailable: the parameter name differs from the field, so isGuaranteed
     * refers to the field without this.
     */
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
}

/*
 * Holds user details to update: email, phone, four boolean flags and a job-type list, each with a
 * plain getter and setter. Setters store arguments directly with no checks, and the fields are
 * independent of one another. Unlike the profile classes, there is no id, avatar, name, address
 * list or status here.
 */
package com.torvato.biustakurumsal.api.updateinfo;

import java.util.ArrayList;

public class UpdateInfoBodyData {


    private String email;
    private String phone;
    /**
     * The boolean fields default to false, so any flag never set reads as false. That cannot be
     * told apart from an explicit false.
     */
    private boolean isAvailable;
    private boolean isAllowedIYS;
    private boolean hasCleaner;
    private boolean canApplyEffect;
    /**
     * Starts null rather than empty, so reading it before setJobTypes runs yields null. The setter
     * keeps the caller's own list reference.
     */
    private ArrayList<Integer> jobTypes ;



    public String getEmail() {
        return email;
    }

    /**
     * Uses a get prefix while the other boolean getters use is. Code that reads these by accessor
     * name must use each name exactly as written.
     */
    public boolean getIsAllowedIYS() {
        return isAllowedIYS;
    }

    public ArrayList<Integer> getJobTypes() {
        return jobTypes;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public boolean isCanApplyEffect() {
        return canApplyEffect;
    }

    public boolean isHasCleaner() {
        return hasCleaner;
    }

    // Setter methods


    public void setAvailable(boolean available) {
        // The parameter is named available, so the bare isAvailable on the left refers to the
        // field without this.
        isAvailable = available;
    }



    public void setCanApplyEffect(boolean canApplyEffect) {
        this.canApplyEffect = canApplyEffect;
    }


    public void setEmail(String email) {
        this.email = email;
    }


    public void setHasCleaner(boolean hasCleaner) {
        this.hasCleaner = hasCleaner;
    }


    public void setIsAllowedIYS(boolean isAllowedIYS) {
        this.isAllowedIYS = isAllowedIYS;
    }

    public void setJobTypes(ArrayList<Integer> jobTypes) {
        this.jobTypes = jobTypes;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

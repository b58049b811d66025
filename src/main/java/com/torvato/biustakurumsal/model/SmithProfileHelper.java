/*
 * Holds a profile shared across the app in a single instance created on first use: addresses, job
 * type codes, several flags, a rating and a point value. setAddresses stores the incoming list and
 * then shortens the six day-range time strings of each address in place, so readers of
 * getAddresses see the trimmed values. The other setters only store values.
 */
package com.torvato.biustakurumsal.model;

import java.util.ArrayList;

public class SmithProfileHelper {
    private static SmithProfileHelper ourInstance;
    /**
     * Null until setAddresses receives a non-null list, so getAddresses may return null before
     * then.
     */
    private ArrayList<AddressHelper> addresses;
    /**
     * Starts as an empty list; setJobTypes may replace it with null, which getJobTypes then hides.
     */
    private ArrayList<Integer> jobTypes;
    private boolean canApplyEffect;
    private boolean hasCleaner;
    private boolean isPaintingChecked;
    private boolean isAvailable;
    private boolean isGuaranteed;
    private int rating;
    private int point;

    private SmithProfileHelper() {
        jobTypes = new ArrayList<>();
    }

    public static SmithProfileHelper getInstance() {
        if (ourInstance == null) {
            ourInstance = new SmithProfileHelper();
        }
        return ourInstance;
    }

    //Adreslerdeki çalışma saatlerini 4. karakterden sonraki ilk ':' işaretine kadar kısaltan fonksiyon.
    private void setWorkHourString() {
        String tempString;

        // For every non-null start/end string, keeps the text before the first ':' found at index
        // 4 or later: "08:30:00" has a ':' at index 5, so it becomes "08:30". A value with no ':'
        // from index 4 on, such as an already shortened "08:30", makes indexOf return -1, and
        // substring then throws StringIndexOutOfBoundsException, so each list may pass through
        // here only once. Null values are left untouched.
        for (int i = 0; i < addresses.size(); i++) {
            if (addresses.get(i).getWorkdayStart() != null) {
                tempString = addresses.get(i).getWorkdayStart().substring(0, addresses.get(i).getWorkdayStart().indexOf(":", 4));
                addresses.get(i).setWorkdayStart(tempString);
            }


            if (addresses.get(i).getWorkdayEnd() != null) {
                tempString = addresses.get(i).getWorkdayEnd().substring(0, addresses.get(i).getWorkdayEnd().indexOf(":", 4));
                addresses.get(i).setWorkdayEnd(tempString);
            }


            if (addresses.get(i).getSaturdayStart() != null) {
                tempString = addresses.get(i).getSaturdayStart().substring(0, addresses.get(i).getSaturdayStart().indexOf(":", 4));
                addresses.get(i).setSaturdayStart(tempString);
            }


            if (addresses.get(i).getSaturdayEnd() != null) {
                tempString = addresses.get(i).getSaturdayEnd().substring(0, addresses.get(i).getSaturdayEnd().indexOf(":", 4));
                addresses.get(i).setSaturdayEnd(tempString);
            }


            if (addresses.get(i).getSundayStart() != null) {
                tempString = addresses.get(i).getSundayStart().substring(0, addresses.get(i).getSundayStart().indexOf(":", 4));
                addresses.get(i).setSundayStart(tempString);
            }


            if (addresses.get(i).getSundayEnd() != null) {
                tempString = addresses.get(i).getSundayEnd().substring(0, addresses.get(i).getSundayEnd().indexOf(":", 4));
                addresses.get(i).setSundayEnd(tempString);
            }


        }
    }

    public ArrayList<AddressHelper> getAddresses() {
        return addresses;
    }

    public boolean getApplyEffect() {
        return canApplyEffect;
    }

    public boolean getCleaner() {
        return hasCleaner;
    }

    public ArrayList<Integer> getJobTypes() {
        // When jobTypes is null, a new empty list is returned each time, so items added to it are
        // not kept.
        return jobTypes == null ? new ArrayList<>() : jobTypes;
    }

    public int getPoint() {
        return point;
    }

    public int getRating() {
        return rating;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public boolean isGuaranteed() {
        return isGuaranteed;
    }

    public boolean isPaintingChecked() {
        return isPaintingChecked;
    }

    /**
     * A null argument is ignored and the previous list is kept. The list is stored by reference
     * and its AddressHelper objects are modified in place, so the caller's list also sees the
     * shortened times.
     */
    public void setAddresses(ArrayList<AddressHelper> addresses) {
        if (addresses != null) {
            this.addresses = addresses;
            setWorkHourString();
        }
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    public void setCanApplyEffect(boolean canApplyEffect) {
        this.canApplyEffect = canApplyEffect;
    }

    public void setGuaranteed(boolean guaranteed) {
        isGuaranteed = guaranteed;
    }

    public void setHasCleaner(boolean hasCleaner) {
        this.hasCleaner = hasCleaner;
    }

    public void setJobTypes(ArrayList<Integer> jobTypes) {
        this.jobTypes = jobTypes;
    }

    public void setPaintingChecked(boolean paintingChecked) {
        isPaintingChecked = paintingChecked;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }


}

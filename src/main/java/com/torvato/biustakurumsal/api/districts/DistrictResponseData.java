/*
 * One district entry; its id goes into the address and its name is shown in the district spinner.
 */
package com.torvato.biustakurumsal.api.districts;

/**
 * One district: its id and name.
 */
public class DistrictResponseData {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

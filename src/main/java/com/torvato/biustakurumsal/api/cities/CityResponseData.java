/*
 * The id and name come from the JSON keys of the same names; absent keys give 0 and null.
 */
package com.torvato.biustakurumsal.api.cities;

/**
 * One city: its id and name.
 */
public class CityResponseData {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

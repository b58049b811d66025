/*
 * The fields are set by name from the reply JSON. Gson builds each AddressHelper element of data
 * from a JSON object in the array. data is null rather than empty when the reply has no data key.
 */
package com.torvato.biustakurumsal.api.addresslist;

import com.torvato.biustakurumsal.model.AddressHelper;

import java.util.ArrayList;

/**
 * Response to address/list; data is the craftsman's addresses as AddressHelper items.
 * errorCode is kept as text; callers pass it to Integer.parseInt, so it must be numeric.
 */
public class AddressListResponse {
    private boolean error;
    private ArrayList<AddressHelper> data;
    private String errorCode;
    private String errorMessage;

    public boolean isError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public ArrayList<AddressHelper> getData() {
        return data;
    }
}

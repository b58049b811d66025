/*
 * Adds nothing to AddressHelper except its own CREATOR and constructors, so a parcel read through
 * DemandListAddress.CREATOR yields this subtype. The Parcel constructor leaves all field reading
 * to AddressHelper's constructor, so the parcel layout is exactly AddressHelper's.
 */
package com.torvato.biustakurumsal.api.demandlist;

import android.os.Parcel;

import com.torvato.biustakurumsal.model.AddressHelper;

/**
 * A demand's address: the app's AddressHelper under the name the demand's parcel reads it by.
 * DemandListResponseData writes it inline into its own parcel.
 */
public class DemandListAddress extends AddressHelper {

    public static final Creator<DemandListAddress> CREATOR = new Creator<DemandListAddress>() {
        @Override
        public DemandListAddress createFromParcel(Parcel in) {
            return new DemandListAddress(in);
        }

        @Override
        public DemandListAddress[] newArray(int size) {
            return new DemandListAddress[size];
        }
    };

    public DemandListAddress() {
    }

    protected DemandListAddress(Parcel in) {
        super(in);
    }
}

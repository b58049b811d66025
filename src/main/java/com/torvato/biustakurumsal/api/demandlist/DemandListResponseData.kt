/*
 * Holds one demand record from the demand list API and makes it a Parcelable so it can be passed
 * between Android components. writeToParcel writes every field in declaration order, and the
 * Parcel constructor reads them back in exactly that order, so the two must always be changed
 * together. Booleans travel as 0/1 ints. Nested objects, the quotation list and nullable ints are
 * each preceded by a 0/1 presence flag. Nested DemandListAddress, User and Quatations values are
 * handled by their own writeToParcel and CREATOR, and the CREATOR companion is what rebuilds
 * instances.
 */
package com.torvato.biustakurumsal.api.demandlist

import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter has a default (0, false or null), so an instance can be created with no
 * arguments. The five bath fields are val and cannot be reassigned after construction, unlike the
 * rest.
 */
data class DemandListResponseData(
    var id: Int = 0,
    var userId: Int = 0,
    var jobType: Int = 0,
    var status: Int = 0,
    var flatType: Int = 0,
    var area: Int = 0,
    var withEffect: Boolean = false,
    var withCeilings: Boolean = false,
    var priceContainsMaterials: Boolean = false,
    var jobDate: Int = 0,
    var isEstimationVisitRequest: Boolean = false,
    var estimationVisitReal: String? = null,
    var photos: ArrayList<String>? = null,
    var photoCount: Int = 0,
    var isEmpty: Boolean = false,
    var effectArea: Int = 0,
    var comment: String? = null,
    var addressId: Int = 0,
    var address: DemandListAddress? = null,
    var completedAt: String? = null,
    var canceledAt: String? = null,
    var iteration: Int = 0,
    var iteratedAt: String? = null,
    var user: User? = null,
    var quotations: ArrayList<Quatations>? = null,
    var created: String? = null,
    var areaType: Int? = null,
    var buildingType: Int? = null,
    var floorCount: Int? = null,
    var apartmentCount: Int? = null,
    var buildingStatus: Int? = null,
    val bathJobType: Int = 0,
    val bathJobBrand: Int = 0,
    val bathJobCity: Int = 0,
    val bathJobMontageType: Int = 0,
    val bathAccessoryMontage: Int = 0

) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag, matching writeToParcel
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else DemandListAddress.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
            // The size must be read before the elements because the writer emits flag, size, then
            // each element; two quotations appear as 1, 2, followed by two Quatations records.
            val size = parcel.readInt()
            val list = ArrayList<Quatations>(size)
            repeat(size) {
                list.add(Quatations.CREATOR.createFromParcel(parcel))
            }
            list
        },

        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
    )

    /**
     * Writing order is a contract with the Parcel constructor: inserting, removing or reordering a
     * write without mirroring it there shifts every later read onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeInt(jobType)
        parcel.writeInt(status)
        parcel.writeInt(flatType)
        parcel.writeInt(area)
        parcel.writeInt(if (withEffect) 1 else 0)
        parcel.writeInt(if (withCeilings) 1 else 0)
        parcel.writeInt(if (priceContainsMaterials) 1 else 0)
        parcel.writeInt(jobDate)
        parcel.writeInt(if (isEstimationVisitRequest) 1 else 0)
        parcel.writeString(estimationVisitReal)
        // writeString and writeStringList encode null themselves, and readString and
        // createStringArrayList restore it, so these fields need no separate presence flag.
        parcel.writeStringList(photos)
        parcel.writeInt(photoCount)
        parcel.writeInt(if (isEmpty) 1 else 0)
        parcel.writeInt(effectArea)
        parcel.writeString(comment)
        parcel.writeInt(addressId)
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Flag 1 tells the reader to delegate to DemandListAddress.CREATOR, which must consume
            // exactly the bytes written here for the following fields to line up.
            address!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(completedAt)
        parcel.writeString(canceledAt)
        parcel.writeInt(iteration)
        parcel.writeString(iteratedAt)
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user!!.writeToParcel(parcel, flags)
        }
        if (quotations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count is written before the elements so the reader knows how many Quatations
            // records to rebuild.
            parcel.writeInt(quotations!!.size)
            quotations!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(created)
        // A nullable Int needs the flag to tell null from zero: null writes only 0, while a value
        // of 0 writes 1 and then 0.
        if (areaType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(areaType!!)
        }
        if (buildingType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buildingType!!)
        }
        if (floorCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(floorCount!!)
        }
        if (apartmentCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(apartmentCount!!)
        }
        if (buildingStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buildingStatus!!)
        }

        // These non-null ints go last with no flag, matching the five plain readInt calls at the
        // end of the constructor.
        parcel.writeInt(bathJobType)
        parcel.writeInt(bathJobBrand)
        parcel.writeInt(bathJobCity)
        parcel.writeInt(bathJobMontageType)
        parcel.writeInt(bathAccessoryMontage)
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because the Parcelable mechanism looks up a static field of
     * that name to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DemandListResponseData> {
        override fun createFromParcel(parcel: Parcel): DemandListResponseData {
            return DemandListResponseData(parcel)
        }

        /**
         * Gives the framework a null-filled array of the requested size for holding parcelled
         * instances.
         */
        override fun newArray(size: Int): Array<DemandListResponseData?> {
            return arrayOfNulls(size)
        }
    }
}

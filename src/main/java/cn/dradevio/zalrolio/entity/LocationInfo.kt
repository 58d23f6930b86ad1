/*
 * Carries a picked point and its labels between screens as a Parcelable. writeToParcel writes
 * latitude, longitude, address and title, and the private Parcel constructor reads them back in
 * that same order.
 */
package cn.dradevio.zalrolio.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A picked place, returned by the search and pick screens under the "location_info" extra.
 */
class LocationInfo() : Parcelable {
    var latitude = 0.0
    var longitude = 0.0
    var address: String? = null
    var title: String? = null

    /**
     * Reads must mirror the order in writeToParcel; swapping two lines would silently swap the
     * values.
     */
    private constructor(p: Parcel) : this() {
        latitude = p.readDouble()
        longitude = p.readDouble()
        address = p.readString()
        title = p.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeString(address)
        dest.writeString(title)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<LocationInfo> {
        override fun createFromParcel(p: Parcel) = LocationInfo(p)
        override fun newArray(size: Int) = arrayOfNulls<LocationInfo>(size)
    }
}

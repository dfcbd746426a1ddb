/*
 * Carries two nullable strings across Android Parcels: writeToParcel writes sales and then
 * collect, and CREATOR reads them back in that same order, so the two must change together.
 */
package com.dratetia.mall.bean

import android.os.Parcel
import android.os.Parcelable

data class CustomizeRemark(
    var sales: String?,
    var collect: String?
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomizeRemark> {
            override fun createFromParcel(parcel: Parcel): CustomizeRemark {
                // Reads in the order writeToParcel wrote them, sales first and then collect.
                return CustomizeRemark(
                    parcel.readString(),
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<CustomizeRemark?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sales)
        parcel.writeString(collect)
    }
}

/*
 * Describes a jump target (image path, text, related id, redirect URL, marketing ids) that can
 * travel in a Parcel. writeToParcel and CREATOR must handle the fields in the same order.
 */
package com.dratetia.mall.bean

import android.os.Parcel
import android.os.Parcelable

data class JumpBean(
    var imgPath:String="",
    var isFlame:Boolean=false,
    var content:String="",
    var relType:Int=0,
    var relId:String?,
    var brandName:String?=null,
    var playTime:Int=0,
    var pageType: Int=0,
    var title: String?,
    var redirectUrl: String?=null,
    var marketingIds: Array<String>?
) :Parcelable{
    /**
     * Writes the fields in constructor order. createFromParcel reads them back in exactly this
     * sequence, so adding or moving a field here needs the same change there.
     */
    override fun writeToParcel(out: Parcel, flags: Int)= with(out){
        writeString(imgPath)
        // The Boolean is stored as 1 or 0 and restored with readInt() != 0.
        writeInt(if (isFlame) 1 else 0)
        writeString(content)
        writeInt(relType)
        writeString(relId)
        writeString(brandName)
        writeInt(playTime)
        writeInt(pageType)
        writeString(title)
        writeString(redirectUrl)
        writeStringArray(marketingIds)
    }


    override fun describeContents()=0


    companion object CREATOR : Parcelable.Creator<JumpBean> {
        /**
         * The two !! reads hold because imgPath and content are non-null Strings when written.
         */
        override fun createFromParcel(parcel: Parcel)= JumpBean(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArray()
        )

        override fun newArray(size: Int) = arrayOfNulls<JumpBean>(size)
    }
}

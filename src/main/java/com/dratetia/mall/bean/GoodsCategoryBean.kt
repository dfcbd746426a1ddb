/*
 * Holds one goods category with its subcategories and passes it between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must stay in the same order: four
 * strings, then a flag, count and children for childList, then a flag and value for relType, then
 * two string arrays. Adding or reordering a field on one side only makes the reader read the wrong
 * values.
 */
package com.dratetia.mall.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class GoodsCategoryBean(var id:String="",
                             var imgPath:String = "",
                             var categoryName:String = "",
                             var title:String = "",
                             var childList:List<GoodsSubCategoryBean>?,
                             var relType:Int?,
                             var marketingIds:Array<String>?,
                             var tagIdList:Array<String>?=null): Parcelable {

    /**
     * Each nullable single value is preceded by an int flag, 0 for null and 1 for present, so the
     * reader knows whether a value follows. For example, a childList of two items writes 1, 2,
     * then both children.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out?.writeString(id)
        out?.writeString(imgPath)
        out?.writeString(categoryName)
        out?.writeString(title)

        if (childList == null){
            out?.writeInt(0)
        }else{
            out?.writeInt(1)
            childList?.let {
                out?.writeInt(it.size)
                it.forEach {
                    // Each child writes itself, and createFromParcel reads it back with the
                    // parcelize creator, so the child class must keep its write and read in the
                    // same order.
                    it.writeToParcel(out,flags)
                }
            }
        }

        if (relType != null){
            out?.writeInt(1)
            out?.writeInt(relType!!)
        }else{
            out?.writeInt(0)//存一个空值后面 才能继续存
        }
        out?.writeStringArray(marketingIds)
        out?.writeStringArray(tagIdList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodsCategoryBean> {
        override fun createFromParcel(parcel: Parcel): GoodsCategoryBean {

            val id = parcel.readString()?.toString()
            val imgPath = parcel.readString()?.toString()
            val categoryName = parcel.readString()?.toString()
            val title = parcel.readString()?.toString()

            var list:MutableList<GoodsSubCategoryBean>?=null

            // A nonzero flag means a count and that many children follow. A zero flag leaves list
            // null rather than empty, so null and empty lists are both kept as they were.
            if (parcel.readInt()!=0){
                val size = parcel.readInt()
                list = mutableListOf()
                for (i in 0 until size){
                    val fromParcel = parcelableCreator<GoodsSubCategoryBean>().createFromParcel(parcel)
                    list.add(fromParcel)
                }
            }

            var relType:Int? = null
            if (parcel.readInt()!=0){
                relType = parcel.readInt()
            }

            val marketingIds = parcel.createStringArray()

            val tagIdList = parcel.createStringArray()

            // The !! assertions rely on writeToParcel always writing the four strings, which are
            // declared non-null.
            return GoodsCategoryBean(id!!,imgPath!!,categoryName!!,title!!,list,relType,marketingIds,tagIdList)
        }

        override fun newArray(size: Int): Array<GoodsCategoryBean?> {
            return arrayOfNulls(size)
        }
    }
}

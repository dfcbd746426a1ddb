/*
 * Models a goods item that can be passed in a Parcel and listed as item type 6. writeToParcel and
 * CREATOR handle the seven constructor values in the same order, with an int flag placed before
 * the optional CustomizeRemark. Setting goodsPrice recomputes displayPrice through toDisplayPrice,
 * which GoodsBuyBean also uses.
 */
package com.dratetia.mall.bean

import android.os.Parcel
import android.os.Parcelable

import com.dratetia.mall.bean.common.CommonModuleBean

import java.text.DecimalFormat

data class GoodsBean(
        var goodsId: String? = null,
        var goodsName: String? = null,
        var goodsImg: String? = null,
        var mediaPath: String? = null,
        var sales: Int = 0,
        var status: Int = 0,
        var customizeRemark: CustomizeRemark? = null
) : CommonModuleBean(), Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<GoodsBean> {
            // Reads must follow writeToParcel's order exactly. Fields declared in the body, such
            // as goodsPrice, isSelected and historyDate, are not parcelled, so they come back with
            // their defaults.
            override fun createFromParcel(parcel: Parcel): GoodsBean {
                return GoodsBean(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt(),
                        // a leading 0 marks a missing remark
                        if (parcel.readInt() == 0) null else CustomizeRemark.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<GoodsBean?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Formats positive prices with two fixed decimals, so 12.5 becomes "12.50" and 3.0 becomes
         * "3.00". Zero or negative prices show "--".
         */
        fun toDisplayPrice(goodsPrice: Double): String {


            return if (goodsPrice <= 0) {
                "--"
            } else {


                val df = DecimalFormat("0.00")
                df.format(goodsPrice)


            }


        }

    }


    /**
     * The setter keeps displayPrice in step: assigning 7.0 gives "7.00" and assigning 0.0 gives
     * "--".
     */
    var goodsPrice: Double = 0.0
        set(value) {
            field = value
            displayPrice = toDisplayPrice(field)
        }
    var isSelected: Boolean = false

    /**
     * Starts as "--" to match the unset price of 0.0.
     */
    var displayPrice: String = "--"

    var historyDate : String = ""

    override val itemType: Int get() {

        return 6
    }

    override fun describeContents(): Int {

        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsId)
        parcel.writeString(goodsName)
        parcel.writeString(goodsImg)
        parcel.writeString(mediaPath)
        parcel.writeInt(sales)
        parcel.writeInt(status)
        // Copied to a local val so the null check smart-casts for the write below.
        val remark = customizeRemark
        if (remark == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            remark.writeToParcel(parcel, flags)
        }
    }


    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    /**
     * goodsId and goodsName use Kotlin's nullable hashCode, which gives 0 for null, the same as
     * the explicit elvis on the other fields.
     */
    override fun hashCode(): Int {
        var result = goodsId.hashCode()
        result = 31 * result + goodsName.hashCode()
        result = 31 * result + (goodsImg?.hashCode() ?: 0)
        result = 31 * result + (mediaPath?.hashCode() ?: 0)
        result = 31 * result + sales
        result = 31 * result + status
        result = 31 * result + (customizeRemark?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GoodsBean(goodsId=$goodsId, goodsName=$goodsName, goodsImg=$goodsImg, mediaPath=$mediaPath, sales=$sales, status=$status, customizeRemark=$customizeRemark)"
    }


}

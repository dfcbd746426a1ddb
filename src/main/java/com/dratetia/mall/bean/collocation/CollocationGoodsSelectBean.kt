/*
 * Holds one collocation with its goods list and collect state, parcelable so it can travel in a
 * Bundle or Intent.
 */
package com.dratetia.mall.bean.collocation

import android.os.Parcelable
import com.dratetia.mall.bean.GoodsBean

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and CREATOR from the constructor properties.
 */
@Parcelize
class CollocationGoodsSelectBean(
    var collocationId: Int?,
    /** 编号 **/
    var programmeNum: Int?,
    var title: String?,
    var isCollect: Int?,
    var id: Int?,
    /** 收藏id **/
    var collectId: Int?,
    var goodsDetails: MutableList<GoodsBean>? = null,
) : Parcelable

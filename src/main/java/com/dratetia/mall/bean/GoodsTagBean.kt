/*
 * One selectable goods tag, linked to a category by categoryId.
 */
package com.dratetia.mall.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Must stay Parcelable for GoodsSubCategoryBean's tag list.
 */
@Parcelize
data class GoodsTagBean(var tagId:String,
                        var tagName:String,
                        var isSelected:Boolean = false,
                        var categoryId:String
):Parcelable

/*
 * One goods subcategory with parent id, selection flag, optional tags and image.
 */
package com.dratetia.mall.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the Parcelable code, tag list included.
 */
@Parcelize
data class GoodsSubCategoryBean(
    var id: String = "",//分类id
    var categoryName: String = "",//分类名称
    var parentId: String = "",//上一级分类ID
    var isSelected: Boolean = false,
    var categoryId: String? = null,
    var tagList: MutableList<GoodsTagBean>? = null,
    var imgUrl: String? = null,
) : Parcelable

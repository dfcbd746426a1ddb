/*
 * Describes a mall category that nests child categories through categories. It also holds shop,
 * status, language and a selection flag, and all of its fields are nullable and mutable.
 */
package com.dratetia.mall.bean.mall

class MallCategoryInfoBean {

    var categoryId: Int? = null

    var parentId: Int? = null

    var categoryName: String? = null

    var pic: String? = null

    var icon: String? = null

    var categories: MutableList<MallCategoryInfoBean>? = null

    var shopId: Int? = null

    /**状态 1:上架 0:下架*/
    var status: Int? = null

    var lang: Int? = null

    /**
     * isSelected starts as false rather than null, and both constructors keep that default, though
     * a caller may still pass null explicitly.
     */
    var isSelected: Boolean? = false

    /**
     * Gives a true zero-argument constructor by passing nine nulls followed by false.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, false)

    constructor(
        categoryId: Int? = null,
        parentId: Int? = null,
        categoryName: String? = null,
        pic: String? = null,
        icon: String? = null,
        categories: MutableList<MallCategoryInfoBean>? = null,
        shopId: Int? = null,
        status: Int? = null,
        lang: Int? = null,
        isSelected: Boolean? = false,
    ) {
        this.categoryId = categoryId
        this.parentId = parentId
        this.categoryName = categoryName
        this.pic = pic
        this.icon = icon
        this.categories = categories
        this.shopId = shopId
        this.status = status
        this.lang = lang
        this.isSelected = isSelected
    }
}

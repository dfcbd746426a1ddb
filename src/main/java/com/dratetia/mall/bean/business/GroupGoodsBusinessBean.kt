/*
 * Holds one merchant listing's values as nullable, mutable properties that all default to null,
 * with no methods or checks of its own.
 */
package com.dratetia.mall.bean.business

/**
 * Each list property may be null or empty, so readers must handle both cases.
 */
class GroupGoodsBusinessBean(
    var collectCount: String? = null,
    var distance: Int? = null,
    var favourite: Boolean? = null,
    var fishingType: MutableList<String>? = null,
    var groupOrderStatus: Boolean? = null,
    var latestUploadedTime: String? = null,
    var merchantDistance: String? = null,
    var merchantImg: MutableList<String>? = null,
    var merchantMark: Double? = null,
    var merchantName: String? = null,
    var merchantNo: String? = null,
    var merchantType: MutableList<String>? = null,
    var price: Double? = null,
    var favoriteFlag: Boolean? = null,
    var merchantStatus: Int? = null,
    var qualityMerchant: Boolean? = null
)

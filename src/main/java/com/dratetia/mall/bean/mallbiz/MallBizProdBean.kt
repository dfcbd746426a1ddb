/*
 * Holds one product record with shop price range, stock, brand and category fields; every field is
 * nullable and defaults to null.
 */
package com.dratetia.mall.bean.mallbiz

/**
 * As a data class, equals, hashCode and copy cover all fifteen properties.
 */
data class MallBizProdBean(
    var shopMaxPrice: Double? = null,
    var shopMinPrice: Double? = null,
    var stock: Int? = null,
    var isBid: Boolean? = null,
    var prodId: Int? = null,
    var prodName: String? = null,
    var pic: String? = null,
    var imgs: String? = null,
    var brandId: Int? = null,
    var brandName: String? = null,
    var categoryId: Int? = null,
    var categoryName: String? = null,
    var status: Int? = null,
    var minPrice: Double? = null,
    var shopId: Int? = null,
)

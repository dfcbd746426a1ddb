/*
 * Mutable holder for one SKU. Its price, stock, stock-point id and after-coupon price fields
 * repeat under four prefixes: platForm, brand, taoBao and qy. It also carries activity picture,
 * group and stock fields, and every property defaults to null.
 */
package com.dratetia.mall.bean.mall

/**
 * Any argument can be left out, since each has a null default. Named arguments help, because many
 * of the parameters are Double or Int and are easy to swap by position.
 */
class MallSkuBean(
        var skuId: Int? = null,
        var price: Double? = null,
        var skuName: String? = null,
        var pic: String? = null,
        var properties: String? = null,
        var prodId: Int? = null,
        var count: Int? = null,
        var status: Int? = null,
        var prodName: String? = null,
        var platFormMinPrice: Double? = null,
        var platFormStock: Int? = null,
        var platFormStockPointId: Long? = null,
        var platFormMinPriceAfterCoupon: Double? = null,
        var brandMinPrice: Double? = null,
        var brandStock: Int? = null,
        var brandStockPointId: Long? = null,
        var brandMinPriceAfterCoupon: Double? = null,
        var taoBaoMinPrice: Double? = null,
        var taoBaoStock: Int? = null,
        var taoBaoStockPointId: Long? = null,
        var taoBaoMinPriceAfterCoupon: Double? = null,
        var qyMinPrice: Double? = null,
        var qyStock: Int? = null,
        var qyStockPointId: Int? = null,
        var qyMinPriceAfterCoupon: Double? = null,

        var imgUrl: String? = null, //活动商品图片

        var groupSkuId: Int? = null, //组合商品
        var actPrice: Double? = null,
        var stocks: Int? = null,
        var isHasStock: Boolean? = null,
        var stockPointId: Long? = null
)

package com.dratetia.mall.api.params.mall

/**
 * 优惠券校验参数
 */
data class CouponCheckParams(
    /**
     * 店铺id
     */
    var shopId: Int? = null,
    /**
     * 商品id
     */
    var prodId: Int? = null,
    /**
     * 套餐id
     */
    var skuId: Int? = null,
    /**
     * 商品数量
     */
    var prodCount: Int? = null,
    /**
     * 商品总价(0<商品总价<=Double.Max)
     */
    var price: Double? = null
)

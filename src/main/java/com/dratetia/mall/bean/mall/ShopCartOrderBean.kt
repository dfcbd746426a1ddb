/*
 * Holds one shop's share of a cart order, nesting ShopCartItemDiscountsBean groups beside freight,
 * item count, paid total and platform coupons.
 */
package com.dratetia.mall.bean.mall

/**
 * shopId is a String here, unlike the Int shopId in ShopInfoBean.
 */
class ShopCartOrderBean(
        //店铺名称
        var shopName: String? = null,
        //店铺id
        var shopId: String? = null,
        //店铺费用
        var shopCartItemDiscounts: List<ShopCartItemDiscountsBean>? = null,
        //运费
        var transFee: Double? = null,
        //总数量
        var totalCount: Int? = null,
        //累计实付金额
        var actualTotal: Double? = null,
        //平台优惠券
        var coupons: List<MallCouponBean>? = null,
        //平台优惠金额
        var couponReduce: Double? = null
)

/*
 * Bundles a list of marketing activities, cart items and coupons with one reduction amount; every
 * field is nullable and defaults to null.
 */
package com.dratetia.mall.bean.mall

class ShopCartItemDiscountsBean(
        //营销活动列表
        var chooseDiscountItemDto: List<ChooseDiscountItemBean>? = null,
        //购物项列表
        var shopCartItems: List<ShopCartItemBean>? = null,
        //优惠券列表
        var coupons: List<MallCouponBean>? = null,
        //优惠金额
        var couponReduce: Double? = null
)

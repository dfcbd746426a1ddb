/*
 * Gathers the totals, reductions, delivery address, per-shop cart orders and offered coupons for
 * an order submission into one mutable holder.
 */
package com.dratetia.mall.bean.mall

class MallOrderCommitBean(
    var actualTotal: Double? = null,
    var total: Double? = null,
    var totalCount: Int? = null,
    var totalTransFee: Double? = null,
    var userAddr: MallAddressBean? = null,
    var shopCartOrders: List<ShopCartOrderBean>? = null,
    var coupons: List<MallCouponBean>? = null,
    var orderReduce: Double? = null,
    var orderShopReduce: Double? = null,
    var shopFreeTransFee: Double? = null,
)

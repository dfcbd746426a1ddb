/*
 * Holds one coupon's amounts, validity fields, applicable product ids and per-user flags as
 * mutable properties, with no logic tying them together.
 */
package com.dratetia.mall.bean.mall

/**
 * Every parameter defaults to null, so an empty constructor call is valid and any absent value
 * stays null.
 */
class MallCouponBean(
    var couponId: Int? = null,
    var shopId: Int? = null,
    var couponName: String? = null,
    var subTitle: String? = null,
    var couponType: Int? = null,
    var cashCondition: Double? = null,
    var reduceAmount: Double? = null,
    var couponDiscount: Double? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    var suitableProdType: Int? = null,
    var pic: String? = null,
    var prodIds: List<Int>? = null,
    var price: Double? = null,
    var status: Int? = null,
    var couponUserId: Int? = null,
    var choose: Boolean? = null,
    var canUse: Boolean? = null,
    var validDays: Int? = null,
    var stocks: Int? = null,
    var afterReceiveDays: Int? = null,
    var validTimeType: Int? = null,
)

/*
 * Describes one shop's bid: price, stock, coupons, best coupon and the after-coupon price. Every
 * field may be null.
 */
package com.dratetia.mall.bean.mall

class ShopBidBean(
    var couponList: List<MallCouponBean>? = null, //优惠券
    var shopId: Int? = null, // 店铺id
    var shopName: String? = null,// 店铺名称
    var price: Double? = null,// 价格
    var stocks: Int? = null, //库存
    var stockPointId:Long?=null,
    var type:Int?=null,// 竞价类型
    var minPriceAfterCoupon:Double?=null,//券后价格
    var minCouponId:Int?=null,
    var superGroup:Boolean?=null,//店铺是否超级会员专区

)

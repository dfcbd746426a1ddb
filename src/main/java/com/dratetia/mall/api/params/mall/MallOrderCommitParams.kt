package com.dratetia.mall.api.params.mall

/**
 * 商城-订单
 */
class MallOrderCommitParams {
    /**
     * 地址id
     */
    var addrId:Int? = null

    /**
     * 普通、拼团、会员订单使用的优惠券
     */
    var couponId:List<Int>? = null

    /**
     * 用户改变优惠券 1 - 是，0 - 否。默认为0
     */
    var userChangeCoupon  :Int? = null

    /**
     * 用户是否使用积分 0 - 不使用，1 - 使用
     */
    var userUseScore :Int? = 0

    /**
     * 会员订单使用的优惠券
     */
    var couponUserIds :List<Int>? = null

    /**
     * 拼团skuId
     */
    var groupSkuId:Int? = null

    /**
     * 拼团ID
     */
    var groupTeamId:Int? = null

    /**
     * 普通购买的商品信息
     */
    var orderItem:MallOrderItemParams? = null

    /**
     * 购买数量
     */
    var prodCount:Int? = null

    /**
     * 超级拼团ID
     */
    var superGroupTeamId:Int? = null

}

package com.dratetia.mall.bean.business

/**
 * 拼团支付订单bean
 */
class GroupGoodsPayBean(
        var appid: String? = null,
        var nonceStr: String? = null,
        var packageStr: String? = null,
        var partnerId: String? = null,
        var prepayId: String? = null,
        var sign: String? = null,
        var timeStamp: String? = null
)

package com.dratetia.mall.bean.professio

/**
 * Every field is nullable with a null default, so a missing value reads as null.
 */
data class PunctuationProBuyBean(
    // 实付金额
    var actualAmount: Double?=null,
    var expirationDay: Int?=null,
    //订单ID
    var id: Int?=null,
    //订单号
    var orderNo:String?=null,
    //支付时间
    var payTime:String?=null,
    //标记封面
    var signPostCover:String?=null,
    //标记id
    var signPostId:Int?=null,
    //标记标题
    var signPostTitle:String?=null,
    //退款单号
    var refundNo:String?=null,
    //退款状态
    var refundStatus:Int?=null,
    //订单状态
    var orderStatus:Int?=null,
)

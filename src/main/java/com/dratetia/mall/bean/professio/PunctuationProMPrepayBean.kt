/*
 * Holds a recharge prepay result: amounts, record and member info, plus an order-info string or
 * signed app, partner, prepay, nonce and timestamp fields.
 */
package com.dratetia.mall.bean.professio

/**
 * All fields default to null, so partial responses still build; callers must null-check each
 * value.
 */
data class PunctuationProMPrepayBean(
    var freeUnlockCount :Int? = null, // 解锁次数
    var rechargeNo :String? = null,
    var payAmountYuan :Double? = null,
    var sign :String? = null,
    var alipayOrderInfo :String? = null,
    var nonceStr :String? = null,
    var recordID :Int? = null,
    var packageValue :String? = null,
    var payAmount :Double? = null,
    var appID :String? = null,
    var paymentMethod :Int? = null,
    var memberType :Int? = null,
    var partnerId :String? = null,
    var prepayId :String? = null,
    var timestamp :String? = null
)

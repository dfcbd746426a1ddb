/*
 * Carries the result of creating a payment order: order identifiers, whether payment is needed, an
 * Alipay order string, and a set of signed prepay fields.
 */
package com.dratetia.mall.bean.professio

/**
 * All properties are nullable with null defaults; payAmount is an Int here, not a Double like the
 * amounts in the recharge bean.
 */
data class PunctuationProPrepayBean(
    var orderNo: String? = null,
    var orderID: Int? = null,
    var sign: String? = null,
    var alipayOrderInfo: String? = null,
    var nonceStr: String? = null,
    var packageValue: String? = null,
    var payAmount: Int? = null,
    var needPay: Boolean? = null,
    var appID: String? = null,
    var paymentMethod: Int? = null,
    var partnerId: String? = null,
    var prepayId: String? = null,
    var timestamp: String? = null,
)

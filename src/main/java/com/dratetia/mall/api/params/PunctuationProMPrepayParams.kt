/*
 * Holds nullable prepay options, with two payment method codes kept in the companion object.
 */
package com.dratetia.mall.api.params

class PunctuationProMPrepayParams(
    var isSubscription: Boolean? = null,
    var memberType: Int? = null,

    var paymentMethod: Int? = null

) {
    companion object {
        const val PAY_METHOD_WECHAT = 1 //微信

        const val PAY_METHOD_ALIPAY = 2 //支付宝

    }
}

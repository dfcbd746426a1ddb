/*
 * Prepay result for a membership order: order identifiers, the amount, and signed payment-client
 * fields.
 */
package com.dratetia.mall.bean.membership

class MembershipPrepayBean {
    var orderNo: String? = null
    var recordId: Long? = null
    var planCode: String? = null
    /**
     * The amount is kept twice: as Double yuan here and as an Int below.
     */
    var payAmountYuan: Double? = null
    var payAmount: Int? = null
    var paymentMethod: Int? = null
    var partnerId: String? = null
    var prepayId: String? = null
    var packageValue: String? = null
    var nonceStr: String? = null
    var timestamp: String? = null
    var sign: String? = null
}

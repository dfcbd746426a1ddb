/*
 * Mutable refund holder whose fields all start null; the companion adds two compile-time integer
 * constants, 3 and 2, named as refund status values.
 */
package com.dratetia.mall.api.params.mallbiz

class MallBizRefundParams {
    var isPaltform: Boolean? = null
    var isReceiver: Boolean? = null
    var refundAddrId: Int? = null
    var refundAmount: Double? = null
    var refundId: Int? = null
    var refundSn: String? = null
    var refundSts: Int? = null
    var rejectMessage: String? = null
    var sellerMsg: String? = null
    var shopId: Int? = null
    var shopImgUrls: String? = null

    companion object {
        const val REFUND_STS_NO = 3
        const val REFUND_STS_YES = 2
    }
}

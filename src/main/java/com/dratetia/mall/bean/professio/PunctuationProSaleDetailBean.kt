/*
 * Holds one after-sale refund record in which every field is nullable and defaults to null, so an
 * instance can be built with only some values set; the companion object holds the integer status
 * codes.
 */
package com.dratetia.mall.bean.professio

data class PunctuationProSaleDetailBean(
    val images: List<String>? = null,
    val orderNo: String? = null,
    val refundReasonDesc: String? = null,
    val refundReasonCode: Int? = null,
    val orderId: String? = null,
    val refundTime: String? = null,
    val applyReason: String? = null,
    val refundStatus: Int? = null,
    val auditRemark: String? = null,
    val userRemark: String? = null,
    val signPostId: Int? = null,
    val refundNo: String? = null,
    val auditTime: String? = null,
    val refundStatusDesc: String? = null,
    val id: Int? = null,
    val signPostTitle: String? = null,
    val applyTime: String? = null,
    val refundAmount: Double? = null
){
    /**
     * These codes are compile-time Int constants, the same type as refundStatus, so they can be
     * compared with it directly; a null refundStatus equals none of them.
     */
    companion object{
        /**
         * 邮寄售后单状态 0-申请中，1-同意，2-不同意 3-退款成功 4-退款失败, 5-商家收货中，等待退款
         */
        const val STATUS_APPLY_IN=0
        const val STATUS_SUCCESS=1
        const val STATUS_FAIL=2
        const val STATUS_REFUND_SUCCESS=3
        const val STATUS_REFUND_FAIL=4
        const val STATUS_REFUND_IN=5
    }
}

/*
 * Holds one sign-post signing order: paid and fee amounts, order and refund numbers, pay time,
 * sign-post details and two status codes. Every field is nullable and defaults to null.
 */
package com.dratetia.mall.bean.professio

/**
 * Both statuses are raw Int codes, so callers must map them to labels themselves.
 */
data class PunctuationProSoleBean(
    //实付款
    var actualAmount: Double? = null,
    //手续费
    var commissionAmount: Double? = null,
    var id: Int? = null,
    //标点签约流水号
    var orderNo: String? = null,
    //支付时间
    var payTime: String? = null,
    //标点主图
    var signPostCover: String? = null,
    //标点id
    var signPostId: String? = null,
    //标点名称
    var signPostTitle: String? = null,
    //标点别名
    var signPostAlias: String? = null,
    /**
     * 签约退款状态
     * 0/1/2/3/4/5
     * 0-未退款，1-申请退款，2-拒绝退款，3-退款成功，4-退款失败，5-申请平台介入，6-平台否决
     */
    var refundStatus: Int? = null,
    //0/1/2/3/4 0-待支付，1-已支付(待确认)，2-已支付(已开通)，3-支付失败，4-已取消
    var orderStatus: Int? = null,
    //退款流水号
    var refundNo: String? = null,
)

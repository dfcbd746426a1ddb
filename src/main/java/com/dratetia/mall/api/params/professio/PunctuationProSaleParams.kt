/*
 * Carries the images, order number, refund reason code and remark for a refund request.
 */
package com.dratetia.mall.api.params.professio

data class PunctuationProSaleParams(
    //图片
    var images: List<String>? = null,
    //订单号
    var orderNo: String? = null,
    //退款原因
    var refundReason: Int? = null,
    //退款备注
    var userRemark: String? = null,
)

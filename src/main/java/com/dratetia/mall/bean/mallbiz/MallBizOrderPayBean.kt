/*
 * Carries the paid total and the paid and refunded order counts; all are null until set.
 */
package com.dratetia.mall.bean.mallbiz

data class MallBizOrderPayBean(
    var payActualTotal: Double? = null,
    var payOrderCount: Int? = null,
    var refundOrderCount: Int? = null
)

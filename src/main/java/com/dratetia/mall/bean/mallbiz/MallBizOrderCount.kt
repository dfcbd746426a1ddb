/*
 * Holds order tallies by status; each field defaults to null, and confirm, close and grouping are
 * untyped Any.
 */
package com.dratetia.mall.bean.mallbiz

data class MallBizOrderCount(
    var allCount: Int? = null,
    var unPay: Int? = null,
    var payed: Int? = null,
    var consignment: Int? = null,
    var confirm: Any? = null,
    var success: Int? = null,
    var close: Any? = null,
    var refund: Int? = null,
    var grouping: Any? = null
)

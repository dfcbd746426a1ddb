/*
 * Holds three nullable order counts, for all orders, paid orders and settled orders, each null
 * until it is set.
 */
package com.dratetia.mall.bean.business

class BusinessOrderSummaryBean(
    var orderCount: Int? = null,
    var payCount: Int? = null,
    var settleCount: Int? = null
)

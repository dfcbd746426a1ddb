/*
 * Data class of three nullable fields: an integer state, an order number string and a refund
 * status.
 */
package com.dratetia.mall.event.professio

data class PunctuationProSaleApplyEvent(var state: Int? = null,var orderNo: String? = null,var refundStatus: Int? = null)

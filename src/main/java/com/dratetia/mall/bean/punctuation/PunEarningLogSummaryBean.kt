/*
 * Data class pairing two nullable Double totals; both default to null.
 */
package com.dratetia.mall.bean.punctuation

data class PunEarningLogSummaryBean(
    var canWithdrawAmount: Double? = null,
    var totalAmount: Double? = null
)

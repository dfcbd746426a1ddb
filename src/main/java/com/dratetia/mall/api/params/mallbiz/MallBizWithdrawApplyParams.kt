/*
 * Holds the amount, bank card id and code for a withdrawal request.
 */
package com.dratetia.mall.api.params.mallbiz

data class MallBizWithdrawApplyParams(
    var amount: Double? = null,
    var shopBankCardId: Long? = null,
    var code: String? = null
)

/*
 * Holds integer type codes, a Double change amount, string fields and an optional nested
 * WithdrawCashBean.
 */
package com.dratetia.mall.bean.punctuation

/**
 * copy() is shallow: withdrawCash is shared, not cloned.
 */
data class PunEarningLogBean(
    var amountType: Int? = null,
    var changeAmount: Double? = null,
    var createTime: String? = null,
    var earningLogId: Int? = null,
    var ioType: Int? = null,
    var payNo: String? = null,
    var paySysType: Int? = null,
    var reason: String? = null,
    var reasonType: Int? = null,
    var userId: String? = null,
    var withdrawCash: WithdrawCashBean? = null
)

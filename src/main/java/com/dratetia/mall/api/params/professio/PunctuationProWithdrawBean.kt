/*
 * Carries the remark, account name, account type and Alipay account for a withdrawal request.
 */
package com.dratetia.mall.api.params.professio

data class PunctuationProWithdrawBean(
    var applyRemark: String? = null,
    var accountName: String? = null,
    var accountType: Int? = null,
    var alipayAccount: String? = null
)

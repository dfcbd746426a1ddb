/*
 * Holds monthly and yearly amounts and unlock counts plus commission percentages; every field is
 * nullable and defaults to null.
 */
package com.dratetia.mall.bean.punctuation

data class PunctuationProActivateBean(
    var monthAmount: Double? = null,
    var monthUnlockCount: Int? = null,
    var yearAmount: Double? = null,
    var yearUnlockCount: Int? = null,
    var commissionRate: Int? = null,    // 返佣百分比
    var normalCommissionRate: Int? = null,    // 普通用户返佣百分比
    var unlockCount: Int? = null
)

/*
 * Data class holding a nullable amount, date string and unlock count.
 */
package com.dratetia.mall.bean.punctuation

data class PunEarningAmountBean(
    var amount: Double? = null,
    var date: String? = null,
    var unlockCount: Int? = null
)

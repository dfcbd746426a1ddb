/*
 * Holds a member's subscription state, membership dates kept as plain strings, monthly and yearly
 * prices, and unlock counts.
 */
package com.dratetia.mall.bean.professio

/**
 * Every property is nullable and defaults to null, so any field left unset stays null.
 */
data class PunctuationProMRechargeInfoBean(
    var nextChargeDate: String? = null,
    var isSubscription: Boolean? = null,
    var memberTypeDesc: String? = null,
    var monthUnlockCount: Int? = null,
    var freeUnlockCount: Int? = null,
    var monthAmount: Double? = null,
    var yearUnlockCount: Int? = null,
    var memberEffectDate: String? = null,
    var yearAmount: Double? = null,
    var isMember: Boolean? = null,
    var memberType: Int? = null,
    var memberExpireDate: String? = null,
)

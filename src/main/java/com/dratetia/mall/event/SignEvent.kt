package com.dratetia.mall.event

/**
 *  Description : 签到.
 */
data class SignEvent(
    val sign: String?
)

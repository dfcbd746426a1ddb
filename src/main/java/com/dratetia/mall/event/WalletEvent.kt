/*
 * Event whose nullable refresh flag defaults to null when omitted.
 */
package com.dratetia.mall.event

class WalletEvent(
    // 是否刷新钱包
    var refresh: Boolean? = null
)

/*
 * Wraps a single optional code string, which stays null when not given.
 */
package com.dratetia.mall.event.mall

class MallBizOrderSendEvent(
        var code: String? = null
)

/*
 * Holds a refresh flag that defaults to null and a refundSn that every caller must pass.
 */
package com.dratetia.mall.event.mall

class MallBizSaleEvent(
        //是否刷新
        var refresh: Boolean? = null,
        var refundSn: String?
)

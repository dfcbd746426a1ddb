package com.dratetia.mall.event.mall

/**
 * Holds one optional flag for refreshing the address, null by default.
 */
class MallBizSaleDetailEvent(
        //是否刷新地址
        var refreshAddr: Boolean? = null
)

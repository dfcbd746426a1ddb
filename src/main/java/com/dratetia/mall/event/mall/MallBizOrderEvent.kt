/*
 * Holds an order number and a refresh flag, both optional and null by default.
 */
package com.dratetia.mall.event.mall

class MallBizOrderEvent(
        //订单号
        var orderNumber: String? = null,
        //是否刷新
        var refresh: Boolean? = null
)

/*
 * Carries a product ID and a stock count, both nullable with null defaults.
 */
package com.dratetia.mall.event.mall

class MallBizProdNewEvent(
        //产品ID
        var prodId: Int? = null,
        //库存
        var stock: Int? = null
)

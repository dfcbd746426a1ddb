/*
 * Pairs a product ID with its stock count; either may be left null.
 */
package com.dratetia.mall.event.mall

class MallBizProdEvent(
        //产品ID
        var prodId: Int? = null,
        //库存
        var stock: Int? = null
)

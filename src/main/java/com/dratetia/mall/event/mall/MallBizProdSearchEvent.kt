/*
 * Holds a product ID and a stock value, each null unless the caller supplies it.
 */
package com.dratetia.mall.event.mall

class MallBizProdSearchEvent(
        //产品ID
        var prodId: Int? = null,
        //库存
        var stock: Int? = null
)

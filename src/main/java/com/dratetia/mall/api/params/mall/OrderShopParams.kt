/*
 * Holds optional per-shop order fields: the shop id and the buyer's message.
 */
package com.dratetia.mall.api.params.mall

class OrderShopParams {
    var remarks //买家留言信息
            : String? = null
    var shopId
            : Int? = null
}

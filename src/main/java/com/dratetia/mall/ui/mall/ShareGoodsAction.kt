/*
 * Passes the given string on to the detail page's share-goods handler.
 */
package com.dratetia.mall.ui.mall

class ShareGoodsAction(private val activity: MallGoodDetailActivity) : (String) -> Unit {
    override fun invoke(it: String) = activity.invokeShareGoods(it)
}

/*
 * Click callback that forwards to the detail page's shop-list handler.
 */
package com.dratetia.mall.ui.mall

class ShopListAction(private val activity: MallGoodDetailActivity) : () -> Unit {
    override fun invoke() = activity.invokeShopList()
}

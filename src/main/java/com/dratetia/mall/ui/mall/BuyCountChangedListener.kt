/*
 * Adds the reported change to the detail page's buy count, then passes the new total on.
 */
package com.dratetia.mall.ui.mall

class BuyCountChangedListener(private val activity: MallGoodDetailActivity) : (Int) -> Unit {
    override fun invoke(it: Int) {
        activity.buyCount += it
        activity.invokeShopCount(activity.buyCount)
    }
}

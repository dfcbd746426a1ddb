/*
 * Only sets the detail page's sellChanged flag to true; nothing else runs.
 */
package com.dratetia.mall.ui.mall

class SellChangedAction(private val activity: MallGoodDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.sellChanged = true
    }
}

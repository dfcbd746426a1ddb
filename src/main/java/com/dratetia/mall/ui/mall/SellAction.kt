/*
 * Click callback that forwards straight to the detail page's sell handler.
 */
package com.dratetia.mall.ui.mall

class SellAction(private val activity: MallGoodDetailActivity) : () -> Unit {
    override fun invoke() = activity.invokeSell()
}

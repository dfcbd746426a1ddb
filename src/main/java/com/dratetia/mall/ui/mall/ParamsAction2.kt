/*
 * Click callback that also forwards to the detail page's params handler.
 */
package com.dratetia.mall.ui.mall

class ParamsAction2(private val activity: MallGoodDetailActivity) : () -> Unit {
    override fun invoke() = activity.invokeParams()
}

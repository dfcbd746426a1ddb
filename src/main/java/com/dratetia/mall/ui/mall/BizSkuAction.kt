/*
 * Click callback that forwards to the goods detail page's biz SKU handler.
 */
package com.dratetia.mall.ui.mall

class BizSkuAction(private val activity: MallGoodDetailActivity) : () -> Unit {
    override fun invoke() = activity.invokeBizSku()
}

/*
 * Opens the detail page's SKU dialog, always passing true to it.
 */
package com.dratetia.mall.ui.mall

class SkuDialogAction(private val activity: MallGoodDetailActivity) : () -> Unit {
    override fun invoke() = activity.invokeSkuDialog(true)
}

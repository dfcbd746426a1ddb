/*
 * Click callback that also opens the detail page's guarantee dialog when invoked.
 */
package com.dratetia.mall.ui.mall

class GuaranteeDialogAction2(private val activity: MallGoodDetailActivity) : () -> Unit {
    override fun invoke() = activity.invokeGuaranteeDialog()
}

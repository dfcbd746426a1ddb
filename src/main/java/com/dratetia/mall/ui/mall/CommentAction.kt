/*
 * Click callback that forwards straight to the detail page's comment handler.
 */
package com.dratetia.mall.ui.mall

class CommentAction(private val activity: MallGoodDetailActivity) : () -> Unit {
    override fun invoke() = activity.invokeComment()
}

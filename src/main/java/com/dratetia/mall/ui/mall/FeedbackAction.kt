/*
 * Click callback that forwards straight to the detail page's feedback handler.
 */
package com.dratetia.mall.ui.mall

class FeedbackAction(private val activity: MallGoodDetailActivity) : () -> Unit {
    override fun invoke() = activity.invokeFeedback()
}

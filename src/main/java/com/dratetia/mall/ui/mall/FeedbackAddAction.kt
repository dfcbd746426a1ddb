/*
 * Starts the feedback-adding screen with the current goods id and a true flag.
 */
package com.dratetia.mall.ui.mall

import com.dratetia.mall.ui.prodfeedback.ProdFeedbackAddActivity

class FeedbackAddAction(private val activity: MallGoodDetailActivity) : () -> Unit {
    override fun invoke() {
        ProdFeedbackAddActivity.start(activity, activity.goodsId, true)
    }
}

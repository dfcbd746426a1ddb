/*
 * Forwards a tapped comment and its adapter position to replyCommentOf, which acts on the detail
 * activity.
 */
package com.dratetia.mall.ui.go

import com.dratetia.mall.bean.go.FishCommentBean

class FishDetailMsgAdapterAction(
        private val activity: FishDetailActivity
) {
    operator fun invoke(fishCommentBean: FishCommentBean, position: Int) {
        replyCommentOf(activity, fishCommentBean, position)
    }
}

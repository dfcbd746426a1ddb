/*
 * Writes the current user's reply into the cached comment and refreshes only that row, so it shows
 * without reloading.
 */
package com.dratetia.mall.ui.go

import com.dratetia.mall.api.params.FishCommentParams
import com.dratetia.mall.mvvm.repository.UserRepository

class FishDetailOnMsgReplyAction(
        private val position: Int?,
        private val activity: FishDetailActivity,
        private val params: FishCommentParams
) {
    operator fun invoke() {
        // Adapter positions run one ahead of comments, so position 3 maps to index 2; a null
        // position throws here.
        val index = position!! - 1
        activity.getComments()[index].replyUserName =
                UserRepository.currentUser()?.nickname
        activity.getComments()[index].replyUserAvatar =
                UserRepository.currentUser()?.avatar
        activity.getComments()[index].reply = params.comment
        activity.getCommentAdapter().notifyItemChanged(position)
    }
}

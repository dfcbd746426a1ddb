/*
 * Binds each comment or reply under a show into one row: a top view for avatar, name, replied-to
 * name and text, a bottom view for date and likes, and an optional image. The reply, delete and
 * like actions are routed through callbacks or the view model. A like or unlike first calls the
 * view model, then changes the item in place and rebinds the row. A long press on the row and the
 * top view's delete action both end in invokeDelCallback.
 */
package com.dratetia.mall.ui.show.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.show.ShowMsgBean
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.widget.common.MsgBottomView
import com.dratetia.mall.widget.common.MsgTopSView

//点赞、评论
class SquareDetailMsgTowAdapter(
    val activity: Activity,
    val showId: String,
    val showViewModel: ShowViewModel,
    val showInfoList: MutableList<ShowMsgBean>?,
    var userId: String?,
    var needFinish: Boolean?,
    val onDelCallback: ((pos: Int, commentId: Int?, userId: String?) -> Unit)? = null,
    var commentId: Int? = null,
    val replayCallback: ((ShowMsgBean, Int?) -> Unit)? = null

) : BaseQuickAdapter<ShowMsgBean, BaseViewHolder>(
    R.layout.item_square_detail_msg_tow, showInfoList
) {


    override fun convert(holder: BaseViewHolder, item: ShowMsgBean) {

        val parentContent = holder.getView<View>(R.id.ll_parent_content)
        var imgView = holder.getView<ImageView>(R.id.iv_img)
        val msgTopView = holder.getView<MsgTopSView>(R.id.msg_top_view)
        val bottomView = holder.getView<MsgBottomView>(R.id.msg_bottom_view)
        // 回复的不是当前评论时才显示被回复人
        var toUserId: String? = null
        // The replied-to name is shown only when this reply targets a comment other than the one
        // held in commentId. A reply whose replyCommentId equals commentId keeps toUserId null.
        if (commentId != item.replyCommentId) {
            toUserId = item.replyUserName
        }
        msgTopView.setData(
            activity,
            userId,
            item.userId,
            needFinish,
            item.avatar,
            item.nickname,
            toUserId,
            item.comment,
            item.isAuthentication,
            item.badge,
            {
                // Tapping reply passes the tapped item along with the adapter's commentId, the
                // same as the bottom view's reply action.
                replayCallback?.invoke(item, commentId)
            },

            {
                // holder.layoutPosition is read when the click happens, not when the row is bound,
                // so the position takes later inserts and removals into account.
                invokeDelCallback(item, holder.layoutPosition)
            })
        bottomView.setData(
            activity,
            item.createDate,
            item.upvoteCount, item.alreadyUpvote,
            {
                replayCallback?.invoke(item, commentId)
            },
            {
                // A null alreadyUpvote falls into the like branch, the same as false.
                if (item.alreadyUpvote == true) {
                    showViewModel.cancelLikeComment(item.commentId.toString()) {
                        // The count is lowered and then clamped, so a count of 0 becomes -1 and
                        // then 0.
                        item.upvoteCount = item.upvoteCount?.minus(1)
                        if (item.upvoteCount!! < 0) {
                            item.upvoteCount = 0
                        }
                        item.alreadyUpvote = false
                        // The row is rebound only inside the view-model callback, so the new count
                        // and like state appear after the request returns.
                        notifyItemChanged(holder.layoutPosition)
                    }

                } else {
                    showViewModel.likeComment(item.commentId.toString()) {
                        // A null count stays null after plus(1).
                        item.upvoteCount = item.upvoteCount?.plus(1)
                        item.alreadyUpvote = true
                        notifyItemChanged(holder.layoutPosition)
                    }
                }
            })

        parentContent.setOnLongClickListener { _ ->
            invokeDelCallback(item, holder.layoutPosition)
            // Returning true consumes the long press so no other click handling runs.
            true
        }
        // Both branches set visibility because a recycled holder may still show the previous row's
        // image.
        if (!TextUtils.isEmpty(item.img)) {
            imgView.visible()
            imgView.setOnClickListener {
                // The preview opens at index 0 of a one-element array holding this image.
                BigImagePreviewActivity.start(context, 0, arrayOf(item.img!!))
            }
            Glide.with(context).load(item.img).error(R.drawable.ic_img_default_icon)
                .into(imgView)
        } else {
            imgView.gone()
        }
    }


    /**
     * Sends the position, the comment id and the author's user id to onDelCallback. Nothing
     * happens when no callback was given.
     */
    fun invokeDelCallback(item: ShowMsgBean, position: Int) {
        onDelCallback?.invoke(position, item.commentId, item.userId)
    }
}

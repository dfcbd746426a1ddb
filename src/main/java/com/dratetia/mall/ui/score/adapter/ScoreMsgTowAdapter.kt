/*
 * Binds each ScoreMsgBean reply to a row with an author header, the text, an optional image and a
 * footer with a like count. The constructor supplies the viewer's id, the comment being replied to
 * and the callbacks. The footer's first callback passes the item and commentId to replayCallback.
 * Its second callback asks the view model to add or cancel a like, then updates the item in place
 * and redraws the row. A long press goes to onDeleteRequest, which may call delCallback with the
 * row position and the item id.
 */
package com.dratetia.mall.ui.score.adapter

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
import com.dratetia.mall.bean.score.ScoreMsgBean
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.ScoreViewModel
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.widget.common.MsgBottomView
import com.dratetia.mall.widget.common.MsgTopSView

class ScoreMsgTowAdapter(
        val activity: Activity,
        val viewModel: ScoreViewModel,
        val showInfoList: MutableList<ScoreMsgBean>?,
        var userId: String?,
        var needFinish: Boolean?,
        var commentId: String? = null,
        var delCallback: (Int, String?) -> Unit,
        val replayCallback: ((ScoreMsgBean, String?) -> Unit)? = null,
) : BaseQuickAdapter<ScoreMsgBean, BaseViewHolder>(R.layout.item_square_detail_msg_tow, showInfoList) {
    override fun convert(holder: BaseViewHolder, item: ScoreMsgBean) {
        val parentContent = holder.getView<View>(R.id.ll_parent_content)
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val msgTopView = holder.getView<MsgTopSView>(R.id.msg_top_view)
        val msgBottomView = holder.getView<MsgBottomView>(R.id.msg_bottom_view)

        msgTopView.setData(activity, userId, item.userId, needFinish, item.avatar, item.userName,
                if (commentId != item.replyId) {
                    item.replyUserName
                } else {
                    null
                }, item.content, item.isAuthentication, item.badge)
        msgBottomView.setData(activity, item.createdDate, item.upvoteCount, item.upvote, {
            replayCallback?.invoke(item, commentId)
        }, {
            if (item.upvote == true) {
                // The item's count and flag change only when the view model runs this block, so
                // the row is not redrawn on the tap alone.
                viewModel.cancelLike(item.id.toString()) {
                    item.upvoteCount = item.upvoteCount?.minus(1)
                    // Keeps the count from going negative, e.g. a cancel at count 0 gives 0 - 1 =
                    // -1, which is reset to 0.
                    if (item.upvoteCount!! < 0) {
                        item.upvoteCount = 0
                    }
                    item.upvote = false
                    // layoutPosition is read when the block runs, so the row redrawn is the
                    // holder's position at that moment.
                    notifyItemChanged(holder.layoutPosition)
                }
            } else {
                viewModel.addLike(item.id.toString()) {
                    item.upvoteCount = item.upvoteCount?.plus(1)
                    item.upvote = true
                    notifyItemChanged(holder.layoutPosition)
                }
            }
        })

        // A null or empty imgUrl hides the image view, so a recycled row never shows another
        // item's image area.
        if (!TextUtils.isEmpty(item.imgUrl)) {
            ivImg.visible()
            ivImg.setOnClickListener {
                previewImage(item, it)
            }
            Glide.with(context)
                    .load(item.imgUrl)
                    .error(R.drawable.ic_img_default_icon)
                    .into(ivImg)
        } else {
            ivImg.gone()
        }
        parentContent.setOnLongClickListener {
            onDeleteRequest(item, holder, it)
        }
    }

    /**
     * 预览图片
     */
    private fun previewImage(data: ScoreMsgBean, attachImg: View) {
        BigImagePreviewActivity.start(
                context, 0, arrayOf(data.imgUrl!!)
        )
    }

    /**
     * 删除请求
     */
    private fun onDeleteRequest(data: ScoreMsgBean, holder: BaseViewHolder, view: View): Boolean {
        // Deletion is requested only if a user is logged in and is either the adapter's userId or
        // this reply's author; otherwise the long press does nothing.
        val currentUserId = UserRepository.currentUser()?.userId
        if (!TextUtils.isEmpty(currentUserId)
                && (this.userId == currentUserId
                        || data.userId == currentUserId)
        ) {
            delCallback(holder.layoutPosition, data.id)
        }
        // Returning true consumes the long press in every case, including when no delete was
        // requested.
        return true
    }
}

/*
 * A list adapter that binds each top-level comment of a show as one row. The row has a header view
 * with the author and comment text, a footer view with the date and like count, an optional image,
 * and a nested list of replies driven by SquareDetailMsgTowAdapter. Liking, reply expansion and
 * deletion all change the ShowMsgBean in place and then call notifyItemChanged, so convert
 * rebuilds the row from the bean's fields. Reply and delete actions go out through the constructor
 * callbacks along with row and reply positions. setShowUserId must be called before rows bind,
 * because userId is read on every bind.
 */
package com.dratetia.mall.ui.show.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.show.ShowMsgBean
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.widget.common.MsgBottomView
import com.dratetia.mall.widget.common.MsgTopView
import log.Logger

@Suppress("WeakerAccess", "unused")
class SquareDetailMsgAdapter constructor(val activity: Activity, val showId: String, val showViewModel: ShowViewModel, val showInfoList: MutableList<ShowMsgBean>, var needFinish: Boolean?, val onDelCallback: ((Int?, Int?, Int, String?) -> Unit)? = null,
                                         val replayCallback: ((ShowMsgBean, Int?) -> Unit)? = null) : BaseQuickAdapter<ShowMsgBean, BaseViewHolder>(R.layout.item_square_detail_msg, showInfoList), LoadMoreModule {
    /**
     * Null until setShowUserId runs; it is handed to MsgTopView and to each nested reply adapter.
     */
    var userId : String? = null

    fun setShowUserId(showUserId: String?) {
        userId = showUserId
    }

    override fun convert(holder: BaseViewHolder, item: ShowMsgBean) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val rvList = holder.getView<RecyclerView>(R.id.rv_list)
        val llMore = holder.getView<LinearLayout>(R.id.ll_more)
        val tvMore = holder.getView<TextView>(R.id.tv_more)
        val llMoreContent = holder.getView<LinearLayout>(R.id.ll_more_content)
        val ivMore = holder.getView<ImageView>(R.id.iv_more)
        // Keeps the nested reply list from scrolling on its own inside the outer list.
        rvList.isNestedScrollingEnabled = false;

        val msgBottomView = holder.getView<MsgBottomView>(R.id.msg_bottom_view)
        val msgTopView = holder.getView<MsgTopView>(R.id.msg_top_view)
        msgTopView.setData(activity,userId, item.userId, needFinish, item.avatar, item.nickname,item.comment, item.isAuthentication, item.badge,
            replayCallback = {
                replayCallback?.invoke(item,item.commentId)
            },
            delCallback = {
                invokeDelCallback(item, holder.layoutPosition)
            }
        )
        msgBottomView.setData(activity, item.createDate,item.upvoteCount,item.alreadyUpvote,
            replayCallback = {
                replayCallback?.invoke(item,item.commentId)

            },
            callback = {
                if (!UserRepository.checkLogin()) return@setData
                Logger.d("点赞")
                if(item.alreadyUpvote==true){//已点赞 取消
                    // Unlike path: the count is changed only in the success callback, then clamped
                    // so it never goes below zero, e.g. 0 becomes -1 and then 0.
                    showViewModel.cancelLikeComment(item.commentId.toString()){
                        item.upvoteCount = item.upvoteCount?.minus(1)
                        if(item.upvoteCount!! < 0){
                            item.upvoteCount = 0
                        }
                        item.alreadyUpvote = false
                        notifyItemChanged(holder.layoutPosition)
                    }
                }else{ //为未点赞 点赞
                    // Like path: the bean is updated after the view model reports success, and
                    // notifyItemChanged redraws this row with the new count.
                    showViewModel.likeComment(item.commentId.toString()){
                        item.upvoteCount = item.upvoteCount?.plus(1)
                        item.alreadyUpvote = true
                        notifyItemChanged(holder.layoutPosition)
                    }
                }
            }
        )


        var secondComment = item.secondComment
        // Long-pressing the comment body fires the same delete callback as the header view's
        // delete action.
        holder.getView<View>(R.id.ll_parent_content).setOnLongClickListener {
            invokeDelCallback(item, holder.layoutPosition)
            true
        }
        if (null == secondComment || secondComment.size == 0) {
            rvList.gone()
        } else {
            rvList.visible()
        }
        // The expand or collapse control only appears when there is more than one reply.
        if (null == secondComment || secondComment.size <= 1) {
            llMoreContent.gone()

        } else {
            if (item.isOpen == true) {
                llMoreContent.visible()
                tvMore.text = context.getString(R.string.app_close_msg)
                ivMore.setImageResource(R.drawable.ic_square_detail_up)
            } else {
                llMoreContent.visible()
                // When collapsed, the nested list gets only the first openSize replies. With 5
                // replies and openSize 1, one reply is shown and the label reports 4 more.
                secondComment = secondComment.subList(0, item.openSize)
                tvMore.text = context.getString(R.string.app_close_msg_size, (item.secondComment!!.size - item.openSize).toString())
                ivMore.setImageResource(R.drawable.ic_square_detail_down)
            }
        }
        if (!TextUtils.isEmpty(item.img)) {
            ivImg.visible()
            ivImg.setOnClickListener {
                BigImagePreviewActivity.start(context, 0, arrayOf(item.img!!))
            }
            Glide.with(context).load(item.img).error(R.drawable.ic_img_default_icon).into(ivImg)
        } else {
            ivImg.gone()
        }

        // A new nested adapter is made on every bind. A reply deletion reports its commentId, this
        // row's position, the reply's position and the reply's user id.
        rvList.adapter = SquareDetailMsgTowAdapter(activity, showId, showViewModel,  secondComment,userId, needFinish,
            {
                position: Int, commentId: Int?, replyUserId: String? ->
                onDelCallback?.invoke(commentId, holder.layoutPosition, position, replyUserId)
            }, item.commentId,replayCallback)
        // Turns off item animations for the nested list.
        rvList.itemAnimator = null
        // Expands the replies three at a time; once all are shown, the next click collapses back to one
        llMore.setOnClickListener {
            if (item.isOpen == true) {
                item.openSize = 1
                item.isOpen = false
                notifyItemChanged(holder.position)
            } else {
                // Example with 5 replies: openSize goes from 1 to 4, then to 7, which is clamped
                // to 5 and marks the row open. The next click resets openSize to 1.
                if(item.openSize != item.secondComment!!.size){
                    item.openSize = item.openSize.plus(3)
                    if (item.openSize >= item.secondComment!!.size) {
                        item.openSize = item.secondComment!!.size
                        item.isOpen = true
                    } else {
                        item.isOpen = false
                    }
                }else{
                    item.isOpen = true
                }
                notifyItemChanged(holder.position)
            }
        }

    }

    /**
     * Passing null as the second argument marks this as a top-level comment. Reply deletions put
     * the parent row's position in that slot instead.
     */
    private fun invokeDelCallback(bean: ShowMsgBean, layoutPosition: Int) {
        onDelCallback?.invoke(bean.commentId, null, layoutPosition, bean.userId)
    }
}

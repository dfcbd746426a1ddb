/*
 * Binds each top-level comment row: the top and bottom message views get the author, text, time
 * and like state, and a nested RecyclerView shows the replies through ScoreMsgTowAdapter. Likes go
 * through ScoreViewModel, then the item is changed in place and the row is rebound. Reply, delete
 * and load-more actions are handed out through the constructor callbacks along with the row
 * position. Expanding the replies is left to the owner through moreCallback, while collapsing is
 * done here by resetting the item's fields.
 */
package com.dratetia.mall.ui.score.adapter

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
import com.dratetia.mall.bean.score.ScoreMsgBean
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.ScoreViewModel
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.widget.common.MsgBottomView
import com.dratetia.mall.widget.common.MsgTopView

/**
 * showInfoList is handed to BaseQuickAdapter as its data, so changes to its items are what later
 * rebinds display; LoadMoreModule lets the owner page in further top-level comments.
 */
class ScoreMsgAdapter constructor(
    val activity: Activity,
    val id: String,
    val viewModel: ScoreViewModel,
    val showInfoList: MutableList<ScoreMsgBean>,
    var userId: String?,
    var needFinish: Boolean?,
    val moreCallback: ((Int) -> Unit)? = null,
    val onDelCallback: ((String?, Int?, Int) -> Unit)? = null,
    val replayCallback: ((ScoreMsgBean, String?) -> Unit)? = null
) : BaseQuickAdapter<ScoreMsgBean, BaseViewHolder>(
    R.layout.item_square_detail_msg,
    showInfoList
),
    LoadMoreModule {

    var replyId: String? = null

    override fun convert(holder: BaseViewHolder, item: ScoreMsgBean) {

        val iv_img = holder.getView<ImageView>(R.id.iv_img)
        val rv_list = holder.getView<RecyclerView>(R.id.rv_list)
        val ll_more = holder.getView<LinearLayout>(R.id.ll_more)
        val tv_more = holder.getView<TextView>(R.id.tv_more)
        val ll_more_content = holder.getView<LinearLayout>(R.id.ll_more_content)
        val iv_more = holder.getView<ImageView>(R.id.iv_more)
        // Without this, the inner reply list would try to scroll on its own inside the outer
        // scrolling list.
        rv_list.isNestedScrollingEnabled = false

        //底部view
        val msg_bottom_view = holder.getView<MsgBottomView>(R.id.msg_bottom_view)
        //top view
        val msgTop = holder.getView<MsgTopView>(R.id.msg_top_view)

        msgTop.setData(
            activity, userId,
            item.userId,
            needFinish,
            item.avatar,
            item.userName,
            item.content,
            item.isAuthentication,
            item.badge
        )

        // The first lambda starts a reply to this comment; the second toggles the like according
        // to the item's current upvote flag.
        msg_bottom_view.setData(activity, item.createdDate, item.upvoteCount, item.upvote, {
            replayCallback?.invoke(item, item.id)
        }, {
            //点赞与取消
            if (item.upvote == true) {
                // After cancelling, the count is decremented and clamped at zero, so a count of 0
                // becomes -1 and then 0 again.
                viewModel.cancelLike(item.id.toString()) {
                    item.upvoteCount = item.upvoteCount?.minus(1)
                    if (item.upvoteCount!! < 0) {
                        item.upvoteCount = 0
                    }
                    item.upvote = false
                    // The position is read when the server call returns, and the rebind runs
                    // convert again with the updated count and flag.
                    this.notifyItemChanged(holder.layoutPosition)
                }
            } else {
                viewModel.addLike(item.id.toString()) {
                    item.upvoteCount = item.upvoteCount?.plus(1)
                    item.upvote = true
                    this.notifyItemChanged(holder.layoutPosition)
                }
            }

        })
        //长按事件
        holder.getView<View>(R.id.ll_parent_content)
            .setOnLongClickListener {
                //删除自己的评论
               val bean =  UserRepository.getUserBean()
                // Delete is offered only when a user is logged in and matches either the adapter's
                // userId or the comment's author; the listener returns true so the long press is
                // consumed either way.
                if (!TextUtils.isEmpty(bean?.userId)
                    && (userId == bean?.userId || item.userId == bean?.userId)
                ) {
                    // A null second argument marks a top-level comment, while nested deletions
                    // pass this row's position second and the reply's position third.
                    onDelCallback?.invoke(item.id, null, holder.layoutPosition)
                }
                true
            }

        //判断逻辑是否显示
        val list = mutableListOf<ScoreMsgBean>()
        // A non-empty replyResultList takes priority; otherwise the single preview reply in
        // replyResult is shown, if present.
        if (!item.replyResultList.isNullOrEmpty()) {
            list.addAll(item.replyResultList!!)
        } else {
            item.replyResult?.let { list.add(it) }
        }

        if (list.isNullOrEmpty()) {
            rv_list.gone()
            ll_more_content.gone()
        } else {
            rv_list.visible()

            // The more/close toggle is hidden when at most one reply is shown and no further page
            // is flagged.
            if (list.size <= 1 && item.hasNextPage != true) {
                //只有一条则不要
                ll_more_content.gone()
            } else {
                if (item.isOpen == true) {
                    ll_more_content.visible()
                    tv_more.text = context.getString(R.string.app_close_msg)
                    iv_more.setImageResource(R.drawable.ic_square_detail_up)
                } else {
                    ll_more_content.visible()
                    // The hidden count is commCount minus the replies shown, so commCount 5 with 2
                    // shown gives 3; a null commCount counts as 0, which goes negative and falls
                    // to the generic label.
                    val i = item.commCount.let {
                        it ?: 0
                    } - list.size
                    if (i > 0) {
                        tv_more.text = context.getString(R.string.app_close_msg_size, i.toString())
                    } else {
                        tv_more.text = context.getString(R.string.app_close_msg_more)
                    }
                    iv_more.setImageResource(R.drawable.ic_square_detail_down)
                }
            }

            // A new nested adapter is built on every bind, and its delete callback adds this row's
            // position.
            rv_list.adapter =
                ScoreMsgTowAdapter(
                    activity,
                    viewModel,
                    list,
                    userId,
                    needFinish,
                    item.id,
                    delCallback = { position, id ->
                        onDelCallback?.invoke(id, holder.layoutPosition, position)
                    },
                    replayCallback = replayCallback
                )
            // Removing the animator stops change animations from playing in the inner list when it
            // is rebound.
            rv_list.itemAnimator = null

            //点击更多评论
            ll_more.setOnClickListener {
                //重新计算数据
                if (item.isOpen == true) {
                    // Collapsing keeps only the first reply as the preview and sets hasNextPage so
                    // the toggle stays visible; pageNum goes back to 1 so the next expand starts
                    // from the first page.
                    item.isOpen = false
                    item.hasNextPage = true
                    item.pageNum = 1
                    item.replyResult = item.replyResultList!!.get(0)
                    item.replyResultList?.clear()
                    notifyItemChanged(holder.position)
                } else {
                    //请求更多数据
                    moreCallback?.invoke(holder.layoutPosition)
                }

            }
        }


        // The image is shown only when imgUrl is non-empty; a tap opens it in the preview at index
        // 0, and a failed load shows the default icon.
        if (!TextUtils.isEmpty(item.imgUrl)) {
            iv_img.visible()
            iv_img.setOnClickListener {
                BigImagePreviewActivity.start(
                    context, 0, arrayOf(item.imgUrl!!)
                )
            }
            Glide.with(context).load(item.imgUrl)
                .error(R.drawable.ic_img_default_icon).into(iv_img)
        } else {
            iv_img.gone()
        }


    }


}

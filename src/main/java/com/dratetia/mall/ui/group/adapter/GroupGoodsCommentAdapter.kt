/*
 * Binds product review rows: avatar, name, optional text, a three-column image grid, score, date,
 * and either the merchant's reply or a reply button. Tapping the button opens
 * GroupGoodsCommentPublishActivity with the comment's replyCommentId and the row's position. The
 * lazy itemWidth and gridDecoration are built once and shared by every row's inner RecyclerView.
 * showReply controls the button only for comments that have no reply yet.
 */
package com.dratetia.mall.ui.group.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.screenWidth
import com.quaromex.klib.extension.visible
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.business.BusinessCommentBean
import com.dratetia.mall.ui.group.GroupGoodsCommentPublishActivity
import com.dratetia.mall.ui.punctuation.adapter.ImageAdapter
import com.dratetia.mall.util.timeFormat
import com.dratetia.mall.widget.ScoreView
import com.dratetia.mall.widget.decoration.GridItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

class GroupGoodsCommentAdapter(val activity: Activity, val list: MutableList<BusinessCommentBean>, val needFinish: Boolean? = null) : BaseQuickAdapter<BusinessCommentBean, BaseViewHolder>(R.layout.item_group_goods_comment, list), LoadMoreModule {

    /**
     * This is one grid cell's width: the screen width minus 40pt of side margin converted to
     * pixels, split into three. For example, on a 1080px screen where 40pt maps to 120px, each
     * cell is (1080 - 120) / 3 = 320px.
     */
    val itemWidth by lazy {
        (activity.screenWidth - AutoSizeUtils.pt2px(activity, 20f * 2)) / 3
    }

    /**
     * A single decoration object, shared by all rows, spaces the images 10pt apart both
     * horizontally and vertically.
     */
    val gridDecoration by lazy {
        val horSize = AutoSizeUtils.pt2px(activity, 5f * 2)
        val verSize = AutoSizeUtils.pt2px(activity, 5f * 2)
        GridItemDecoration.Builder(activity).horSize(horSize).verSize(verSize).build()
    }

    var remark: String? = null
    /**
     * This is read only for comments without a reply; false or null hides the reply button.
     */
    var showReply: Boolean? = true

    override fun convert(holder: BaseViewHolder, item: BusinessCommentBean) {
        val ivAvatar = holder.getView<RoundedImageView>(R.id.iv_avatar)
        val nameView = holder.getView<TextView>(R.id.tv_name)
        val contentView = holder.getView<TextView>(R.id.tv_content)
        val timeView = holder.getView<TextView>(R.id.tv_time)
        val replayView = holder.getView<TextView>(R.id.tv_replay)
        val businessReplayView = holder.getView<TextView>(R.id.tv_business_replay)
        val businessReplayContentView = holder.getView<TextView>(R.id.tv_business_replay_con)


        val imageRecycler = holder.getView<RecyclerView>(R.id.rv_img)
        val scoreView = holder.getView<ScoreView>(R.id.score_view)
        imageRecycler.isNestedScrollingEnabled = false

        replayView.setOnClickListener { openReplyPublish(this, holder, item, it) }
        // The shared decoration is removed before it is added again. Otherwise each rebind of a
        // recycled row would stack another copy and widen the spacing.
        imageRecycler.removeItemDecoration(gridDecoration)
        imageRecycler.addItemDecoration(gridDecoration)
        imageRecycler.layoutManager = GridLayoutManager(context, 3)

        nameView.text = item.userName

        Glide.with(ivAvatar).load(item.userAvatar)
            .placeholder(R.drawable.ic_user_def_avatar)
            .error(R.drawable.ic_user_def_avatar)
            .into(ivAvatar)


        if (!TextUtils.isEmpty(item.evaluateDetail)) {
            contentView.text = item.evaluateDetail
            contentView.visible()
        } else {
            contentView.gone()
        }
        // With no images the grid is hidden, so an adapter left over from a recycled row is not
        // seen. Otherwise a new ImageAdapter is built over a copy of the image list, with 5pt
        // spacing and itemWidth as the cell size.
        if (item.commentImg.isNullOrEmpty()) {
            imageRecycler.gone()
        } else {
            imageRecycler.adapter = ImageAdapter(activity, item.commentImg!!.toMutableList(), AutoSizeUtils.pt2px(activity, 5f), itemWidth)
            imageRecycler.isNestedScrollingEnabled = false
            imageRecycler.visible()
        }

        scoreView.setScore(item.source)

        // Dots in createTime are turned into dashes before timeFormat renders the date as
        // yyyy-MM-dd. A null createTime sets null text.
        timeView.text = item.createTime?.replace(".", "-")?.timeFormat("yyyy-MM-dd")


        // A reply value of true shows the merchant's reply and hides the button. A value of false
        // or null hides the merchant reply and leaves the button to showReply.
        if (item.reply == true) {
            replayView.gone()
            businessReplayView.visible()
            businessReplayContentView.visible()
            businessReplayContentView.text = item.replyDetail
        } else {
            if (showReply == true) {
                replayView.visible()
            } else {
                replayView.gone()
            }
            businessReplayView.gone()
            businessReplayContentView.gone()
        }

    }

    private fun openReplyPublish(adapter: GroupGoodsCommentAdapter, holder: BaseViewHolder, item: BusinessCommentBean, view: View) {
        // layoutPosition is read when the click happens, so it gives the row's position at that
        // moment, not at bind time.
        GroupGoodsCommentPublishActivity.start(adapter.context, replyCommentId = item.replyCommentId, position = holder.layoutPosition)
    }


}

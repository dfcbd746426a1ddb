/*
 * Lists the user's favourite knowledge items, each inside a SwipeRevealLayout that slides aside to
 * reveal a cancel-collection button. Rows show the same title, video marker, learn count and cover
 * as the main list. A tap opens the detail screen with the item's contentId and the row position,
 * and the cancel button hands the item to the click callback. One ViewBinderHelper, keyed by item
 * id, tracks which row is swiped open.
 */
package com.dratetia.mall.ui.knowledge.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.knowledge.KnowledgeBean
import com.dratetia.mall.ui.knowledge.KnowledgeDetailActivity

/**
 * 收藏知识库列表
 */
class KnowledgeFavoriteAdapter(
    val activity: Context?,
    val showInfoList: MutableList<KnowledgeBean>,
    val click: ((KnowledgeBean) -> Unit)? = null
) :
    BaseQuickAdapter<KnowledgeBean, BaseViewHolder>(R.layout.item_knowledge_favorite, showInfoList), LoadMoreModule {

    /**
     * Shared by all rows and kept for the adapter's lifetime, because it stores the swipe state
     * per key rather than per view.
     */
    private val viewBinderHelper = ViewBinderHelper()

    override fun convert(holder: BaseViewHolder, item: KnowledgeBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvNum = holder.getView<TextView>(R.id.tv_num)
        val ivPic = holder.getView<RoundedImageView>(R.id.iv_pic)
        val ivVideo = holder.getView<ImageView>(R.id.iv_video)
        val rlConten = holder.getView<RelativeLayout>(R.id.rl_content)
        val tvCancelCollection = holder.getView<TextView>(R.id.tvCancelCollection)
        val swipeRevealLayout = holder.getView<SwipeRevealLayout>(R.id.swipeRevealLayout)

        // Binding by item.id as text lets a recycled view restore the state of the item it now
        // shows. A null id becomes the text "null", so such rows share one key.
        viewBinderHelper.bind(swipeRevealLayout, item.id.toString())
        // With open-only-one set, opening one row closes any other open row.
        viewBinderHelper.setOpenOnlyOne(true)

        // Only the callback runs; this adapter does not change its list.
        tvCancelCollection.setOnClickListener { click?.invoke(item) }

        rlConten.setOnClickListener {
            activity?.apply {
                // This passes contentId, not id, together with the row's layoutPosition at the
                // moment of the tap.
                KnowledgeDetailActivity.gotoThis(activity, item.contentId!!.toString(), holder.layoutPosition)
            }
        }

        tvTitle.text = item.title

        // Only knowledgeType 2 shows the video marker; other values remove it from the layout.
        if (item.knowledgeType == 2) {
            ivVideo.visible()
        } else {
            ivVideo.gone()
        }
        // The learn count comes from item.click, formatted through the knowledge_learn string.
        tvNum.text = String.format(context.getString(R.string.knowledge_learn), item.click)
        // The default icon covers both the loading time and a failed or missing cover.
        Glide.with(ivPic).load(item.cover)
            .placeholder(R.drawable.ic_img_default_icon)
            .error(R.drawable.ic_img_default_icon)
            .into(ivPic)
    }

}

/*
 * Binds a browse-only video list where each card shows a thumbnail, a description capped at two
 * lines in an ExpandableTextView, and a creation time placed into a string resource. Tapping the
 * thumbnail opens VideoPlayActivity with the item's media address. The text width is computed
 * once, lazily from the screen width, and reused for every card.
 */
package com.dratetia.mall.ui.business.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.getScreenWidth
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.business.BusinessVideoBean
import com.dratetia.mall.ui.common.VideoPlayActivity
import com.dratetia.mall.util.dateDescription
import com.dratetia.mall.widget.ExpandableTextView

import me.jessyan.autosize.utils.AutoSizeUtils

class BusinessVideoLookAdapter(val activity: Activity, val showInfoList: MutableList<BusinessVideoBean>) :
    BaseQuickAdapter<BusinessVideoBean, BaseViewHolder>(R.layout.item_business_video_look, showInfoList), LoadMoreModule {

    // Two columns with 36pt of total horizontal spacing
    val itemWidth: Int by lazy {
        (activity.getScreenWidth() - AutoSizeUtils.pt2px(activity, 36f)) / 2
    }

    /**
     * When mediaAddress is null, the tap does nothing.
     */
    private fun playVideo(item: BusinessVideoBean, adapter: BusinessVideoLookAdapter, it: View?) {
        item.mediaAddress?.let {
            VideoPlayActivity.start(adapter.activity, it)
        }
    }

    override fun convert(helper: BaseViewHolder, item: BusinessVideoBean) {
        val tvTitle = helper.getView<ExpandableTextView>(R.id.tv_title)
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val ivImg = helper.getView<RoundedImageView>(R.id.iv_img)

        // Every card gets the same precomputed itemWidth rather than measuring its own view.
        tvTitle.initWidth(itemWidth)
        tvTitle.maxLines = 2
        // A null or empty description becomes an empty string, so the non-null assertion only runs
        // when the text is present.
        tvTitle.setOriginalText(if (TextUtils.isEmpty(item.mediaDescribe)) "" else item.mediaDescribe!!)
        ivImg.setOnClickListener { playVideo(item, this, it) }
        // Dots in createTime become dashes before formatting, and the result fills the item-time
        // resource's placeholder.
        tvTime.text = context.getString(
            R.string.business_video_look_item_time,
            item.createTime?.replace(".", "-")?.dateDescription("yyyy-MM-dd HH:mm")
        )
        Glide.with(ivImg)
            .load(item.thumbnail)
            .error(R.drawable.ic_img_default_icon)
            .into(ivImg)
    }
}

/*
 * Binds each string item to a picture cell and keeps one selected position. Tapping a cell stores
 * its position and redraws the list so that the old and new selections both resize.
 */
package com.dratetia.mall.ui.ranking.adapter

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.dp2px
import com.dratetia.mall.R

class RankingCategoryAdapter(
    val activity: Activity,
    val showInfoList: MutableList<String>
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_ranking_category, showInfoList) {

    /**
     * Index of the selected cell, starting at the first, which each bind compares with the
     * holder's position.
     */
    var mSelectPosition = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        val flContent = holder.getView<FrameLayout>(R.id.fl_content)
        val ivPic = holder.getView<ImageView>(R.id.iv_pic)
        Glide.with(ivPic).load(R.drawable.ic_img_default_icon).into(ivPic)

        flContent.setOnClickListener {
            mSelectPosition = holder.position
            // A full refresh is needed because the previously selected cell must shrink back, not
            // only the tapped one grow.
            notifyDataSetChanged()
        }
        // The selected item shows a larger picture
        if (mSelectPosition == holder.position) {
            ivPic.layoutParams.height = 54.dp2px()
            ivPic.layoutParams.width = 101.dp2px()
        } else {
            ivPic.layoutParams.height = 46.dp2px()
            ivPic.layoutParams.width = 84.dp2px()
        }
    }

}

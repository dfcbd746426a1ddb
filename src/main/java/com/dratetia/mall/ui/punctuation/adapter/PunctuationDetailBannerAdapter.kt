/*
 * Feeds image URLs to a banner view. Each page is loaded into its ImageView with Glide, and a tap
 * opens BigImagePreviewActivity. The preview receives the banner's whole mList along with the
 * tapped page's position, so it starts at that image and can page through all of them.
 */
package com.dratetia.mall.ui.punctuation.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dratetia.mall.R
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class PunctuationDetailBannerAdapter(
    val activity: Activity
) : BaseBannerAdapter<String>() {
    private fun onImageClick(adapter: PunctuationDetailBannerAdapter, position: Int, view: View) {
        BigImagePreviewActivity.start(
            adapter.activity,
            position,
            adapter.mList.toTypedArray()
        )
    }

    override fun bindData(holder: BaseViewHolder<String>, data: String, position: Int, pageSize: Int) {
        val iv_img = holder.itemView.findViewById<ImageView>(R.id.iv_img)
        Glide.with(activity)
            .load(data)
            .error(R.drawable.ic_img_default_icon).into(iv_img)
        iv_img.setOnClickListener { onImageClick(this, position, it) }

    }

    /**
     * Every view type gets the same page layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_punctuation_detail_banner
    }

}

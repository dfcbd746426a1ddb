/*
 * Binds each image URL of a show's carousel into a rounded image view. Tapping an image opens a
 * full-screen preview that starts at that page and gets every URL in the banner's list, so it can
 * page through all of them.
 */
package com.dratetia.mall.ui.show.adapter

import android.app.Activity
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class ShowImageBannerAdapter(val activity: Activity) : BaseBannerAdapter<String>() {
    override fun bindData(holder: BaseViewHolder<String>?, data: String?, position: Int, pageSize: Int) {
        // A null holder has no view to bind, so nothing is done.
        if(holder == null)return
        val ivPromotion = holder.itemView.findViewById<RoundedImageView>(R.id.ivPromotion)
        Glide.with(ivPromotion).load(data).into(ivPromotion)
        ivPromotion.setOnClickListener{
            // position is the tapped page's index in mList and becomes the preview's starting
            // image.
            BigImagePreviewActivity.start(activity, position, mList.toTypedArray())
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_index_promotion
    }
}

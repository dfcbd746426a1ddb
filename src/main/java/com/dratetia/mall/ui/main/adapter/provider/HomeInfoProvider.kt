/*
 * Shows a home-page image whose width follows the bitmap's aspect ratio at the view's fixed
 * height. convert reads the first list entry's image URL, hides the content container when there
 * is none, and cancels any Glide load stored in the ImageView's tag from an earlier bind. It then
 * starts a bitmap load whose callback sets the image and the computed width. The new target is
 * saved in the same tag, so the next bind of this recycled view can clear it.
 */
package com.dratetia.mall.ui.main.adapter.provider

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.home.HomeModuleBean
import timber.log.Timber

/**
 * 说明：首页资讯图片，宽度按图片比例适配
 */
class HomeInfoProvider : BaseItemProvider<CommonModuleBean>() {
    override val layoutId: Int
        get() = R.layout.item_home_info
    override val itemViewType: Int
        get() = 13
    
    override fun convert(helper: BaseViewHolder, item: CommonModuleBean) {
        // The cast assumes every item of view type 13 is a HomeModuleBean; any other type throws
        // ClassCastException.
        val homeModuleBean = item as HomeModuleBean
        val ivImg = helper.getView<ImageView>(R.id.iv_img)
        val hsContent = helper.getView<View>(R.id.hs_content)
        // An empty list and a null imgUrl both give "", which the check below treats as no image.
        val imgUrl = if(homeModuleBean.list.isNotEmpty()) homeModuleBean.list[0].imgUrl?.toString() ?: "" else ""
        
        if (TextUtils.isEmpty(imgUrl)) {
            hsContent.gone()
        } else {
            hsContent.visible()
        }

        (ivImg.getTag(R.id.iv_img) as? SimpleTarget<*>)?.let { Glide.with(context).clear(it) }
        // The load starts even when imgUrl is empty; only the container's visibility depends on
        // the URL.
        val target = Glide.with(context)
            .asBitmap()
            .load(imgUrl)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val picHeight = resource.height
                    val picWidth = resource.width
                    ivImg.setImageBitmap(resource)
                    // Scales width by the layout height; for example, a 300 px high view with an
                    // 800x400 bitmap gives 300 / 400 * 800 = 600 px. This relies on
                    // layoutParams.height being a concrete pixel size.
                    val imgWidth = (ivImg.layoutParams.height / picHeight.toFloat() * picWidth).toInt()
                    Timber.i("picWidth:$picWidth picHeight:$picHeight imgWidth:$imgWidth")
                    ivImg.layoutParams.width = imgWidth
                }
            })
        // The tag key is R.id.iv_img, the same key read above to find the previous target.
        ivImg.setTag(R.id.iv_img, target)
    }
}

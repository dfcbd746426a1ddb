/*
 * Shows meme images in square cells sized so that five fit across the screen. URLs containing
 * "gif" load as animated GIFs, and failed loads fall back to a default icon.
 */
package com.dratetia.mall.ui.show.adapter

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.getScreenWidth
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.MemeBean
import me.jessyan.autosize.utils.AutoSizeUtils

class InputImgAdapter(val activity: Activity, val list: MutableList<MemeBean>) : BaseQuickAdapter<MemeBean, BaseViewHolder>(R.layout.item_input_img, list) {

    /**
     * Computed once, on first bind. For example, on a 1080px screen where 90pt is 270px, each cell
     * is (1080 - 270) / 5 = 162px.
     */
    private val itemWidth by lazy {
        (getScreenWidth(activity) - AutoSizeUtils.pt2px(activity, 90f)) / 5f
    }

    override fun convert(holder: BaseViewHolder, item: MemeBean) {
        holder.getView<ImageView>(R.id.iv_img).run {
            // Width and height both come from itemWidth, which keeps every cell square.
            layoutParams.width = itemWidth.toInt()
            layoutParams.height = itemWidth.toInt()

            val urlStr = item.url
            // A null URL takes the static branch. The case-sensitive check matches "gif" anywhere
            // in the URL, not only the extension.
            if (urlStr?.contains("gif") == true) {
                Glide.with(activity).asGif().load(item.url).error(R.drawable.ic_img_default_icon).into(this)
            } else {
                Glide.with(context).load(item.url).error(R.drawable.ic_img_default_icon).into(this)
            }
        }
    }
}

/*
 * Binds a grid of a user's shows. Each cell shows a play icon for videos and a thumbnail taken
 * from the cover, then from the first image path, then from a default drawable.
 */
package com.dratetia.mall.ui.show.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.show.ShowInfoBean

class SquareUserAdapter(
    val activity: Activity,
    val showInfoList: MutableList<CommonModuleBean>,
    val type: String? = null,
) :
    BaseQuickAdapter<CommonModuleBean, BaseViewHolder>(
        R.layout.item_square_user, showInfoList
    ), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, bean: CommonModuleBean) {

        // Every item in the list must be a ShowInfoBean, or this cast throws.
        val item = bean as ShowInfoBean
        var playIcon = holder.getView<View>(R.id.iv_play)
        var imgView = holder.getView<RoundedImageView>(R.id.iv_picture)
        // A null video flag hides the play icon, the same as false.
        if (item.video == true) {
            playIcon.visible()
        } else {
            playIcon.gone()
        }
        // The cover URL wins. The first entry of imgPathList is used only when the cover is
        // missing or empty.
        if (item.cover != null && !TextUtils.isEmpty(item.cover?.imgUrl)) {
            Glide.with(activity).load(item.cover?.imgUrl).into(imgView)
        } else if (item.imgPathList != null && item.imgPathList!!.size > 0 && !TextUtils.isEmpty(
                item.imgPathList!![0]
            )
        ) {
            Glide.with(activity).load(item.imgPathList!![0]).into(imgView)
        } else {
            // The default image is set explicitly so that a recycled cell does not keep the
            // previous picture.
            imgView.setImageResource(R.drawable.ic_img_default_icon)
        }

    }

}

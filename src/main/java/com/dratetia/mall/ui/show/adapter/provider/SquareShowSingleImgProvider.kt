/*
 * Binds the single-image feed item. The top and bottom views get the same data as the grid
 * provider. The image shows the cover URL, or else the first path in imgPathList. The view is
 * hidden when that list is null or empty. Tapping the image opens the full-screen preview for that
 * one URL.
 */
package com.dratetia.mall.ui.show.adapter.provider

import android.app.Activity
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.screenWidth
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.show.ShowInfoBean
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.ui.show.adapter.SquareMultAdapter
import com.dratetia.mall.widget.show.SquareBottomView
import com.dratetia.mall.widget.show.SquareTopView
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 简介：富文本信息流单图
 */
class SquareShowSingleImgProvider(val activity: Activity, val showViewModel: ShowViewModel, val type:String? = null, val adapter: SquareMultAdapter) : BaseItemProvider<CommonModuleBean>() {
    //图片最大宽度
    val width:Int by lazy { activity.screenWidth - AutoSizeUtils.pt2px(context, 38f) }
    //限制最大高度
    val maxHeight:Int by lazy {  AutoSizeUtils.pt2px(activity, 230f) }
    override val layoutId: Int get() = R.layout.item_squarel_single_img

    /**
     * View type 20 sets this apart from the grid provider's 21 in the shared multi-adapter.
     */
    override val itemViewType: Int get() = 20

    override fun convert(holder: BaseViewHolder, bean: CommonModuleBean) {
        var showInfo = bean as ShowInfoBean

        var topData = holder.getView<SquareTopView>(R.id.top_view)
        var bottomData = holder.getView<SquareBottomView>(R.id.bottom_view)
        topData.setDate(activity, holder.getLayoutPosition(), adapter, showInfo, showViewModel)
        bottomData.setDate(activity, holder.getLayoutPosition(), adapter, showInfo, showViewModel)

        val itemPic = holder.getView<ImageView>(R.id.iv_img)
        val list = showInfo.imgPathList
        if(list == null || list.isEmpty()){
            itemPic.gone()
        }else {
            itemPic.visible()

            // The cover URL is preferred over the path list.
            var imgUrl = showInfo.cover?.imgUrl

            // imgUrl is a captured var. A fallback assigned below is therefore also what the
            // preview opens when tapped, at index 0 of a one-element array.
            itemPic.setOnClickListener {
                imgUrl?.let { BigImagePreviewActivity.start(context, 0, arrayOf(it), null, true ) }
            }
            // When the cover URL is null or empty, the first path is used if it is non-empty.
            // Otherwise imgUrl stays as it was, and a failed load shows the default drawable.
            if(TextUtils.isEmpty(imgUrl)){
                if(list.size > 0 && !TextUtils.isEmpty(list[0])){
                    imgUrl = list[0]
                }
            }
            Glide.with(context)
                .load(imgUrl)
                .error(R.drawable.ic_img_default_icon)
                .into(itemPic)
        }
    }

}

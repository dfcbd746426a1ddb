/*
 * Binds a list of image addresses to banner pages. Each page is a rounded image that Glide loads
 * with a default icon. Constructor flags choose centre crop and the corner radius, and decide
 * whether tapping a page opens the full-size preview over the whole list.
 */
package com.dratetia.mall.ui.common.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.util.httpImg
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * 通用图片展示的adapter
 * @param activity  Activity
 * @param isShowDetail 是否允许点击放大预览，默认false,即不允许放大预览
 * @param centerCrop 是否居中裁剪，默认false
 * @param cropSize 圆角大小，null-不设置
 */
class ImageBannerCommonAdapter(
    val activity: Activity,
    val isShowDetail: Boolean? = false,
    val centerCrop: Boolean? = false,
    val cropSize: Float? = null,
) : BaseBannerAdapter<String>() {

    /**
     * Passes the tapped index and every address in the adapter's list, so the preview starts at
     * the tapped image and can page through the rest. The view argument is not used.
     */
    private fun openPreview(position: Int, view: View) {
        BigImagePreviewActivity.start(
            activity, position,
            mList.toTypedArray()
        )

    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_banner
    }

    override fun bindData(
        h: BaseViewHolder<String>?,
        data: String?,
        position: Int,
        pageSize: Int
    ) {
        // Without a holder there is no view to fill, so binding stops.
        h ?: return


        h.itemView.findViewById<RoundedImageView>(R.id.ivBanner).apply {
            // Only true changes the scale type. False or null keeps the one the layout sets.
            if (centerCrop == true) {
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            // A null radius leaves the layout's corner radius unchanged.
            cropSize?.let {
                cornerRadius = it
            }
            // The address goes through httpImg before loading. The same default icon shows while
            // the image loads and when loading fails.
            Glide.with(this)
                .load(data?.httpImg())
                .placeholder(R.drawable.ic_img_default_icon)
                .error(R.drawable.ic_img_default_icon)
                .into(this)
            // Only true makes a page tappable for preview.
            if (isShowDetail == true) {
                setOnClickListener {
                    openPreview(position, it)
                }
            }
        }

    }
}

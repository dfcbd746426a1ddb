/*
 * Binds ReleaseDetailBean into release-record rows. Each row shows the count formatted by
 * decimalNum, the name, the release time converted from "yyyy-MM-dd HH:mm:ss" to the YYYY_MM_DD_CH
 * pattern, and the first image of a comma-separated list.
 */
package com.dratetia.mall.ui.release.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.release.ReleaseDetailBean
import com.dratetia.mall.util.decimalNum
import com.dratetia.mall.util.YYYY_MM_DD_CH
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.timeFormat

class ReleaseRecordAdapter(activity: Context, private val list: List<ReleaseDetailBean>) :
    BaseQuickAdapter<ReleaseDetailBean, BaseViewHolder>(
        R.layout.item_release_record,
        list as MutableList<ReleaseDetailBean>
    ), LoadMoreModule {

    override fun convert(holder: BaseViewHolder,item: ReleaseDetailBean) {

        val tvCount = holder.getView<TextView>(R.id.tv_count)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        tvCount.text = context.getString(R.string.release_count, (item.releaseCount ?: 0).decimalNum())
        tvTitle.text = item.name

        // A null releaseTime or a null conversion result yields an empty string inside the
        // release_time text.
        tvTime.text = context.getString(R.string.release_time,item.releaseTime?.timeFormat("yyyy-MM-dd HH:mm:ss", YYYY_MM_DD_CH)?:"")

        // img holds comma-separated paths, and only the first is loaded, so "a.jpg,b.jpg" loads
        // "a.jpg". A null img sends "" through httpImg, and a failed load shows the default icon.
        val split = item.img?.split(",")
        Glide.with(ivImg).load((split?.firstOrNull() ?: "").httpImg())
            .error(R.drawable.ic_img_default_icon).into(ivImg)
    }

}

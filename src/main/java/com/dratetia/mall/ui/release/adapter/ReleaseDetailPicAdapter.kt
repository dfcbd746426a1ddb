/*
 * Shows each image URL from a string list in a picture row, loading it with Glide and showing a
 * default icon when the load fails.
 */
package com.dratetia.mall.ui.release.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R

class ReleaseDetailPicAdapter(activity: Context, private val list: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_release_pic,
    list as MutableList<String>
),LoadMoreModule {



    override fun convert(holder: BaseViewHolder,item: String) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)

        // Glide.with(ivImg) ties the request to the view, so binding a recycled row replaces its
        // earlier request.
        Glide.with(ivImg).load(item).error(R.drawable.ic_img_default_icon).into(ivImg)
    }
}

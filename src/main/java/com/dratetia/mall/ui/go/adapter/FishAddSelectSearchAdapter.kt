/*
 * Binds fish search results as a name line and an image, with support for loading more results.
 */
package com.dratetia.mall.ui.go.adapter

import android.app.Activity
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.punctuation.FishBean

class FishAddSelectSearchAdapter(
    val activity: Activity,
     val showInfoList: MutableList<FishBean>
) : BaseQuickAdapter<FishBean, BaseViewHolder>(R.layout.item_fish_add_select, showInfoList), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: FishBean) {
        val tv_name: TextView = helper.getView(R.id.tv_name)
        val iv_pic: ImageView = helper.getView(R.id.iv_pic)
        // Adds the alias in full-width parentheses only when it is non-empty. Content "A" with
        // alias "B" shows "A（B）".
        if (TextUtils.isEmpty(item.alias)) {
            tv_name.text = item.content.toString()
        } else {
            tv_name.text = item.content.toString() + "（" + item.alias + "）"
        }
        // The default icon serves as both the placeholder while loading and the fallback when
        // loading fails.
        Glide.with(iv_pic).load(item.img)
            .placeholder(R.drawable.ic_img_default_icon)
            .error(R.drawable.ic_img_default_icon).into(iv_pic)
    }
}

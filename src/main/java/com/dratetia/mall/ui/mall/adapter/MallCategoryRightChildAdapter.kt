/*
 * Fills each child-category cell with the category name and its picture. The picture comes from
 * pic passed through httpImg and is loaded with Glide, using the same layout as the brand cells.
 */
package com.dratetia.mall.ui.mall.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.MallCategoryInfoBean
import com.dratetia.mall.util.httpImg

class MallCategoryRightChildAdapter(val activity: Context, val list: MutableList<MallCategoryInfoBean>?) :
    BaseQuickAdapter<MallCategoryInfoBean, BaseViewHolder>(R.layout.item_mall_category_right_child, list) {
    override fun convert(holder: BaseViewHolder, item: MallCategoryInfoBean) {
        val tv_title = holder.getView<TextView>(R.id.tv_title)
        val iv_img = holder.getView<ImageView>(R.id.iv_img)
        tv_title.text = item.categoryName

        // The error drawable is shown when the picture fails to load.
        Glide.with(context).load(item.pic?.httpImg())
            .error(R.drawable.ic_img_default_icon)
            .into(iv_img)
    }
}

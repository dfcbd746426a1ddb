/*
 * Binds a MallCategoryInfoBean into a category cell with its picture and name, and a tap opens
 * MallSecondCategoryActivity. The holder's own categoryId, null unless given, is passed on every
 * tap together with the item's categoryId.
 */
package com.dratetia.mall.ui.mall.adapter.holder

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.MallCategoryInfoBean
import com.dratetia.mall.databinding.ItemHomeCategorySBinding
import com.dratetia.mall.ui.mall.MallSecondCategoryActivity
import com.dratetia.mall.util.httpImg

class MallHomeCategorySViewHolder(
    val context: Context, val categoryId: Int? = null,
    val binding: ItemHomeCategorySBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: MallCategoryInfoBean) {
        binding.root.setOnClickListener {
            // A null categoryName is passed on as an empty string, while the name view below gets
            // it unchanged.
            MallSecondCategoryActivity.start(context, item.categoryName ?: "", categoryId, item.categoryId)
        }
        Glide.with(binding.ivGoodsCategory)
            .load(item.pic?.httpImg())
            .placeholder(R.drawable.ic_img_default_icon)//占位图
            .error(R.drawable.ic_img_default_icon)//错误图
            .into(binding.ivGoodsCategory)
        binding.tvGoodsCategoryName.text = item.categoryName
    }
}

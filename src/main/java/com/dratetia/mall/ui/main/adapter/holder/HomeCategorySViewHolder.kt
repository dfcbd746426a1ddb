/*
 * Binds one sub-category entry to a cell that shows its image and name. A tap opens the
 * second-level mall list with the entry's name and id, plus the parent category id given at
 * construction.
 */
package com.dratetia.mall.ui.main.adapter.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dratetia.mall.R
import com.dratetia.mall.bean.GoodsSubCategoryBean
import com.dratetia.mall.databinding.ItemHomeCategorySBinding
import com.dratetia.mall.ui.mall.MallSecondListActivity

class HomeCategorySViewHolder(private val context: Context, private val categoryId: String? = null, private val binding: ItemHomeCategorySBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: GoodsSubCategoryBean){
        binding.apply {
            root.setOnClickListener {
                // A null categoryId is passed on as an empty string, and the sub-category's own id
                // goes as the last argument.
                MallSecondListActivity.gotoThis(context, item.categoryName, categoryId?:"",item.id)
            }
            Glide
                .with(ivGoodsCategory)
                .load(item.imgUrl)
                .placeholder(R.drawable.ic_img_default_icon)
                .error(R.drawable.ic_img_default_icon)
                .into(ivGoodsCategory)
            tvGoodsCategoryName.text = item.categoryName
        }
    }
}

/*
 * Binds one activity target to a row. Glide loads its image and the row shows its display price. A
 * tap opens goods detail for the target's id.
 */
package com.dratetia.mall.ui.main.adapter.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dratetia.mall.R
import com.dratetia.mall.bean.home.HomeTargetsBean
import com.dratetia.mall.databinding.ItemHomeActivityBinding
import com.dratetia.mall.ui.mall.GoodsDetailActivity

/**
 *activity活动
 */
class HomeActivityViewHolder(private val context: Context, private val binding: ItemHomeActivityBinding) : RecyclerView.ViewHolder(binding.root) {


    fun bind(data: HomeTargetsBean){
        binding.apply {
            root.setOnClickListener {
                GoodsDetailActivity.gotoThis(context, data.id.toString())
            }
            // The same default icon covers both the loading state and a failed load, so the cell
            // never stays blank.
            Glide
                .with(ivGoodsCategory)
                .load(data.imgUrl)
                .placeholder(R.drawable.ic_img_default_icon)
                .error(R.drawable.ic_img_default_icon)
                .into(ivGoodsCategory)
            tvGoodsPrice.text = data.displayPrice


        }
    }
}

/*
 * Binds one recommended ProductBean into the goods-detail recommendation row. A tap opens
 * MallGoodDetailActivity for the item's prodId. Glide loads the picture, with the default icon as
 * both placeholder and error image, and the name and price are filled in.
 */
package com.dratetia.mall.ui.mall.adapter.holder

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.ProductBean
import com.dratetia.mall.databinding.ItemMallGoodDetailRecommendBinding
import com.dratetia.mall.ui.mall.MallGoodDetailActivity
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.toDisplayPrice

/**
 * 描述： 商品详情 推荐
 */
class MallGoodDetailRecommendViewHolder(val context: Context, val binding: ItemMallGoodDetailRecommendBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ProductBean) {
        binding.root.setOnClickListener {
            MallGoodDetailActivity.start(context, item.prodId)
        }
        Glide.with(binding.ivGoodsCategory)
            .load(item.pic?.httpImg())
            .placeholder(R.drawable.ic_img_default_icon)//占位图
            .error(R.drawable.ic_img_default_icon)//错误图
            .into(binding.ivGoodsCategory)

        binding.tvGoodsCategoryName.text = item.prodName

        // Stock is checked first: a null or below-1 minPriceStock shows "--" even when prices
        // exist. Otherwise a non-null coupon price wins over minPrice, both prefixed with
        // app_money. For example, minPriceStock 3 with a null minPriceAfterCoupon shows app_money
        // plus minPrice.
        if (null == item.minPriceStock || item.minPriceStock!! < 1) {
            binding.tvPrice.text = "--"
        } else {
            if (null != item.minPriceAfterCoupon) {
                binding.tvPrice.text =
                    context.resources.getString(R.string.app_money) + (item.minPriceAfterCoupon).toDisplayPrice()
            } else {
                binding.tvPrice.text =
                    context.resources.getString(R.string.app_money) + (item.minPrice).toDisplayPrice()
            }
        }
    }
}

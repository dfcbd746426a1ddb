/*
 * Binds a home category tile. Glide loads its image and the tile shows its title. A tap routes by
 * associationType to a goods, article, goods-list, brand-goods or brand-zone screen. The first
 * target's id drives routes 1, 2, 4 and 5, while route 3 sends the ids of all targets.
 */
package com.dratetia.mall.ui.main.adapter.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dratetia.mall.R
import com.dratetia.mall.bean.home.HomeBean
import com.dratetia.mall.databinding.ItemHomeCategoryBinding
import com.dratetia.mall.ui.common.ArticleDetailActivity
import com.dratetia.mall.ui.mall.BrandGoodsListActivity
import com.dratetia.mall.ui.mall.BrandZoneActivity
import com.dratetia.mall.ui.mall.CategoryGoodsListActivity
import com.dratetia.mall.ui.mall.GoodsDetailActivity

class HomeCategoryViewHolder(private val context: Context, private val binding: ItemHomeCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: HomeBean){
        binding.apply {
            root.setOnClickListener {
                // When targets is null or empty, the click returns here and does nothing. Types
                // outside 1 to 5 also fall through the when without navigating.
                var id: Int = data.targets?.takeIf { it.isNotEmpty() }?.get(0)?.id ?: return@setOnClickListener
                when(data.associationType){
                    1->{ // 商品
                        GoodsDetailActivity.gotoThis(context, id.toString())
                    }

                    2->{ // 文章
                        ArticleDetailActivity.start(context, id.toString())
                    }

                    3->{ // 商品列表
                        data.targets?.takeIf { it.isNotEmpty() }?.apply {
                            val ids = mutableListOf<String>()
                            forEach {
                                ids += "${it.id}"
                            }
                            // Example: targets with ids 4 and 9 give the array ["4", "9"]. A null
                            // title is sent as an empty string.
                            CategoryGoodsListActivity.gotoThisByMarketingIds(context, data.title?:"", ids.toTypedArray())
                        }
                    }

                    4-> // 品牌商品
                        BrandGoodsListActivity.gotoThis(context, data.title, id.toString())

                    5->{ // 品牌
                        // Unlike the other routes, the id goes as an Int, together with the tile's
                        // categoryId.
                        BrandZoneActivity.gotoThis(context, data.title, id, data.categoryId)
                    }
                }
            }
            Glide
                .with(ivGoodsCategory)
                .load(data.imgUrl)
                .placeholder(R.drawable.ic_img_default_icon)
                .error(R.drawable.ic_img_default_icon)
                .into(ivGoodsCategory)
            tvGoodsCategoryName.text = data.title
        }
    }
}

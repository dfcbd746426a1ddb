/*
 * Binds each HomeBean banner page by loading its imgUrl into ivBanner with Glide and, on tap,
 * opening a screen picked by associationType. Type 1 opens goods detail, 2 an article, 3 a goods
 * list, 4 a brand goods list and 5 a brand zone, while any other type does nothing.
 */
package com.dratetia.mall.ui.main.adapter

import android.content.Context
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.home.HomeBean
import com.dratetia.mall.ui.common.ArticleDetailActivity
import com.dratetia.mall.ui.mall.BrandGoodsListActivity
import com.dratetia.mall.ui.mall.BrandZoneActivity
import com.dratetia.mall.ui.mall.CategoryGoodsListActivity
import com.dratetia.mall.ui.mall.GoodsDetailActivity
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

internal class HomeBannerAdapter(val context: Context) : BaseBannerAdapter<HomeBean>() {
    override fun bindData(holder: BaseViewHolder<HomeBean>, data: HomeBean, position: Int, pageSize: Int) {
        val bannerItemView = holder.itemView.findViewById<RoundedImageView>(R.id.ivBanner)

        Glide.with(context)
            .load(data.imgUrl)
            .into(bannerItemView)
        bannerItemView.setOnClickListener {
            // The tap is ignored when targets is null or empty or the first id is null; otherwise
            // targets [7, 9] give id 7.
            val id = data.targets?.takeIf { it.isNotEmpty() }?.get(0)?.id ?: return@setOnClickListener
            when(data.associationType){
                1 -> {//商品详情
                    GoodsDetailActivity.gotoThis(context, id.toString())
                }
                4 ->{//品牌商品列表
                    BrandGoodsListActivity.gotoThis(context, data.title, id.toString())
                }
                5 ->{//品牌专区
                    BrandZoneActivity.gotoThis(context, data.title, id, data.categoryId)
                }
                2 ->{//文章详情
                    ArticleDetailActivity.start(context, id.toString())
                }
                3 ->{//商品列表
                    // Unlike the other types, this passes every target id, so [7, 9] becomes ["7",
                    // "9"], and a null title becomes an empty string.
                    data.targets?.takeIf { it.isNotEmpty() }?.run {
                        val idList = mutableListOf<String>()
                        forEach {
                            idList.add(it.id.toString())
                        }
                        CategoryGoodsListActivity.gotoThisByMarketingIds(context,data.title ?: "", idList.toTypedArray())
                    }
                }
            }
        }
    }

    /**
     * This layout must hold a RoundedImageView with id ivBanner, or the lookup in bindData fails.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_banner
    }
}

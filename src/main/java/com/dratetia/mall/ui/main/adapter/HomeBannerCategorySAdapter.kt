/*
 * Each banner page holds one list of sub-categories, drawn as a five-column grid by a new
 * HomeCategorySAdapter that carries mCategoryId. A page of 12 items fills rows of 5, 5 and 2.
 */
package com.dratetia.mall.ui.main.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.one.android.sdk.OneMain
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.recyclerview.decoration.GridSpacingItemDecoration
import com.dratetia.mall.R
import com.dratetia.mall.bean.GoodsSubCategoryBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * 首页分类Banner
 */
internal class HomeBannerCategorySAdapter(val context: Context, val mCategoryId: String?) : BaseBannerAdapter<List<GoodsSubCategoryBean>>() {
    /**
     * This one decoration instance is shared by every page, with spacing of 13dp and 12dp
     * converted to pixels.
     */
    val itemDecoration = GridSpacingItemDecoration(13f.dp2px().toInt(), 12f.dp2px().toInt())
    override fun bindData(
        holder: BaseViewHolder<List<GoodsSubCategoryBean>>,
        data: List<GoodsSubCategoryBean>,
        position: Int,
        pageSize: Int
    ) {
        val rvList = holder.itemView.findViewById<RecyclerView>(R.id.rv_list)
        val adapter = HomeCategorySAdapter(context,mCategoryId,data)
        // The grid is built on OneMain.mContext rather than the adapter's context.
        rvList.layoutManager = object :GridLayoutManager(OneMain.mContext,5){
            // Scrolling is turned off both ways, so the grid never scrolls inside its banner page.
            override fun canScrollHorizontally(): Boolean {
                return false
            }

            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // Removing before adding keeps a recycled page that is bound again from stacking the same
        // decoration and doubling the spacing.
        rvList.removeItemDecoration(itemDecoration)
        rvList.addItemDecoration(itemDecoration)
        rvList.adapter = adapter
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_banner_category_s
    }
}

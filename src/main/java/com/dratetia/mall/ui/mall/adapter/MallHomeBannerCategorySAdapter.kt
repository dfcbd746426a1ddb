/*
 * Turns banner pages into category grids. Each page's data is a list of MallCategoryInfoBean.
 * bindData lays out that list in a 5-column RecyclerView that does not scroll, backed by a new
 * MallHomeCategorySAdapter that carries the constructor's categoryId.
 */
package com.dratetia.mall.ui.mall.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.recyclerview.decoration.GridSpacingItemDecoration
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.MallCategoryInfoBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * 首页分类轮播的Adapter
 */
class MallHomeBannerCategorySAdapter(
    val context: Context,
    val categoryId: Int?
) : BaseBannerAdapter<MutableList<MallCategoryInfoBean>>() {

    /**
     * 布局间隙
     */
    val spacingDecoration = GridSpacingItemDecoration(dp2px(13f),dp2px(12f))


    /**
     * A new inner adapter and layout manager are created on each bind, so a reused page view
     * always shows the current page's list.
     */
    override fun bindData(
        holder: BaseViewHolder<MutableList<MallCategoryInfoBean>>,
        data: MutableList<MallCategoryInfoBean>,
        pos: Int,
        pageSize: Int
    ) {
        val recyclerView = holder.itemView.findViewById<RecyclerView>(R.id.rv_list)
        val mAdapter = MallHomeCategorySAdapter(context, categoryId, data)
        // Both scroll directions are disabled, so the grid does not scroll inside the page.
        recyclerView.layoutManager = object : GridLayoutManager(context, 5) {
            override fun canScrollHorizontally(): Boolean { //是否支持横向滚动
                return false;
            }

            override fun canScrollVertically(): Boolean { //是否支持纵向滚动
                return  false;
            }
        }
        // One decoration instance is shared by every page; removing it before adding it stops the
        // spacing from stacking when the same RecyclerView is bound again.
        recyclerView.removeItemDecoration(spacingDecoration)
        recyclerView.addItemDecoration(spacingDecoration)
        recyclerView.adapter = mAdapter
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_banner_category_s
    }
}

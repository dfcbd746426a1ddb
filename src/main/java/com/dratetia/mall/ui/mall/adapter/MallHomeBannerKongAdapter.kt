/*
 * Turns banner pages of MallKongBean lists into grids. Each page is drawn in the same category
 * layout as a 5-column RecyclerView that does not scroll, backed by a new MallHomeKongAdapter for
 * that page's list.
 */
package com.dratetia.mall.ui.mall.adapter

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.recyclerview.decoration.GridSpacingItemDecoration
import com.dratetia.mall.R
import com.dratetia.mall.bean.home.MallKongBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * 首页MallKongBean列表轮播的Adapter
 */
class MallHomeBannerKongAdapter(
    val activity: Activity
) : BaseBannerAdapter<MutableList<MallKongBean>>() {


    /**
     * 布局间隙
     */
    val spacingDecoration = GridSpacingItemDecoration(dp2px(13f),dp2px(12f))

    override fun bindData(
        holder: BaseViewHolder<MutableList<MallKongBean>>,
        data: MutableList<MallKongBean>,
        pos: Int,
        pageSize: Int
    ) {
        val recyclerView = holder.itemView.findViewById<RecyclerView>(R.id.rv_list)
        // The inner adapter gets the Activity rather than a plain Context, and it is rebuilt on
        // every bind so reused page views show the current page.
        val mAdapter = MallHomeKongAdapter(activity, data)
        recyclerView.layoutManager = object : GridLayoutManager(activity, 5) {
            override fun canScrollHorizontally(): Boolean { //是否支持横向滚动
                return false;
            }

            override fun canScrollVertically(): Boolean { //是否支持纵向滚动
                return  false;
            }
        }
        // The shared decoration is removed before it is added, so rebinding the same page view
        // does not apply the spacing twice.
        recyclerView.removeItemDecoration(spacingDecoration)
        recyclerView.addItemDecoration(spacingDecoration)
        recyclerView.adapter = mAdapter
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_banner_category_s
    }
}

/*
 * Renders the left column of the category filter as plain TextViews, marking the row whose
 * categoryId equals selectedCategoryId by text color alone, with no background change.
 */
package com.dratetia.mall.ui.market.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.market.MarketCategoryBean

/**
 * 集市分类搜索左列表adapter
 */
class MarketSelectLeftAdapter(val categories : MutableList<MarketCategoryBean>)
    : BaseQuickAdapter<MarketCategoryBean, BaseViewHolder>(R.layout.item_market_select_left, categories),
    LoadMoreModule {

    /**
     * Single selected id; convert is the only place it is read, so the caller must rebind rows
     * after changing it, and with no match every row uses the default color.
     */
    var selectedCategoryId: Int? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: MarketCategoryBean) {
        holder.getView<TextView>(R.id.tv_title).also {
            it.text = item.categoryName
            if (selectedCategoryId == item.categoryId) {
                it.setTextColor(context.resources.getColor(R.color.color_A000CA))
            } else {
                it.setTextColor(context.resources.getColor(R.color.color_333333))
            }
        }
    }
}

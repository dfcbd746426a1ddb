/*
 * Renders the right column of the category filter as a multi-select list: each row's ShapeTextView
 * gets a highlighted border with a transparent fill when its categoryId appears in
 * selectedCategoryIds, and a white stroke and fill otherwise.
 */
package com.dratetia.mall.ui.market.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.dratetia.mall.R
import com.dratetia.mall.bean.market.MarketCategoryBean

/**
 * 集市分类搜索右列表adapter
 */
class MarketSelectRightAdapter(val categories : MutableList<MarketCategoryBean>)
    : BaseQuickAdapter<MarketCategoryBean, BaseViewHolder>(R.layout.item_market_select_right, categories),
    LoadMoreModule {

    /**
     * Holds every chosen id; duplicates don't change the outcome, since only presence is tested.
     */
    var selectedCategoryIds: MutableList<Int> = arrayListOf()

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: MarketCategoryBean) {
        holder.getView<ShapeTextView>(R.id.tv_title).also {
            it.text = item.categoryName
            // 如果id相同 就是选中的状态
            val index =  selectedCategoryIds.indexOfFirst { categoryId -> categoryId == item.categoryId}
            // Example: with selectedCategoryIds [3, 7], an item with categoryId 7 gives index 1
            // and is highlighted, while categoryId 5 gives -1 and stays white.
            if (index > -1) {
                it.shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.color_A000CA))
                it.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.color_transparent))
            } else {
                it.shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.white))
                it.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.white))
            }
            it.shapeDrawableBuilder.intoBackground()
        }
    }
}

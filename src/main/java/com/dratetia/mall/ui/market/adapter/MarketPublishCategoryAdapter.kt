/*
 * Renders a single-select list of market categories for publishing, where each row's ShapeTextView
 * shows the category name and a border and fill chosen by comparing its categoryId with
 * selectedCategoryId. The caller sets selectedCategoryId and must rebind rows for a change to
 * show, since convert reads it only when a row is bound.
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
 * 集市发布选择分类adapter
 */
class MarketPublishCategoryAdapter(val categories : MutableList<MarketCategoryBean>)
    : BaseQuickAdapter<MarketCategoryBean, BaseViewHolder>(R.layout.item_market_select_right, categories),
    LoadMoreModule {

    /**
     * Id of the chosen category; read only inside convert, so rows already bound keep their old
     * look until rebound.
     */
    var selectedCategoryId: Int? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: MarketCategoryBean) {
        holder.getView<ShapeTextView>(R.id.tv_title).also {
            it.text = item.categoryName
            if (selectedCategoryId == item.categoryId) {
                it.shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.color_333333))
                it.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.white))
            } else {
                it.shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.windowBackground))
                it.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.windowBackground))
            }
            it.shapeDrawableBuilder.intoBackground()
        }
    }
}

/*
 * Renders the payment-method options on the market publish screen as a single-select list, showing
 * each MarketPayWillingBean's name in a ShapeTextView. A row is highlighted when its id equals
 * selectedPayTypeId; every other row gets the window background color for both stroke and fill, so
 * its border blends into the fill.
 */
package com.dratetia.mall.ui.market.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.dratetia.mall.R
import com.dratetia.mall.bean.market.MarketPayWillingBean

/**
 * 发布集市：付款方式adapter
 */
class MarketPublishPayTypeAdapter(val payTypes : MutableList<MarketPayWillingBean>)
    : BaseQuickAdapter<MarketPayWillingBean, BaseViewHolder>(R.layout.item_market_publish_pay_type, payTypes),
    LoadMoreModule {

    var selectedPayTypeId: Int? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: MarketPayWillingBean) {
        holder.getView<ShapeTextView>(R.id.tv_title).also {
            it.text = item.name
            if (selectedPayTypeId == item.id) {
                it.shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.color_333333))
                it.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.white))
            } else {
                it.shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.windowBackground))
                it.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.windowBackground))
            }
            // The builder's color changes reach the view only when intoBackground applies them, so
            // it must run after both branches have set their colors.
            it.shapeDrawableBuilder.intoBackground()
        }
    }
}

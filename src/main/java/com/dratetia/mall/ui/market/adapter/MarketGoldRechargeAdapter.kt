/*
 * Binds recharge packages to selectable cards and highlights the card whose id equals selectedId.
 * Each card shows the coin amount, the price and the package name. Both amounts are stored in
 * hundredths and divided by 100 before formatting.
 */
package com.dratetia.mall.ui.market.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeRelativeLayout
import com.dratetia.mall.R
import com.dratetia.mall.bean.market.MarketPayBean
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.toDisplayPrice

class MarketGoldRechargeAdapter(val payList: MutableList<MarketPayBean>) :
    BaseQuickAdapter<MarketPayBean, BaseViewHolder>(R.layout.item_market_gold_recharge, payList),
    LoadMoreModule {
    /**
     * Set by the caller; a card changes its highlight only when it is rebound, for example after a
     * notify call.
     */
    var selectedId: Int? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: MarketPayBean) {
        val tvContent: TextView = holder.getView(R.id.tv_content)
        val tvState: TextView = holder.getView(R.id.tv_state)
        val llContent: ShapeRelativeLayout = holder.getView(R.id.ll_content)
        // Both the fill and the stroke are set in each branch because holders are reused, so a
        // card that was once selected must be reset to the default pair.
        if (selectedId == item.id) {
            llContent.shapeDrawableBuilder.setSolidColor(
                context.resources.getColor(R.color.color_F6D3FF))
            llContent.shapeDrawableBuilder.setStrokeColor(
                context.resources.getColor(R.color.color_A000CA))
        } else {
            llContent.shapeDrawableBuilder.setStrokeColor(
                context.resources.getColor(R.color.color_E2E2E2))
            llContent.shapeDrawableBuilder.setSolidColor(
                context.resources.getColor(R.color.white))
        }

        // Builder changes take effect only when intoBackground applies them to the view.
        llContent.shapeDrawableBuilder.intoBackground()

        tvContent.text = context.getString(
            R.string.market_gold_recharge_item,
            (item.coins?.toInt() ?: 0).div(100.0).toDisplayPrice().removeTrailingZeros().toString(),
            (item.payPrice?.toInt() ?: 0).div(100.0).toDisplayPrice().removeTrailingZeros()
                .toString()
        )
        tvState.text = item.name


    }


}

/*
 * Shows combo options as selectable cards with a name, original price, current price and a
 * first-order badge. The selection lives in selectedPosition, which callers set before refreshing
 * the list so that convert restyles each card. Separator lines appear only above the first card
 * and below the last.
 */
package com.dratetia.mall.ui.samecity.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeRelativeLayout
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toDisplayPrice
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.samecity.ComboBean
import com.dratetia.mall.util.removeTrailingZeros

class SameCityOrderAdapter(var list: List<ComboBean>) :
    BaseQuickAdapter<ComboBean, BaseViewHolder>(R.layout.item_same_city_order, list as MutableList<ComboBean>) {
    /**
     * -1 means no card is highlighted. Each bind compares this value with layoutPosition.
     */
    var selectedPosition = -1
    override fun convert(holder: BaseViewHolder, item: ComboBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvNum = holder.getView<TextView>(R.id.tv_num)
        val viewLineOne = holder.getView<View>(R.id.view_line_one)
        val viewLineTow = holder.getView<View>(R.id.view_line_tow)
        val ivBg = holder.getView<View>(R.id.iv_bg)
        val tvNew = holder.getView<View>(R.id.tv_new)
        val llContent = holder.getView<ShapeRelativeLayout>(R.id.ll_content)

        tvTitle.text = item.comboName
        // Both prices go through toDisplayPrice and then removeTrailingZeros before they are
        // shown.
        tvPrice.text = context.getString(
            R.string.same_city_order_price,
            item.originPrice.toDisplayPrice().removeTrailingZeros()
        )
        tvNum.text = item.price.toDisplayPrice().removeTrailingZeros()

        // Both visibility branches are set on every bind, because a reused holder would otherwise
        // keep the previous row's lines and badge.
        if (holder.layoutPosition == 0) {
            viewLineOne.visible()
        } else {
            viewLineOne.gone()
        }
        if (item.firstOrder == true){
            tvNew.visible()
        }else{
            tvNew.gone()
        }
        // The last-row check uses the size of the constructor list.
        if (holder.layoutPosition == (list.size - 1)) {
            viewLineTow.visible()
        } else {
            viewLineTow.gone()
        }

        // The selected card gets a colored stroke, a pink-to-white gradient and the background
        // image. Every other card is reset to a gray stroke on plain white.
        if (holder.layoutPosition == selectedPosition) {
            llContent.shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.color_FF007D))
            llContent.shapeDrawableBuilder.setSolidGradientColors(
                context.resources.getColor(R.color.color_FFB7DA),
                context.resources.getColor(R.color.white)
            )
            ivBg.visible()
        } else {
            llContent.shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.color_999999))
            llContent.shapeDrawableBuilder.setSolidGradientColors(
                context.resources.getColor(R.color.white),
                context.resources.getColor(R.color.white)
            )
            ivBg.gone()
        }

        // The builder changes above only take effect once they are applied here.
        llContent.shapeDrawableBuilder.intoBackground()

    }

}

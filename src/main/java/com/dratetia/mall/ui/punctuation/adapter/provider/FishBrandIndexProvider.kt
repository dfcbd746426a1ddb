/*
 * Binds the index-letter header rows (view type 0) of a fish list, reusing the city index layout.
 * Each item is cast to GoodsBrandIndexBean, and its brandLetter is shown in tvBrandIndex. Margins
 * are set twice: first inside the also block, then again by position. The second pass reads back
 * the margins the first one wrote. Only the item that matches select_fish_pre is drawn in the
 * darker colour.
 */
package com.dratetia.mall.ui.punctuation.adapter.provider

import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.setMargins
import com.dratetia.mall.R
import com.dratetia.mall.bean.brand.BaseBrandBean
import com.dratetia.mall.bean.brand.GoodsBrandIndexBean

/**
 * <pre>
 *     description : 城市商品索引类型
 * </pre>
 */
class FishBrandIndexProvider : BaseItemProvider<BaseBrandBean>() {
    override val itemViewType = 0

    override val layoutId: Int get() {
        return R.layout.item_city_bar_index
    }

    override fun convert(helper: BaseViewHolder, item: BaseBrandBean) {
        item as GoodsBrandIndexBean

        // The left margin is forced to 0 here. The position check below reads leftMargin back, so
        // every row ends with a left margin of 0.
        val barIndex = helper.getView<TextView>(R.id.tvBrandIndex).also {
            it.text = item.brandLetter

            val left = 0
            val top = (it.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
            val right = (it.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
            val bottom = (it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            it.setMargins(left,
                top,
                right,
                bottom)
        }

        // The colour is set on every bind because views are recycled: select_fish_pre gets
        // color_333333, and every other letter gets color_999999.
        if (item.brandLetter == context.getString(R.string.select_fish_pre)) {
            barIndex.setTextColor(context.resources.getColor(R.color.color_333333))
        }else{
            barIndex.setTextColor(context.resources.getColor(R.color.color_999999))
        }

        // Replaces the top margin set in the also block: position 0 gets
        // dimen_city_type_margin_type, and every other row gets 0.
        if (helper.position == 0) {
            val left = (barIndex.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
            val top = context.resources.getDimensionPixelSize(R.dimen.dimen_city_type_margin_type)
            val right = (barIndex.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
            val bottom = (barIndex.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            barIndex.setMargins(left,
                top,
                right,
                bottom)
        } else {
            val left = (barIndex.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
            val top = 0
            val right = (barIndex.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
            val bottom = (barIndex.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            barIndex.setMargins(left,
                top,
                right,
                bottom)
        }
    }
}

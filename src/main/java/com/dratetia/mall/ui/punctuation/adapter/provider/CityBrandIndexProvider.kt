/*
 * Binds the index-letter header rows (view type 0) of a multi-type city list. Each item is cast to
 * GoodsBrandIndexBean, and its brandLetter is shown in tvBrandIndex. The hot-city and location
 * headers get the darker colour and all other letters get the lighter one. Only the row at adapter
 * position 0 gets a top margin, which leaves a gap above the first row.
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
class CityBrandIndexProvider : BaseItemProvider<BaseBrandBean>() {
    /**
     * Must differ from the other providers in the same adapter: CityHotProvider uses 1 and
     * CityListProvider uses 2.
     */
    override val itemViewType = 0

    override val layoutId: Int get() {
        return R.layout.item_city_bar_index
    }

    override fun convert(helper: BaseViewHolder, item: BaseBrandBean) {
        // An item of any other BaseBrandBean subtype routed here makes this cast throw.
        item as GoodsBrandIndexBean

        val barIndex = helper.getView<TextView>(R.id.tvBrandIndex)
        barIndex.text = item.brandLetter
        // The check compares against localized strings, so a header item must carry exactly the
        // text of select_hot_city or select_city_location to get the darker colour.
        if (item.brandLetter == context.getString(R.string.select_hot_city) ||
            item.brandLetter == context.getString(R.string.select_city_location)) {
            barIndex.setTextColor(context.resources.getColor(R.color.color_333333))
        }else{
            barIndex.setTextColor(context.resources.getColor(R.color.color_999999))
        }

        // Both branches set the top margin because views are recycled: a view first bound at
        // position 0 and later reused elsewhere has its top margin reset to 0. Left, right and
        // bottom are read back so they stay unchanged.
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

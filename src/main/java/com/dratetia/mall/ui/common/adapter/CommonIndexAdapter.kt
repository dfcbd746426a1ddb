/*
 * Binds each GoodsBrandIndexBean to an item_goods_brand_index row, whose tvBrandIndex text view
 * shows the bean's brandLetter.
 */
package com.dratetia.mall.ui.common.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.brand.GoodsBrandIndexBean

class CommonIndexAdapter  : BaseQuickAdapter<GoodsBrandIndexBean, BaseViewHolder>(R.layout.item_goods_brand_index) {
    override fun convert(holder: BaseViewHolder, item: GoodsBrandIndexBean) {
        // No other field of the bean is displayed.
        holder.getView<TextView>(R.id.tvBrandIndex).text = item.brandLetter
    }
}

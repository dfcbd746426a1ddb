/*
 * Binds one brand cell per GoodsBrandBean, showing the brand name and its logo loaded by Glide.
 * The cell at the last index of the supplied list instead shows a fixed brand-list icon, inset by
 * padding. Padding is set on every bind, so recycled cells never carry over the other branch's
 * inset.
 */
package com.dratetia.mall.ui.mall.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.brand.GoodsBrandBean
import com.dratetia.mall.widget.round.RoundLinear

import me.jessyan.autosize.utils.AutoSizeUtils

class MallBrandAdapter(
    val activity: Context, val list: MutableList<GoodsBrandBean>?,
    val categoryId: String?, val subCategoryId: String?
) :
    BaseQuickAdapter<GoodsBrandBean, BaseViewHolder>(R.layout.item_mall_brand, list) {
    /**
     * The position test is made against the list passed to the constructor, so with a list of 8
     * brands only layoutPosition 7 shows the icon, and with a null list every cell loads its logo.
     */
    override fun convert(holder: BaseViewHolder, item: GoodsBrandBean) {
        val tvName = holder.getView<TextView>(R.id.tvBrandName)
        val iv = holder.getView<ImageView>(R.id.ivBrand)
        val llGoodsBrand = holder.getView<RoundLinear>(R.id.llGoodsBrand)
        tvName.text = item.brandName

        // the last item is the entry to the full brand list
        if (list != null && holder.layoutPosition == list.lastIndex) {
            // Converts 15 pt to pixels through AutoSize, so the icon's inset scales with the
            // screen the same way the rest of the layout does.
            val padding = AutoSizeUtils.pt2px(context, 15f)
            iv.setPadding(padding, padding, padding, padding)
            iv.setImageResource(R.drawable.ic_mall_index_brand_list)
        } else {
            // Resets padding because a recycled holder that last showed the list icon would
            // otherwise keep its 15 pt inset around the logo.
            iv.setPadding(0, 0, 0, 0)
            Glide.with(context).load(item.brandLogo).into(iv)
        }
    }
}

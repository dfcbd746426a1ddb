/*
 * Binds each BusinessGoodsConfig row to two texts. The title is the business_take_pate_number
 * string filled with the item's number. The price is the item's price run through toDisplayPrice
 * and placed into the app_money_text template.
 */
package com.dratetia.mall.ui.group.adapter

import android.app.Activity
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.business.BusinessGoodsConfig
import com.dratetia.mall.util.toDisplayPrice

class BusinessTakePateAdapter(val activity: Activity, val list: MutableList<BusinessGoodsConfig>) : BaseQuickAdapter<BusinessGoodsConfig, BaseViewHolder>(R.layout.item_business_take_pate, list) {

    override fun convert(helper: BaseViewHolder, item: BusinessGoodsConfig) {
        val tvTitleText = helper.getView<TextView>(R.id.tv_title)
        val tvPriceText = helper.getView<TextView>(R.id.tv_price)

        tvTitleText.text = context.getString(R.string.business_take_pate_number, item.number)
        // The price template is filled with String.format over the plain string, while the title
        // passes its argument straight to getString.
        tvPriceText.text = String.format(activity.getString(R.string.app_money_text), item.price.toDisplayPrice())
    }
}

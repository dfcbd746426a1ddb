/*
 * Binds each city bean's brand name into the single text view of the city item layout, for a list
 * backed by the mutable list passed in.
 */
package com.dratetia.mall.ui.punctuation.adapter

import android.app.Activity
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.punctuation.CityBean

class CitySearchAdapter(val activity: Activity, val showInfoList: MutableList<CityBean>) :
    BaseQuickAdapter<CityBean, BaseViewHolder>(R.layout.item_city, showInfoList) {
    override fun convert(helper: BaseViewHolder, item: CityBean) {
        helper.getView<TextView>(R.id.tv_name).text = item.brandName
    }
}

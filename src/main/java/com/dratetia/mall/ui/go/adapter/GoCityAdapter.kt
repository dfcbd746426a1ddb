/*
 * Shows each city name in a plain list row. convert only copies the name into tv_name, so this
 * adapter keeps no selection or click state of its own.
 */
package com.dratetia.mall.ui.go.adapter

import android.app.Activity
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.GoCityBean

class GoCityAdapter(val activity: Activity, val list: MutableList<GoCityBean>) :
    BaseQuickAdapter<GoCityBean, BaseViewHolder>(R.layout.item_go_city_tow, list) {

    override fun convert(helper: BaseViewHolder, item: GoCityBean) {
        val tv_name = helper.getView<TextView>(R.id.tv_name)
        tv_name.text = item.name
    }

}

/*
 * Shows WeatherPioBean entries as item_tsta rows, where each row displays only the entry's name.
 */
package com.dratetia.mall.ui.weather.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.weather.WeatherPioBean

class WeatherTstaAdapter(list: MutableList<WeatherPioBean>) :
    BaseQuickAdapter<WeatherPioBean, BaseViewHolder>(R.layout.item_tsta, list) {

    /**
     * Runs for each bound row, recycled ones included, so tv_title always shows the current item's
     * name.
     */
    override fun convert(helper: BaseViewHolder, item: WeatherPioBean) {
        helper.getView<TextView>(R.id.tv_title).text=item.name
    }
}

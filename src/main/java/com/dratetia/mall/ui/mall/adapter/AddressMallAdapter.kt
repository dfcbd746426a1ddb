/*
 * Lists area entries by areaName. The entry whose areaId equals selectedAreaId is drawn in the
 * main colour, and every other entry uses color_333333.
 */
package com.dratetia.mall.ui.mall.adapter

import android.app.Activity
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.MallCityBean

class AddressMallAdapter(val activity:Activity, val list: MutableList<MallCityBean>) :
    BaseQuickAdapter<MallCityBean, BaseViewHolder>(R.layout.item_address, list) {
        /**
         * This value is only compared while a row binds, so the caller must rebind the rows after
         * changing it. While it is null, no entry is highlighted unless its areaId is also null.
         */
        var selectedAreaId:Int?=null
    override fun convert(helper: BaseViewHolder, item: MallCityBean) {
        val tvArea = helper.getView<TextView>(R.id.tv_text)
        tvArea.text = item.areaName
        if (item.areaId==selectedAreaId){
            tvArea.setTextColor(activity.getResources().getColor(R.color.mainColor))
        }else{
            tvArea.setTextColor(activity.getResources().getColor(R.color.color_333333))
        }
    }
}

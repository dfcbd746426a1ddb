/*
 * Lists map location candidates by name and address and shows the select icon only on the row
 * whose layout position equals selectedPosition.
 */
package com.dratetia.mall.ui.punctuation.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.invisible
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.map.MapLocationBean

class PunctuationLocationAdapter(val activity: Activity, val list: MutableList<MapLocationBean>) : BaseQuickAdapter<MapLocationBean, BaseViewHolder>(R.layout.item_punctuation_location, list){

    /**
     * Defaults to the first row. Setting it does not redraw anything here, so the mark moves only
     * when rows are bound again.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: MapLocationBean) {
        val tv_name = holder.getView<TextView>(R.id.tv_name)
        val tv_address = holder.getView<TextView>(R.id.tv_address)
        val iv_select = holder.getView<ImageView>(R.id.iv_select)
        tv_name.text = item.name
        tv_address.text = item.address

        if(selectedPosition == holder.layoutPosition){
            iv_select.visible()
        }else{
            // Every non-matching row is reset explicitly, because a recycled view may still show
            // the icon from an earlier position.
            iv_select.invisible()
        }
    }
}

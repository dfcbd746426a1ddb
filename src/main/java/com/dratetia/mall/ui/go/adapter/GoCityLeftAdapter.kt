/*
 * Renders the left-hand city column. The row whose layout position equals selectedPosition gets a
 * white background and the main text color, and every other row gets the window background and
 * dark text.
 */
package com.dratetia.mall.ui.go.adapter

import android.app.Activity
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.GoCityBean

class GoCityLeftAdapter(val activity: Activity, val list: MutableList<GoCityBean>) :
    BaseQuickAdapter<GoCityBean, BaseViewHolder>(R.layout.item_go_city, list) {

    /**
     * Starts at 0, so the first row is highlighted at first. Nothing here changes it, so the
     * caller must update it and refresh the affected rows to move the highlight.
     */
    var selectedPosition = 0;

    override fun convert(helper: BaseViewHolder, item: GoCityBean) {
        helper.getView<TextView>(R.id.tv_name).run {
            text = item.name

            //选中状态
            if (selectedPosition == helper.layoutPosition) {
                setBackgroundColor(activity.resources.getColor(R.color.white))
                setTextColor(activity.resources.getColor(R.color.mainColor))
            } else {
                setBackgroundColor(activity.resources.getColor(R.color.windowBackground))
                setTextColor(activity.resources.getColor(R.color.color_333333))
            }
        }
    }
}

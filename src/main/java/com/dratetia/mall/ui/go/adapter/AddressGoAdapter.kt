/*
 * Lists city names, coloring the one equal to keyword with the main color.
 */
package com.dratetia.mall.ui.go.adapter

import android.app.Activity
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.GoCityBean

class AddressGoAdapter(
    val activity: Activity, val list: MutableList<GoCityBean>
) : BaseQuickAdapter<GoCityBean, BaseViewHolder>(R.layout.item_address, list) {


    override fun convert(holder: BaseViewHolder, item: GoCityBean) {
        val location = holder.getView<TextView>(R.id.tv_text)

        location.text = item.name
        // Exact, case-sensitive match, not substring; both branches set a color since rows are
        // recycled.
        if (item.name.equals(keyword)) {
            location.setTextColor(activity.resources.getColor(R.color.mainColor))
        } else {
            location.setTextColor(activity.resources.getColor(R.color.color_333333))
        }
    }

    //搜索关键字高亮
    var keyword: String? = null
}

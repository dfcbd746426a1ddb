/*
 * Shows each hour string as given and colours only the text of the row equal to selectedHour. It
 * reuses the day item layout but leaves the background unchanged. The host must refresh the
 * adapter after changing selectedHour.
 */
package com.dratetia.mall.ui.partner.adapter

import android.app.Activity
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R

class PartnerTimeHoursAdapter (
    val activity: Activity,
    val list: MutableList<String>
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_partner_time_day, list) {
    var selectedHour: String? = null //选中的时间
    override fun convert(helper: BaseViewHolder, bean: String) {
        val view =helper.getView<TextView>(R.id.tv_text)
        view.text= bean
        //选中的时间 字体设置为选中颜色
        if (selectedHour.equals(bean, ignoreCase = false)){
            view.setTextColor(activity.resources.getColor(R.color.color_00C8FF))
        }else{
            view.setTextColor(activity.resources.getColor(R.color.color_333333))
        }

    }
}

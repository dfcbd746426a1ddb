/*
 * Lists day strings in yyyy-MM-dd form, labelling each with a month-day and either today/tomorrow
 * or its weekday. The row whose string equals selectedDay gets the highlight colours. The host
 * sets selectedDay; this adapter never refreshes rows itself, so the host has to notify it after a
 * change.
 */
package com.dratetia.mall.ui.partner.adapter

import android.app.Activity
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.util.MM_DD_CH
import com.dratetia.mall.util.getDayOfWeek
import com.dratetia.mall.util.isTodayOrTomorrowOrOther
import com.dratetia.mall.util.timeFormat
import com.dratetia.mall.util.timeFormatLong
import java.util.Calendar

class PartnerTimeDayAdapter (
    val activity: Activity,
    val list: MutableList<String>
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_partner_time_day, list) {
    var selectedDay: String? = null //选中的日期
    override fun convert(helper: BaseViewHolder, bean: String) {
        val view =helper.getView<TextView>(R.id.tv_text)
        val calendar = Calendar.getInstance().apply {
            // The item string is parsed with the same pattern the list holds.
            timeInMillis = bean.timeFormatLong("yyyy-MM-dd")
        }
        var day = isTodayOrTomorrowOrOther(calendar)
        //如果当天包括明天都没有 则显示周几
        if (TextUtils.isEmpty(day)) {
            day = getDayOfWeek(calendar)
        }
        view.text = bean.timeFormat("yyyy-MM-dd", MM_DD_CH) + "(" + day + ")"
        //判断选择的颜色 是否显示的是同一天 同一天的话 所在条目背景颜色和字体 设置为选中颜色
        if (selectedDay == bean){
            view.setBackgroundColor(activity.resources.getColor(R.color.white))
            view.setTextColor(activity.resources.getColor(R.color.color_00C8FF))
        }else{
            view.setBackgroundColor(activity.resources.getColor(R.color.windowBackground))
            view.setTextColor(activity.resources.getColor(R.color.color_333333))
        }

    }
}

/*
 * Binds hourly forecast rows with the hour, temperature, pressure, precipitation probability and
 * an SVG icon. Connector lines are shown only at the two ends of the list, judged by row position
 * against the adapter's items size.
 */
package com.dratetia.mall.ui.weather.adapter

import android.graphics.drawable.PictureDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.caverock.androidsvg.SVG
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.util.DateUtils
import com.qweather.sdk.bean.weather.WeatherHourlyBean
import com.dratetia.mall.R
import com.dratetia.mall.util.convertDateTimeString

class WeatherHoursAdapter(val items :MutableList<WeatherHourlyBean.HourlyBean>):BaseQuickAdapter<WeatherHourlyBean.HourlyBean,BaseViewHolder>(R.layout.item_weather_hours,items) {

    override fun convert(helper: BaseViewHolder, item: WeatherHourlyBean.HourlyBean) {

        val timeTv:TextView = helper.getView(R.id.tv_time)
        val tempTv:TextView = helper.getView(R.id.tv_temp)
        val hpaTv:TextView = helper.getView(R.id.tv_hpa)
        val popTv:TextView = helper.getView(R.id.tv_pop)
        val imgIv:ImageView = helper.getView(R.id.iv_img)
        val lineOneView:View = helper.getView(R.id.view_line_one)
        val lineTwoView:View = helper.getView(R.id.view_line_tow)

        // Both lines are set on every bind because rows are recycled. lineOne shows only on the
        // first row, and view_line_tow shows only on the last.
        if(helper.layoutPosition == 0){
            lineOneView.visible()
        }else{
            lineOneView.gone()
        }

        // With a single item, that row is both first and last, so both lines are visible.
        if(helper.layoutPosition == items.size -1){
            lineTwoView.visible()
        }else{
            lineTwoView.gone()
        }
        val timeCal = convertDateTimeString(item.fxTime)
        // If convertDateTimeString returns null, the time is left blank. Otherwise only the hour
        // ("HH") goes into the weather_hours_date string.
        if(timeCal == null){
            timeTv.text = ""
        }else{
            timeTv.text = context.getString(R.string.weather_hours_date, DateUtils.format(timeCal.time, "HH"))
        }
        tempTv.text = item.temp+"°"
        hpaTv.text = item.pressure+"hPa"
        // pop is shown as is, with "%" appended.
        popTv.text = item.pop+"%"

        // The icon is loaded from icons/<icon>.svg in the assets for every bind.
        val svg = SVG.getFromAsset(context.assets, "icons/${item.icon}.svg")
        val drawable = PictureDrawable(svg.renderToPicture())
        imgIv.setImageDrawable(drawable)
    }

}

/*
 * Binds daily forecast rows and draws each day's temperature range as a bar. Two spacer views are
 * sized from how far the day's max and min lie from the list-wide maxTemp and minTemp. The host
 * should set maxTemp and minTemp and call updateScale before the rows are bound, because convert
 * reads all three. Each row also loads its icon from an SVG asset.
 */
package com.dratetia.mall.ui.weather.adapter

import android.graphics.drawable.PictureDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.caverock.androidsvg.SVG
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.util.DateUtils
import com.qweather.sdk.bean.weather.WeatherDailyBean
import com.dratetia.mall.R
import com.dratetia.mall.util.getDayOfWeek
import me.jessyan.autosize.utils.AutoSizeUtils
import java.util.Calendar

class WeatherDayAdapter(list:MutableList<WeatherDailyBean.DailyBean>) :
    BaseQuickAdapter<WeatherDailyBean.DailyBean, BaseViewHolder>(R.layout.item_weather_day,list) {

    /**
     * These are the list-wide extremes set by the caller. The left spacer is measured from maxTemp
     * and the right one from minTemp.
     */
    var maxTemp: Double = 0.0
    var minTemp: Double = 0.0

    /**
     * This is the number of pt per degree used for the spacer widths, with 10 as the default.
     */
    private var tempScale :Float = 10F


    /**
     * For a spread of 8 degrees the scale is 40/8 = 5, so the spacers span 40 pt in total. A
     * spread of 4 or less keeps 10 per degree, for example 2 degrees gives 20 pt.
     */
    fun updateScale(diffTemp: Float){
        this.tempScale = if(diffTemp > 4){
            40/diffTemp
        }else{
            10F
        }
    }

    override fun convert(helper: BaseViewHolder, item: WeatherDailyBean.DailyBean) {
        val timeTv:TextView = helper.getView(R.id.tv_time)
        val tempStartTv:TextView = helper.getView(R.id.tv_temp_start)
        val tempEndTv:TextView = helper.getView(R.id.tv_temp_end)
        val hpaTv:TextView = helper.getView(R.id.tv_hpa)
        val imgIv:ImageView = helper.getView(R.id.iv_img)
        val dateWeekTv:TextView = helper.getView(R.id.tv_date_week)
        val viewLeft:View = helper.getView(R.id.view_left)
        val viewRight:View = helper.getView(R.id.view_right)

        val itemTempMax = item.tempMax.toDouble()
        val itemTempMin = item.tempMin.toDouble()

        // For example, with maxTemp 30, a day max of 26 and a scale of 5, the left spacer is 20
        // pt. With a day min of 18 and minTemp 15, the right spacer is 15 pt.
        viewLeft.layoutParams.width = AutoSizeUtils.pt2px(context, (maxTemp - itemTempMax).toFloat()*tempScale)
        viewRight.layoutParams.width = AutoSizeUtils.pt2px(context, (itemTempMin - minTemp).toFloat()*tempScale)

        val calendar = Calendar.getInstance()
        // fxDate is parsed as yyyy-MM-dd, and !! throws if the parse returns null.
        val date = DateUtils.stringToDate(item.fxDate,"yyyy-MM-dd")!!
        calendar.time = date
        // The first row is always labeled as today, whatever its date is.
        if (helper.layoutPosition == 0) {
           dateWeekTv.text = context.getString(R.string.weath_day_today)
        }else{
            dateWeekTv.text = getDayOfWeek(calendar)
        }
        timeTv.text = DateUtils.format(date, "MM-dd")

        tempStartTv.text = item.tempMax+"°"
        tempEndTv.text = item.tempMin+"°"
        hpaTv.text = item.pressure+"hPa"

        // The icon is loaded from icons/<iconDay>.svg in the app assets and rendered to a Picture.
        val svg = SVG.getFromAsset(context.assets, "icons/${item.iconDay}.svg")
        val drawable = PictureDrawable(svg.renderToPicture())
        imgIv.setImageDrawable(drawable)
    }
}

/*
 * Shows one day's forecast in a dialog using the bottom dialog style, filling its bound views from
 * the given daily bean once the content is set. The window is configured through setWindow before
 * any field is filled. Most texts are the bean's strings with a unit appended, such as mm, km/h, %
 * or hpa.
 */
package app.weather.dialog

import android.app.Activity
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.util.DateUtils
import com.qweather.sdk.bean.weather.WeatherDailyBean
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogWeatherDayBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import java.util.Calendar

class DailyWeatherDialog(context: Activity, private val bean:WeatherDailyBean.DailyBean) : ViewBindingDialog<DialogWeatherDayBinding>(context, R.style.Dialog_Bottom){
    init {
        AutoSize.autoConvertDensityOfGlobal(context)
    }

    override fun onContentChanged() {
        super.onContentChanged()
        setWindow()
        mViewBinding.apply {
            val calendar = Calendar.getInstance()
            // The forecast date must parse with the yyyy-MM-dd pattern, or the non-null assertion
            // throws; it is then shown as month-day only.
            calendar.time = DateUtils.stringToDate(bean.fxDate, "yyyy-MM-dd")!!
            tvDate.text = DateUtils.format(calendar.time, "MM-dd")
            // Maximum first, then minimum, so 28 and 19 give "28°-19°".
            tvTemp.text = bean.tempMax+"°-"+bean.tempMin+"°"
            tvText.text = bean.textDay?:""
            tvWeed360Day.text = bean.windDirDay
            tvPrecip.text = bean.precip+"mm"
            tvWeedSpeedDay.text = bean.windSpeedDay+"km/h"
            tvHumidity.text = bean.humidity+"%"
            tvSunrise.text = bean.sunrise?:""
            tvSunset.text = bean.sunset?:""
            tvPressure.text = bean.pressure+"hpa"
            tvMoonSet.text = bean.moonSet?:""
            tvMoonRise.text = bean.moonRise?:""
        }
    }
}

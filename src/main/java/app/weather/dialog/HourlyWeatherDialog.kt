/*
 * Shows one hour's forecast in a dialog using the bottom dialog style, filling its bound views
 * from the given hourly bean once the content is set. The window is configured through setWindow
 * first, and the remaining fields are the bean's values with units or formatted string resources.
 */
package app.weather.dialog

import android.app.Activity
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.util.DateUtils
import com.qweather.sdk.bean.weather.WeatherHourlyBean
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogWeatherHoursBinding
import com.dratetia.mall.util.convertDateTimeString
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize

class HourlyWeatherDialog(context: Activity, private val bean:WeatherHourlyBean.HourlyBean) : ViewBindingDialog<DialogWeatherHoursBinding>(context, R.style.Dialog_Bottom){
    init {
        AutoSize.autoConvertDensityOfGlobal(context)
    }

    override fun onContentChanged() {
        super.onContentChanged()
        setWindow()
        mViewBinding.apply {
            // When convertDateTimeString returns null, the date view is cleared. Otherwise only
            // the hour and minute are shown.
            convertDateTimeString(bean.fxTime)?.apply {
                tvDate.text = DateUtils.format(this.time, "HH:mm")
            }?:let { tvDate.text = "" }
            tvTemp.text = bean.temp.toString()
            tvText.text = bean.text?:""
            tvWeed360Day.text = bean.windDir
            tvPrecip.text = bean.precip+"mm"
            tvWeedSpeedDay.text = bean.windSpeed+"km/h"
            tvHumidity.text = bean.humidity+"%"
            tvPressure.text = bean.pressure+"hpa"
            // The wind scale is inserted into a formatted string resource rather than given a unit
            // suffix.
            tvWindScale.text = context.getString(R.string.weather_hours_dialog_wind_scale, bean.windScale)
            tvPop.text = bean.pop+"%"
            tvCloud.text = bean.cloud+"%"
            tvDew.text = bean.dew+"°"
        }
    }
}

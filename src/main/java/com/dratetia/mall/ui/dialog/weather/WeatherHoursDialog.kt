/*
 * Shows one hourly forecast entry in a bottom-style dialog. Once the content view is set, it sizes
 * the window and copies the hourly bean's fields into text views, adding units.
 */
package com.dratetia.mall.ui.dialog.weather

import android.app.Activity
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.util.DateUtils
import com.qweather.sdk.bean.weather.WeatherHourlyBean
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogWeatherHoursBinding
import com.dratetia.mall.util.convertDateTimeString
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize

class WeatherHoursDialog(context: Activity, private val bean: WeatherHourlyBean.HourlyBean) : ViewBindingDialog<DialogWeatherHoursBinding>(context, R.style.Dialog_Bottom) {

    init {
        AutoSize.autoConvertDensityOfGlobal(context)
    }

    override fun onContentChanged() {
        super.onContentChanged()
        setWindow()
        val mViewBinding = mViewBinding
        // fxTime is converted through convertDateTimeString. When that yields null the date view
        // is cleared; otherwise only hour and minute are shown.
        convertDateTimeString(bean.fxTime)?.apply {
            mViewBinding.tvDate.text = DateUtils.format(this.time,"HH:mm")
        } ?: run {
            mViewBinding.tvDate.text = ""
        }
        // Temperature is shown as the bare number, without the degree sign used for the dew point.
        mViewBinding.tvTemp.text = bean.temp.toString()
        mViewBinding.tvText.text = bean.text ?: ""
        mViewBinding.tvWeed360Day.text = bean.windDir
        mViewBinding.tvPrecip.text = "${bean.precip}mm"
        mViewBinding.tvWeedSpeedDay.text = "${bean.windSpeed}km/h"
        mViewBinding.tvHumidity.text = "${bean.humidity}%"
        mViewBinding.tvPressure.text = "${bean.pressure}hpa"
        // The wind scale is inserted into a string resource template rather than shown on its own.
        mViewBinding.tvWindScale.text = context.getString(R.string.weather_hours_dialog_wind_scale,bean.windScale)
        mViewBinding.tvPop.text = "${bean.pop}%"
        mViewBinding.tvCloud.text = "${bean.cloud}%"
        mViewBinding.tvDew.text = "${bean.dew}°"
    }

}

/*
 * Shows one forecast day from a QWeather daily bean in a bottom-style dialog. Once the content
 * view is set, it sizes the window and copies each field into its text view, adding units such as
 * mm, km/h, % and hpa.
 */
package com.dratetia.mall.ui.dialog.weather

import android.app.Activity
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.util.DateUtils
import com.qweather.sdk.bean.weather.WeatherDailyBean
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogWeatherDayBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import java.util.Calendar

class WeatherDayDialog(context: Activity, private val bean: WeatherDailyBean.DailyBean) : ViewBindingDialog<DialogWeatherDayBinding>(context, R.style.Dialog_Bottom) {

    init {
        // Converts global density through AutoSize for this activity, so the layout's sizes use
        // the adapted scale.
        AutoSize.autoConvertDensityOfGlobal(context)
    }

    override fun onContentChanged() {
        super.onContentChanged()
        setWindow()
        val mViewBinding = mViewBinding

        Calendar.getInstance().apply {
                // fxDate must parse as yyyy-MM-dd, because a null parse result throws here at the
                // non-null assertion. Only the month and day are shown.
                time = DateUtils.stringToDate(bean.fxDate, "yyyy-MM-dd")!!
                mViewBinding.tvDate.text = DateUtils.format(this.time, "MM-dd")
        }
        mViewBinding.tvTemp.text = "${bean.tempMax}°-${bean.tempMin}°"
        mViewBinding.tvText.text = bean.textDay ?: ""
        mViewBinding.tvWeed360Day.text = bean.windDirDay
        mViewBinding.tvPrecip.text = "${bean.precip}mm"
        mViewBinding.tvWeedSpeedDay.text = "${bean.windSpeedDay}km/h"
        mViewBinding.tvHumidity.text = "${bean.humidity}%"
        mViewBinding.tvSunrise.text = bean.sunrise ?: ""
        mViewBinding.tvSunset.text = bean.sunset ?: ""
        mViewBinding.tvPressure.text = "${bean.pressure}hpa"
        mViewBinding.tvMoonSet.text = bean.moonSet ?: ""
        mViewBinding.tvMoonRise.text = bean.moonRise ?: ""
    }
}

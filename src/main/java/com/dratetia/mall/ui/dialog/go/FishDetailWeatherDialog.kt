/*
 * Shows one FishWeatherRecordBean as a bottom-dialog weather summary. onCreate wires dismissal and
 * styles the weather heading. It then copies each field into its text view, substituting empty
 * text or 0 for missing values. getFishLevel turns the weather score into a fishing-suitability
 * label.
 */
package com.dratetia.mall.ui.dialog.go

import android.app.Activity
import android.os.Bundle
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.FishWeatherRecordBean
import com.dratetia.mall.databinding.DialogFishDetailWeatherBinding
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import me.jessyan.autosize.AutoSize

class FishDetailWeatherDialog constructor(
    val activity: Activity,
    val weatherRecord: FishWeatherRecordBean? = null
) : ViewBindingDialog<DialogFishDetailWeatherBinding>(activity, R.style.Dialog_Bottom) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow()
        mViewBinding.apply {
            // Tapping llParentCon dismisses the dialog, while llCon's empty listener makes llCon
            // consume its own taps instead of passing them on.
            llParentCon.setOnClickListener { dismiss() }
            llCon.setOnClickListener { }
            tvWeather.typeface = typefaceAlimamaShuHeiTi(activity)
            // apply is inline, so this return leaves onCreate entirely. With no bean, the views
            // keep their layout text, but dismissal and the typeface are already set.
            if (weatherRecord == null) {
                return
            }
            if (weatherRecord.weatherScore != null) {
                // A null score leaves tvFishState at its layout text.
                tvFishState.text = getFishLevel(weatherRecord.weatherScore!!)
            }
            tvTemp.text = "${weatherRecord.temp}°"
            tvText.text = weatherRecord.text ?: ""
            tvWeed360Day.text = activity.getString(
                R.string.fish_detail_weather_weed,
                weatherRecord.windDir ?: "", weatherRecord.winScale ?: ""
            )
            // Missing precipitation or wind speed leaves only the unit, e.g. "mm", whereas missing
            // humidity or pressure shows "0%" or "0hpa".
            tvPrecip.text = "${weatherRecord.precip ?: ""}mm"
            tvWeedSpeedDay.text = "${weatherRecord.windSpeed ?: ""}km/h"
            tvHumidity.text = "${weatherRecord.humidity ?: 0}%"
            tvPressure.text = "${weatherRecord.pressure ?: 0}hpa"
        }
    }

    /**
     * Scores 0 and 1 share the lowest label, and 2 through 5 each get their own. Anything else,
     * such as 6 or a negative value, shows "--".
     */
    private fun getFishLevel(total: Int): String {
        return when (total) {
            0, 1 -> activity.getString(R.string.fish_detail_weather_level_extremely_unsuitable)
            2 -> activity.getString(R.string.fish_detail_weather_level_extremely_poor)
            3 -> activity.getString(R.string.fish_detail_weather_level_extremely_general)
            4 -> activity.getString(R.string.fish_detail_weather_level_extremely_better)
            5 -> activity.getString(R.string.fish_detail_weather_level_extremely_very_good)
            else -> "--"
        }
    }
}

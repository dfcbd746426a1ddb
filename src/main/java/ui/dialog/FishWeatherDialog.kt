/*
 * Bottom-anchored dialog that fills its views from one optional weather record. Tapping the outer
 * layout dismisses it. The inner container has an empty click handler, so taps on the content do
 * not close it. The heading gets a custom typeface before any data is read, so it is styled even
 * when no record is given and the other views keep their layout defaults.
 */
package ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.FishWeatherRecordBean
import com.dratetia.mall.databinding.DialogFishDetailWeatherBinding
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import me.jessyan.autosize.AutoSize

class FishWeatherDialog(val activity: Activity, val weatherRecord: FishWeatherRecordBean? = null): ViewBindingDialog<DialogFishDetailWeatherBinding>(activity, R.style.Dialog_Bottom) {
    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow()
        mViewBinding.llParentCon.setOnClickListener(this::onCloseClick)
        mViewBinding.llCon.setOnClickListener(this::onContainerClick)

        val typeface = typefaceAlimamaShuHeiTi(activity)
        mViewBinding.tvWeather.typeface = typeface

        if (weatherRecord == null){
            return
        }

        // Each missing field falls back on its own. Wind direction, scale, precipitation and wind
        // speed become empty strings before their units, while humidity and pressure show 0.
        weatherRecord?.let { record ->

            record.weatherScore?.let {  score->
                mViewBinding.tvFishState.text = getScoreLabel(score)
            }

            mViewBinding.tvTemp.text = "${record.temp}°"
            mViewBinding.tvText.text = record.text ?: ""
            mViewBinding.tvWeed360Day.text = activity.getString(R.string.fish_detail_weather_weed, record.windDir ?: "", record.winScale?: "")
            mViewBinding.tvPrecip.text = "${record.precip ?: ""}mm"
            mViewBinding.tvWeedSpeedDay.text = "${record.windSpeed ?: ""}km/h"
            mViewBinding.tvHumidity.text = "${record.humidity ?: 0}%"
            mViewBinding.tvPressure.text = "${record.pressure ?: 0}hpa"
        }


    }

    /**
     * Maps a 0–5 score to a rating string. Scores 0 and 1 share the lowest label, and any other
     * value, such as 6 or -1, shows "--".
     */
    fun getScoreLabel(score: Int): String{
        return when (score){
            5->activity.getString(R.string.fish_detail_weather_level_extremely_very_good)
            4->activity.getString(R.string.fish_detail_weather_level_extremely_better)
            3->activity.getString(R.string.fish_detail_weather_level_extremely_general)
            2->activity.getString(R.string.fish_detail_weather_level_extremely_poor)
            1->activity.getString(R.string.fish_detail_weather_level_extremely_unsuitable)
            0->activity.getString(R.string.fish_detail_weather_level_extremely_unsuitable)
            else ->"--"
        }
    }

    private fun onCloseClick(v: View){
        dismiss()
    }

    // Consumes clicks on the content so they don't reach the closing parent
    private fun onContainerClick(v: View){
    }

}

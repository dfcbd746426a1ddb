/*
 * Shows current conditions and a fishing score in a centered dialog. initView sizes the window and
 * fills in wind scale, pressure, temperature and weather text from the now bean. It then builds a
 * WeatherScoreBean from those four values and reads four partial scores from it. The weather-text
 * score and the sum of all four decide what appears: numbers in the main color, or dashes with a
 * red label.
 */
package com.dratetia.mall.ui.dialog.weather

import android.app.Activity
import android.view.Gravity
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.getScreenWidth
import com.qweather.sdk.bean.weather.WeatherNowBean
import com.dratetia.mall.R
import com.dratetia.mall.bean.weather.WeatherScoreBean
import com.dratetia.mall.databinding.DialogWeatherFishBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils
import timber.log.Timber

class WeatherFishDialog(val activity:Activity, val nowBean:WeatherNowBean.NowBaseBean) : ViewBindingDialog<DialogWeatherFishBinding>(activity, R.style.Dialog_Normal) {
    init { AutoSize.autoConvertDensityOfGlobal(activity) }

    override fun initView() {
        super.initView()
        // The width is the screen width less 50pt converted to pixels. With centered gravity, that
        // gap is split across both sides.
        setWindow(activity.getScreenWidth()-AutoSizeUtils.pt2px(activity, 50f) ,gravity = Gravity.CENTER)
        mViewBinding.run {
            tvTitle.text = context.getString(R.string.weather_fish_dialog_title)
            ivClose.setOnClickListener { dismiss() }
            tvWind.text = context.getString(R.string.weather_fish_dialog_wind_scale,nowBean.windScale?:"")
            tvHap.text = "${nowBean.pressure}hPa"
            tvTemp.text = "${nowBean.temp}°"
            tvTempText.text = nowBean.text
            // Any exception while building or reading the score is logged and swallowed. The score
            // views then keep the text and colors the layout gives them.
            try {
                val scoreBean = WeatherScoreBean(nowBean.temp,nowBean.text,nowBean.windScale,nowBean.pressure)
                val windNum = scoreBean.getWindNum()
                val tempNum = scoreBean.getTempNum()
                val pressureNum = scoreBean.getPressureNum()
                val tempTextNum = scoreBean.getTempTextNum()
                val totalScore = windNum + tempNum + pressureNum + tempTextNum
                var color = context.resources.getColor(R.color.mainColor)
                // Both conditions must hold. For example, wind 2, temp 3, pressure 1 and text 0
                // give a total of 6 and show the scores. A text score of -1 falls to the else
                // branch whatever the total.
                if(tempTextNum > -1 && totalScore > 0) {
                    tvWindNum.text = context.getString(R.string.weather_fish_dialog_score,windNum.toString())
                    tvTempNum.text = context.getString(R.string.weather_fish_dialog_score,tempNum.toString())
                    tvHapNum.text = context.getString(R.string.weather_fish_dialog_score,pressureNum.toString())
                    tvTempTextNum.text = context.getString(R.string.weather_fish_dialog_score,tempTextNum.toString())
                    tvTotalNum.text = context.getString(R.string.weather_fish_dialog_score,totalScore.toString())
                } else { //就是不太好钓啦
                    tvTempTextNum.text = context.getString(R.string.weather_fish_dialog_no)
                    tvWindNum.text = "--"
                    tvTempNum.text = "--"
                    tvHapNum.text = "--"
                    tvTotalNum.text = "--"
                    color = context.resources.getColor(R.color.color_FFFF0000)
                }
                // The same color goes to all five score views, so the branch above only has to
                // pick it.
                tvTempTextNum.setTextColor(color)
                tvWindNum.setTextColor(color)
                tvTempNum.setTextColor(color)
                tvHapNum.setTextColor(color)
                tvTotalNum.setTextColor(color)
            } catch (e:Exception){
                Timber.e(e.message)
            }
        }
    }
}

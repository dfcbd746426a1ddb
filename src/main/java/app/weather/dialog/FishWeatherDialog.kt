/*
 * Shows the current weather in a centred dialog, together with per-factor scores and a total
 * derived from it. The dialog is sized to the screen and the close icon is wired before the
 * readings are filled. Wind, pressure, temperature and condition go into a WeatherScoreBean, which
 * yields one score per factor. Whether those scores count as valid decides both the texts and a
 * single colour shared by the five score views.
 */
package app.weather.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.getScreenWidth
import com.qweather.sdk.bean.weather.WeatherNowBean
import com.dratetia.mall.R
import com.dratetia.mall.bean.weather.WeatherScoreBean
import com.dratetia.mall.databinding.DialogWeatherFishBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils
import log.Logger

class FishWeatherDialog(val activity: Activity, val nowBean: WeatherNowBean.NowBaseBean) : ViewBindingDialog<DialogWeatherFishBinding>(activity,R.style.Dialog_Normal) {
    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun initView() {
        super.initView()
        // For example, if 50pt converts to 150px on a 1080px-wide screen, the dialog is 930px
        // wide, leaving a margin on each side.
        val width = activity.getScreenWidth() - AutoSizeUtils.pt2px(activity, 50f)
        setWindow(width = width, gravity = Gravity.CENTER)
        mViewBinding.apply {
            tvTitle.text = context.getString(R.string.weather_fish_dialog_title)
            ivClose.setOnClickListener {
                dismissOnClick(this@FishWeatherDialog, it)
            }
            tvWind.text = context.getString(R.string.weather_fish_dialog_wind_scale, nowBean.windScale?:"")
            tvHap.text = "${nowBean.pressure}hPa"
            tvTemp.text = "${nowBean.temp}°"
            tvTempText.text = nowBean.text
            // Building the score bean and reading its scores happen inside this block, so a
            // failure in any of them skips all score texts and colours.
            try {
                val weatherScoreBean = WeatherScoreBean(nowBean.temp, nowBean.text,nowBean.windScale,nowBean.pressure)
                val windNumInt = weatherScoreBean.getWindNum()
                val tempNumInt = weatherScoreBean.getTempNum()
                val hapNumInt = weatherScoreBean.getPressureNum()
                val tempTextNumInt = weatherScoreBean.getTempTextNum()
                // The total is the plain sum of the four factor scores.
                val totalNumDouble = windNumInt+tempNumInt+hapNumInt+tempTextNumInt
                var color = context.resources.getColor(R.color.mainColor)

                // Scores are shown only when the condition score is not negative and the total is
                // positive. Otherwise the condition score shows a "no" message, the other scores
                // show dashes, and the colour switches to red.
                if (tempTextNumInt>-1&&totalNumDouble>0){
                    tvWindNum.text = context.getString(R.string.weather_fish_dialog_score, windNumInt.toString())
                    tvTempNum.text =  context.getString(R.string.weather_fish_dialog_score, tempNumInt.toString())
                    tvHapNum.text =  context.getString(R.string.weather_fish_dialog_score, hapNumInt.toString())
                    tvTempTextNum.text = context.getString(R.string.weather_fish_dialog_score, tempTextNumInt.toString())
                    tvTotalNum.text = context.getString(R.string.weather_fish_dialog_score, totalNumDouble.toString())
                }else{
                    tvTempTextNum.text =  context.getString(R.string.weather_fish_dialog_no)
                    tvWindNum.text = "--"
                    tvTempNum.text = "--"
                    tvHapNum.text = "--"
                    tvTotalNum.text = "--"
                    color = context.resources.getColor(R.color.color_FFFF0000)
                }
                tvTempTextNum.setTextColor(color)
                tvWindNum.setTextColor(color)
                tvTempNum.setTextColor(color)
                tvHapNum.setTextColor(color)
                tvTotalNum.setTextColor(color)
            }catch (e:Exception){
                Logger.d(e.message)
            }

        }
    }

    companion object{
        /**
         * Called from the close icon's click listener to dismiss the given dialog.
         */
        private fun dismissOnClick(fishDialog: FishWeatherDialog, it: View) {
            fishDialog.dismiss()
        }
    }
}

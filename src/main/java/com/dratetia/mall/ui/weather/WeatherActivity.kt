/*
 * Shows current, hourly, daily and index weather for the device's location. onCreate calls
 * initLocation, which takes a cached fix or waits for a one-time fix, and refreshWeather then
 * fires four view-model loads. The LiveData observers registered in initView fill the two adapter
 * lists, the detail views and the comfort score. dayNightText, tempText and airQuality are written
 * by different observers and joined by showTempText, so the header text shows whatever pieces have
 * arrived so far. nowBean holds the latest current-conditions result and gates the fish dialog.
 */
package com.dratetia.mall.ui.weather

import android.graphics.drawable.PictureDrawable
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.caverock.androidsvg.SVG
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.qweather.sdk.bean.base.IndicesType
import com.qweather.sdk.bean.weather.WeatherDailyBean
import com.qweather.sdk.bean.weather.WeatherHourlyBean
import com.qweather.sdk.bean.weather.WeatherNowBean
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.map.MapLocationBean
import com.dratetia.mall.bean.weather.WeatherScoreBean
import com.dratetia.mall.databinding.ActivityWeatherBinding
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.mvvm.viewmodel.WeatherViewModel
import com.dratetia.mall.ui.weather.adapter.WeatherDayAdapter
import com.dratetia.mall.ui.weather.adapter.WeatherHoursAdapter
import com.dratetia.mall.util.openSlidingExitToWindow
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import app.weather.dialog.DailyWeatherDialog
import app.weather.dialog.FishWeatherDialog
import app.weather.dialog.HourlyWeatherDialog
import me.jessyan.autosize.utils.AutoSizeUtils
import log.Logger

class WeatherActivity : BaseActivity<ActivityWeatherBinding>() {

    /**
     * Stays null until a fix is applied; onResume restarts location only while it is null, and the
     * locateOnce callback applies a fix only while it is null.
     */
    var location: MapLocationBean? = null
    /**
     * Replaced on each emission of viewModel.now; the rlFish click does nothing while it is null.
     */
    var nowBean: WeatherNowBean.NowBaseBean? = null

    private var locationManager: LocationManager? = null
    /**
     * Shared with hoursAdapter and read by index in its click listener, so the observer refills
     * this same instance in place instead of replacing it.
     */
    private val hourlyList = mutableListOf<WeatherHourlyBean.HourlyBean>()
    private val hoursAdapter by lazy { WeatherHoursAdapter(hourlyList) }

    private val dailyList = mutableListOf<WeatherDailyBean.DailyBean>()
    private val dayAdapter by lazy { WeatherDayAdapter(dailyList) }

    /**
     * Fragments of tvTempText: dayNightText comes from the daily observer, tempText from the now
     * observer and airQuality from the indices observer; each stays empty until its source
     * arrives.
     */
    private var airQuality = ""
    private var tempText = ""
    private var dayNightText = ""

    @ViewModel
    private val viewModel: WeatherViewModel by lazy {
        ViewModelProvider(this)[WeatherViewModel::class.java]
    }

    override fun initView() {
        super.initView()
        openSlidingExitToWindow(window)
        mViewBinding.apply {
            hoursAdapter.footerWithEmptyEnable = false
            dayAdapter.footerWithEmptyEnable = false

            //小时温度
            hoursAdapter.setOnItemClickListener { _, _, position ->
                SingleClick.click {
                    // The position indexes hourlyList directly, which works because the adapter
                    // was built on this same list.
                    HourlyWeatherDialog(this@WeatherActivity, hourlyList[position]).show()
                }
            }

            dayAdapter.setOnItemClickListener { _, _, position ->
                SingleClick.click {
                    DailyWeatherDialog(this@WeatherActivity, dailyList[position]).show()
                }
            }

            rvHours.run {
                adapter = hoursAdapter
                // Change animations are turned off; both lists are redrawn through
                // notifyDataSetChanged on every emission.
                itemAnimator = null
            }

            rvDay.run {
                adapter = dayAdapter
                itemAnimator = null
            }

            tvFishTitle.typeface = typefaceAlimamaShuHeiTi(this@WeatherActivity)
            // Daily rows get a 5pt divider converted to pixels, with no divider after the last
            // row.
            rvDay.addItemDecoration(
                LinearItemDecoration.Builder(this@WeatherActivity)
                    .setOrientation(LinearLayoutManager.VERTICAL)
                    .setDividerHeight(AutoSizeUtils.pt2px(this@WeatherActivity, 5f))
                    .isShowLastDivider(false)
                    .build()
            )

            Glide.with(this@WeatherActivity)
                .asGif()
                .load(R.drawable.gif_weather_1)
                .into(ivImg2)

            Glide.with(this@WeatherActivity)
                .asGif()
                .load(R.drawable.gif_weather_2)
                .into(ivFishImg)

            Glide.with(this@WeatherActivity)
                .asGif()
                .load(R.drawable.gif_weather_3)
                .into(ivImg3)

            rlFish.setOnClickListener {
                // Taps before the first current-conditions emission are ignored, because the
                // dialog needs nowBean.
                nowBean?: return@setOnClickListener
                SingleClick.click {
                    FishWeatherDialog(this@WeatherActivity, nowBean!!).show()
                }
            }

            scoreView.setSrc(R.drawable.selector_weather)
        }

        // Only the observers are wired here; data is requested later by refreshWeather once a
        // location exists.
        observeIndices()
        observeNow()
        observeHours()
        observeDaily()
    }

    private fun loadIndices() {
        // IndicesType.ALL requests every index type; observeIndices keeps only the type codes it
        // handles and ignores the rest.
        viewModel.loadIndices(
            latitude = location?.latitude,
            longitude = location?.longitude,
            types = listOf(IndicesType.ALL)
        )
    }

    private fun loadHourly() {
        // latitude and longitude are passed as nullable values, so a null location reaches the
        // view model as nulls.
        viewModel.loadHourly(latitude = location?.latitude, longitude = location?.longitude)
    }

    private fun loadNow() {
        viewModel.loadNow(latitude = location?.latitude, longitude = location?.longitude)
    }

    private fun loadDaily() {
        viewModel.loadDaily(latitude = location?.latitude, longitude = location?.longitude)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Location is set up on every creation; initLocation itself creates the LocationManager
        // only once.
        initLocation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops updates before destroying the manager.
        locationManager?.stopLocation()
        locationManager?.destroy()
    }

    override fun onResume() {
        super.onResume()
        // Once any fix has been applied, returning to the screen does not relocate or reload.
        if (location == null)
            locationManager?.startLocation()
    }

    private fun initLocation() {
        // The locateOnce callback applies only the first non-null fix and only if no location was
        // set, so a cached fix taken below keeps it from refreshing a second time.
        if (locationManager == null) {
            locationManager = LocationManager(this)
            locationManager?.locateOnce {
                if (location == null && it != null) {
                    this.location = it
                    refreshWeather()
                }
            }
        }

        // A location already held by LocationManager is used at once, so data can load before the
        // new request finishes.
        if (LocationManager.currentLocation!=null){
            this.location = LocationManager.currentLocation
            refreshWeather()
        }

        // If the permission request is cancelled, the error toast appears only when no cached
        // location exists to fall back on.
        locationManager?.startLocationCheckPermission(this, onCancel = {
            if (LocationManager.currentLocation == null)
                toastShort(getString(R.string.app_location_error))
        })
    }

    private fun refreshWeather() {
        // location is re-read from LocationManager.currentLocation here, so the value the caller
        // just assigned is replaced by the shared one.
        this.location = LocationManager.currentLocation
        showLocation()
        // The four loads run in sequence, but their results reach the observers in whatever order
        // they finish.
        loadDaily()
        loadIndices()
        loadHourly()
        loadNow()
    }

    private fun showLocation() {
        mViewBinding.tvLocation.text = location?.city
    }

    private fun showTempText() {
        // Order is day/night text, then current temperature, then air quality; any fragment not
        // yet loaded adds nothing.
        mViewBinding.tvTempText.text = StringBuffer().append(dayNightText).append(tempText)
            .append(airQuality).toString()
    }

    /**
     * 刷新每日天气，统计最高/最低温度并更新刻度
     */
    private fun observeDaily() {
        // Rebuilds dailyList, finds the adapter's overall max and min, then sends the adapter the
        // largest gap between any day and those extremes.
        viewModel.daily.observe(this) {
            try {
                dailyList.clear()
                dailyList.addAll(it)
                // Largest distance found between a day's temperatures and the overall extremes; it
                // starts at 0, so an empty list gives updateScale(0f).
                var minAndMax = 0.0
                dailyList.forEachIndexed { index, dailyBean ->
                    if (index == 1) {
                        dayNightText =
                            getString(R.string.weather_day, dailyList[0].textDay ?: "",
                                dailyList[0].textNight ?: "")
                    }

                    // The first day sets the adapter's maxTemp and minTemp for this emission, and
                    // later days widen them.
                    dailyBean.tempMax.toDouble().also { max ->
                        if (index == 0 || dayAdapter.maxTemp <= max) {
                            // Example: maxima 30, 25, 28 give maxTemp 30 and minima 20, 18, 22
                            // give minTemp 18; values left from an earlier emission are reset at
                            // index 0.
                            dayAdapter.maxTemp = max
                        }
                    }

                    dailyBean.tempMin.toDouble().also { min ->
                        if (index == 0 || dayAdapter.minTemp >= min) {
                            dayAdapter.minTemp = min
                        }
                    }
                }

                // Same example: the gaps below 30 are 0, 5, 2 and the gaps above 18 are 2, 0, 4,
                // so minAndMax ends at 5 and updateScale receives 5f.
                dailyList.forEach {
                    val max = it.tempMax.toDouble()
                    val min = it.tempMin.toDouble()
                    val scaleHalfUp = dayAdapter.maxTemp - max
                    if (minAndMax < scaleHalfUp) {
                        minAndMax = scaleHalfUp
                    }

                    val scaleHalfDown = min - dayAdapter.minTemp
                    if (minAndMax < scaleHalfDown) {
                        minAndMax = scaleHalfDown
                    }
                }

                // The scale has to be set before the redraw, so rows are laid out against the new
                // range.
                dayAdapter.updateScale(minAndMax.toFloat())
                dayAdapter.notifyDataSetChanged()
                showTempText()
            } catch (ex: Exception) {
                Logger.d(ex.message)
            }
        }
    }

    private fun observeHours() {
        viewModel.hourly.observe(this) {
            // Clears and refills the same list the adapter holds, then redraws all rows.
            hourlyList.clear()
            hourlyList.addAll(it)
            hoursAdapter.notifyDataSetChanged()
        }
    }

    private fun observeIndices() {
        viewModel.indices.observe(this) {
            mViewBinding.apply {
                // Each entry is matched on its type code and then its level; a level outside the
                // listed values leaves that view's previous text unchanged.
                for (value in it) {
                    if (value.type == "5") {
                        when (value.level) {
                            "1" -> tvZwx.text = getString(R.string.weather_level_zr)
                            "2" -> tvZwx.text = getString(R.string.weather_level_r)
                            "3" -> tvZwx.text = getString(R.string.weather_level_zd)
                            "4" -> tvZwx.text = getString(R.string.weather_level_q)
                            "5" -> tvZwx.text = getString(R.string.weather_level_hq)
                            else -> {

                            }
                        }
                    }

                    if (value.type == "2") {
                        when (value.level) {
                            "1" -> tvXc.text = getString(R.string.weather_level_sy)
                            "2" -> tvXc.text = getString(R.string.weather_level_jsy)
                            "3" -> tvXc.text = getString(R.string.weather_level_jby)
                            "4" -> tvXc.text = getString(R.string.weather_level_by)
                            else -> {

                            }
                        }
                    }

                    if (value.type == "3") {
                        when (value.level) {
                            "1" -> tvCy.text = getString(R.string.weather_level_hl)
                            "2" -> tvCy.text = getString(R.string.weather_level_l)
                            "3" -> tvCy.text = getString(R.string.weather_level_jl)
                            "4" -> tvCy.text = getString(R.string.weather_level_jss)
                            "5" -> tvCy.text = getString(R.string.weather_level_ss)
                            "6" -> tvCy.text = getString(R.string.weather_level_hot)
                            "7" -> tvCy.text = getString(R.string.weather_level_high_hot)
                            else -> {

                            }
                        }
                    }

                    if (value.type == "1") {
                        when (value.level) {
                            "1" -> tvYd.text = getString(R.string.weather_level_sy)
                            "2" -> tvYd.text = getString(R.string.weather_level_jsy)
                            "3" -> tvYd.text = getString(R.string.weather_level_jby)
                            else -> {

                            }
                        }
                    }

                    if (value.type == "12") {
                        when (value.level) {
                            "1" -> tvTyj.text = getString(R.string.weather_level_not_need)
                            "2" -> tvTyj.text = getString(R.string.weather_level_need)
                            "3" -> tvTyj.text = getString(R.string.weather_level_b_need)
                            "4" -> tvTyj.text = getString(R.string.weather_level_h_need)
                            "5" -> tvTyj.text = getString(R.string.weather_level_fc_need)
                            else -> {

                            }
                        }
                    }

                    if (value.type == "16") {
                        when (value.level) {
                            "1" -> tvFs.text = getString(R.string.weather_level_r)
                            "2" -> tvFs.text = getString(R.string.weather_level_jr)
                            "3" -> tvFs.text = getString(R.string.weather_level_zd)
                            "4" -> tvFs.text = getString(R.string.weather_level_q)
                            "5" -> tvFs.text = getString(R.string.weather_level_jq)
                            else -> {

                            }
                        }
                    }

                    // This type writes the airQuality fragment instead of a view, so the header is
                    // rebuilt right after.
                    if (value.type == "10") {
                        when (value.level) {
                            "1" -> airQuality = getString(R.string.weather_level_air_y)
                            "2" -> airQuality = getString(R.string.weather_level_air_l)
                            "3" -> airQuality = getString(R.string.weather_level_air_z)
                            "4" -> airQuality = getString(R.string.weather_level_air_jc)
                            "5" -> airQuality = getString(R.string.weather_level_air_hc)
                            else -> {

                            }
                        }
                        showTempText()
                    }
                }
            }
        }
    }

    private fun observeNow() {
        viewModel.now.observe(this) {
            // Stored first because the fish dialog and the score below read nowBean, not the
            // emission directly.
            nowBean = it
            mViewBinding.apply {
                tvTemp.text = "${nowBean?.temp}°"
                tvWeatherText.text = "${nowBean?.text}"

                // Loads the icon named by the condition's icon code from assets/icons and renders
                // it to a Picture; this runs outside the try below, so a failure here is not
                // caught by it.
                val picture = SVG.getFromAsset(assets,
                    "icons/${nowBean?.icon}.svg").renderToPicture()
                val bitmap = PictureDrawable(picture)
                ivTempIcon.setImageDrawable(bitmap)
                // Temporary value; showTempText at the end of this observer overwrites tvTempText
                // with the combined fragments.
                tvTempText.text = nowBean?.text
                // A null or empty temp clears the temperature fragment instead of formatting an
                // empty value.
                if (!nowBean?.temp.isNullOrEmpty()) {
                    tempText = getString(R.string.weather_now_temp, nowBean?.temp ?: "")
                } else {
                    tempText = ""
                }

                // Wind is shown as direction followed by scale, with the scale unit appended.
                tvWind.text = "${nowBean?.windDir}${nowBean?.windScale}级"
                tvDetailVis.text = "${nowBean?.vis}KM"
                tvDetailHumidity.text = "${nowBean?.humidity}%"
                tvDetailPressure.text = "${nowBean?.pressure}hPa"
                tvDetailFeels.text = "${nowBean?.feelsLike}°"
                tvPrecip.text = "${nowBean?.precip}mm"
                tvWindSpeed.text = "${nowBean?.windSpeed}km/h"

                try {
                    // The !! checks throw if nowBean is null, and the catch below only logs that,
                    // so the score views keep their previous state.
                    val weatherScore =
                        WeatherScoreBean(nowBean!!.temp, nowBean!!.text, nowBean!!.windScale,
                            nowBean!!.pressure)
                    val windNum = weatherScore.getWindNum()
                    val tempNum = weatherScore.getTempNum()
                    val pressureNum = weatherScore.getPressureNum()
                    val tempTextNum = weatherScore.getTempTextNum()

                    val score = windNum + tempNum + pressureNum + tempTextNum
                    // Scored only when tempTextNum is above -1 and the sum is positive; otherwise
                    // the score shows 0 with the red background and the lowest text.
                    if (tempTextNum > -1 && score > 0) {
                        when {
                            // Bands: 36 and above gives 5, 31–35 gives 4, 21–30 gives 3, 11–20
                            // gives 2, and 1–10 gives 1; for example a sum of 33 sets the second
                            // text and 4.
                            score >= 36 -> {
                                tvScoreContent.text = getString(R.string.weather_scroe_info_1)
                                scoreView.setScore(5)
                            }
                            score in 31..35 -> {
                                tvScoreContent.text = getString(R.string.weather_scroe_info_2)
                                scoreView.setScore(4)
                            }
                            score in 21..30 -> {
                                tvScoreContent.text = getString(R.string.weather_scroe_info_3)
                                scoreView.setScore(3)
                            }
                            score in 11..20 -> {
                                tvScoreContent.text = getString(R.string.weather_scroe_info_4)
                                scoreView.setScore(2)
                            }
                            else -> {
                                tvScoreContent.text = getString(R.string.weather_scroe_info_5)
                                scoreView.setScore(1)
                            }
                        }

                        // The numeric score is written into the label, and the label background is
                        // set from the color resource used for the scored state.
                        tvFishScore.text = getString(R.string.weather_scroe, score.toString())
                        tvFishScore.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_CA00FF)).intoBackground()
                    } else{
                        tvFishScore.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_FFFF0000)).intoBackground()
                        tvScoreContent.text = getString(R.string.weather_scroe_info_5)
                        tvFishScore.text = getString(R.string.weather_scroe, 0.toString())
                        scoreView.setScore(0)
                    }
                } catch (ex: Exception) {
                    Logger.d(ex.message)
                }
                // Runs after tempText is updated, so the header picks up the new temperature along
                // with any day/night and air-quality fragments already loaded.
                showTempText()
            }
        }
    }
}

/*
 * Implements a header bar that inflates widget_go_top into itself and shows a city name, an online
 * head count, a fishing index and a weather icon, with placeholder text until the host supplies
 * data. Taps on the ranking area open PeopleRakingActivity, and taps on the fishing and weather
 * areas open WeatherActivity. Back and switch taps are handed to callbacks that the host
 * registers. The view lookups are lazy, so they resolve only after the inflate in the
 * three-argument constructor, which both shorter constructors delegate to.
 */
package com.dratetia.mall.widget.go

import android.app.Activity
import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.caverock.androidsvg.SVG
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.goto
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.GoRakingBean
import com.dratetia.mall.ui.go.PeopleRakingActivity
import com.dratetia.mall.ui.weather.WeatherActivity
import com.quaromex.login.interceptor.setOnClickIfLogin

class GoTopView : LinearLayout {
    private val ivBack by lazy { findViewById<ImageView>(R.id.iv_back) }
    private val rlRaking by lazy { findViewById<View>(R.id.rl_raking) }
    private val tvCity by lazy { findViewById<TextView>(R.id.tv_city) }
    private val tvFish by lazy { findViewById<TextView>(R.id.tv_fish) }
    private val ivWeather by lazy { findViewById<ImageView>(R.id.iv_weather) }
    private val tvCityNumber by lazy { findViewById<TextView>(R.id.tv_city_number) }
    private val ivSwith by lazy { findViewById<ImageView>(R.id.iv_swith) }
    private val llFish by lazy { findViewById<View>(R.id.ll_fish) }
    private val llWeather by lazy { findViewById<View>(R.id.ll_weather) }


    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attr: AttributeSet?) : this(
        context,
        attr,
        0
    ) {
    }

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    ) {
        // Attaching to root puts the layout's views inside this LinearLayout, so the lazy lookups
        // can find them.
        LayoutInflater.from(this.context).inflate(R.layout.widget_go_top, this,true)

        rlRaking.setOnClickListener {
            this.context?.goto(PeopleRakingActivity::class.java)
        }

        tvCity.text = "--"
        tvCityNumber.text = "0人"
        tvFish.text = "--"
        llFish.setOnClickListener {
            SingleClick.click {
                this.context.goto(WeatherActivity::class.java)
            }
        }
        llWeather.setOnClickListener {
            SingleClick.click {
                this.context.goto(WeatherActivity::class.java)
            }
        }



    }

    fun setCity(text: String) {
        tvCity.text = text
    }

    fun setData(bean: GoRakingBean?) {
        if(bean!=null){
            // A non-null bean with a null count still shows "0人", the same text as a null bean.
            tvCityNumber.text = "${bean.onlineCount?.toInt() ?: 0}人"
        }else{
            tvCityNumber.text = "0人"
        }
    }

    fun setSwithClick(activity: Activity, callback: (() -> Unit)? = null) {
        // Each call replaces the previous listener, so only the latest callback runs.
        ivSwith.setOnClickIfLogin(activity) {
            callback?.invoke()
        }
    }

    /**
     * The value lives only in ivSwith's selected flag and has no separate field.
     */
    var invisible: Boolean
        get() = ivSwith.isSelected
        set(value) {
            ivSwith.isSelected = value
        }

    fun setWeatherIcon(weatherCode: String?) {
        if(weatherCode!=null){
            // The asset path is built from the code, so code X loads icons/X.svg. A null code
            // leaves the current icon unchanged.
            val svg = SVG.getFromAsset(context.assets, "icons/${weatherCode}.svg")
            val pictureDrawable = PictureDrawable(svg.renderToPicture())
            ivWeather.setImageDrawable(pictureDrawable)
        }
    }

    fun setBackClick( callback: (() -> Unit)? = null){
        // A null callback keeps the listener, so taps do nothing.
        ivBack.setOnClickListener{
            callback?.invoke()
        }
    }

    fun setFish(fishingIndex :String?){
        // A null index brings back the same "--" placeholder set in the constructor.
        tvFish.text = fishingIndex?:"--"
    }
}

/*
 * Wraps the QWeather SDK behind one shared instance that maps its responses into ApiResult objects
 * for an ApiCallback3. init must run once first to configure HeConfig. Each request method rejects
 * a call with no location at all, builds the location string with getLocation and passes a
 * listener. The listener turns Code.OK into onSuccess with the data list, turns any other code
 * into onFailure carrying the code text, and turns a thrown error into onRequestFailure. The daily
 * listener is shared by the 7-day and 10-day requests.
 */
package com.dratetia.mall.util

import android.content.Context
import com.quaromex.klib.http.ApiCallback3
import com.qweather.sdk.bean.base.Code
import com.qweather.sdk.bean.base.IndicesType
import com.qweather.sdk.bean.indices.IndicesBean
import com.qweather.sdk.bean.weather.WeatherDailyBean
import com.qweather.sdk.bean.weather.WeatherHourlyBean
import com.qweather.sdk.bean.weather.WeatherNowBean
import com.qweather.sdk.view.HeConfig
import com.qweather.sdk.view.QWeather
import com.dratetia.mall.R
import com.dratetia.mall.app.DratetiaApplication
import com.dratetia.mall.bean.ApiResult
import log.Logger

class WeatherManager {

    /**
     * Taken lazily from the application; it stays null if the app context is null on first use.
     */
    private val context: Context? by lazy {
        DratetiaApplication.getAppContext()?.applicationContext
    }


    companion object {

        /**
         * A process-wide flag that makes repeated init calls no-ops.
         */
        var isInit = false
        private var instance: WeatherManager? = null

        /**
         * Creates the instance on first call and returns that same instance afterwards.
         */
        fun getInstance(): WeatherManager {
            if (instance == null) {
                instance = WeatherManager()
            }
            return instance!!
        }

    }

    /**
     * 初始化
     */
    fun init() {
        // HeConfig is configured only on the first call; later calls leave it as is.
        if (!isInit) {
            isInit = true
            HeConfig.init("YOUR_PUBLIC_ID", "YOUR_API_KEY");
            HeConfig.switchToBizService()
        }
    }

    /**
     * 获取当前天气
     * @param codeId    codeId
     * @param latitude  纬度
     * @param longitude 经度
     * @param callback  回调
     */
    fun getWeatherNow(
        codeId: String?,
        latitude: Double?,
        longitude: Double?,
        callback: ApiCallback3<ApiResult<WeatherNowBean.NowBaseBean?>?>?
    ) {
        // Rejects only when all three are null. A call with codeId null and only one coordinate
        // passes this check, and getLocation then returns null.
        if (codeId == null && latitude == null && longitude == null) {
            val result = ApiResult<WeatherNowBean.NowBaseBean?>()
            // The message is empty when the app context is unavailable.
            val errMsg = DratetiaApplication.getAppContext()?.getString(R.string.weather_not_location) ?: ""
            result.msg = errMsg
            callback?.onFailure(result)
            return
        }

        // Coordinates take precedence over codeId when both are given.
        val location = getLocation(codeId, latitude, longitude)
        QWeather.getWeatherNow(context, location,
            object : QWeather.OnResultWeatherNowListener {
                override fun onSuccess(weatherBean: WeatherNowBean) {
                    Logger.i("getWeather onSuccess: ${JsonUtil.toJSONString(weatherBean)}")

                    val result = ApiResult<WeatherNowBean.NowBaseBean?>()
                    val code = weatherBean.code
                    // The code's string form is stored for both success and failure.
                    result.code = code.toString()
                    // Only Code.OK counts as success; now is delivered even if null, matching the
                    // nullable result type.
                    if (Code.OK == weatherBean.code) {
                        result.data = weatherBean.now
                        callback?.onSuccess(result)
                    } else {
                        //请求失败
                        Logger.d("failed code: $code")
                        result.msg = code.txt
                        callback?.onFailure(result)
                    }
                }

                override fun onError(e: Throwable) {
                    Logger.d("getWeather onError: ${e.message}")
                    // A transport or parsing error reaches the caller as a Throwable, not as an
                    // ApiResult.
                    callback?.onRequestFailure(e)
                }
            })
    }

    /**
     * Both coordinates must be non-null to be used. Example: latitude 39.92, longitude 116.41
     * gives "116.41,39.92", longitude first; otherwise codeId is returned unchanged, possibly
     * null.
     */
    private fun getLocation(codeId: String?, latitude: Double?, longitude: Double?): String? {
        var location = codeId
        if (latitude != null && longitude != null) {
            location = "${longitude},${latitude}"
        }
        return location
    }

    /**
     * 获取最新生活指数
     */
    fun getIndices1D(
        codeId: String?,
        latitude: Double?,
        longitude: Double?,
        types: List<IndicesType>?,
        callback: ApiCallback3<ApiResult<MutableList<IndicesBean.DailyBean>>>?
    ) {
        // The same all-null check as getWeatherNow, with an empty list result type.
        if (codeId == null && latitude == null && longitude == null) {
            val result = ApiResult<MutableList<IndicesBean.DailyBean>>()
            val errMsg = DratetiaApplication.getAppContext()?.getString(R.string.weather_not_location) ?: ""
            result.msg = errMsg
            callback?.onFailure(result)
            return
        }

        val location = getLocation(codeId, latitude, longitude)
        // types is passed as given, so a null list is handed to the SDK unchanged.
        QWeather.getIndices1D(
            context,
            location, null, types, IndicesListener(callback)
        )
    }


    /**
     * 获取7天天气
     */
    fun getWeather7D(
        codeId: String?,
        latitude: Double?,
        longitude: Double?,
        callback: ApiCallback3<ApiResult<MutableList<WeatherDailyBean.DailyBean>>>?
    ) {
        // Fails immediately, without any SDK call, when no location is given.
        if (codeId == null && latitude == null && longitude == null) {
            val result = ApiResult<MutableList<WeatherDailyBean.DailyBean>>()
            val errMsg = DratetiaApplication.getAppContext()?.getString(R.string.weather_not_location) ?: ""
            result.msg = errMsg
            callback?.onFailure(result)
            return
        }

        val location = getLocation(codeId, latitude, longitude)
        // Shares WeatherDailyListener with getWeather10D, so both deliver the daily list the same
        // way.
        QWeather.getWeather7D(context, location, WeatherDailyListener(callback))
    }


    fun getWeather10D(
        codeId: String?,
        latitude: Double?,
        longitude: Double?,
        callback: ApiCallback3<ApiResult<MutableList<WeatherDailyBean.DailyBean>>>?
    ) {
        // Same location check as getWeather7D; only the SDK call differs.
        if (codeId == null && latitude == null && longitude == null) {
            val result = ApiResult<MutableList<WeatherDailyBean.DailyBean>>()
            val errMsg = DratetiaApplication.getAppContext()?.getString(R.string.weather_not_location) ?: ""
            result.msg = errMsg
            callback?.onFailure(result)
            return
        }

        val location = getLocation(codeId, latitude, longitude)
        QWeather.getWeather10D(context, location, WeatherDailyListener(callback))
    }

    /**
     * 获取24H小时级天气
     */
    fun getWeather24H(
        codeId: String?,
        latitude: Double?,
        longitude: Double?,
        callback: ApiCallback3<ApiResult<MutableList<WeatherHourlyBean.HourlyBean?>?>>?
    ) {
        // Same location check; the result type allows null hourly entries and a null list.
        if (codeId == null && latitude == null && longitude == null) {
            val result = ApiResult<MutableList<WeatherHourlyBean.HourlyBean?>?>()
            val errMsg = DratetiaApplication.getAppContext()?.getString(R.string.weather_not_location) ?: ""
            result.msg = errMsg
            callback?.onFailure(result)
            return
        }

        val location = getLocation(codeId, latitude, longitude)
        // Hourly data is mapped by WeatherHourlyListener into the nullable list type.
        QWeather.getWeather24Hourly(context, location, WeatherHourlyListener(callback))
    }


    /**
     * 生活指数监听
     */
    inner class IndicesListener(val callback: ApiCallback3<ApiResult<MutableList<IndicesBean.DailyBean>>>?) :
        QWeather.OnResultIndicesListener {
        /**
         * Forwards the Throwable unchanged; no ApiResult is built on this path.
         */
        override fun onError(e: Throwable) {
            Logger.d("ResultIndicesListener onError: ${e.message}")
            callback?.onRequestFailure(e)
        }

        override fun onSuccess(weatherBean: IndicesBean) {
            Logger.i("ResultIndicesListener onSuccess: ${JsonUtil.toJSONString(weatherBean)}")

            val result = ApiResult<MutableList<IndicesBean.DailyBean>>()
            // code is reused for both the stored string and the failure message text.
            val code = weatherBean.code
            result.code = code.toString()
            if (Code.OK == weatherBean.code) {
                result.data = weatherBean.dailyList
                callback?.onSuccess(result)
            } else {
                //请求失败
                Logger.d("ResultIndicesListener failed code: $code")
                result.msg = code.txt
                callback?.onFailure(result)
            }
        }
    }

    /**
     * Handles both 7-day and 10-day responses, putting daily into result.data on Code.OK.
     */
    inner class WeatherDailyListener(val callback: ApiCallback3<ApiResult<MutableList<WeatherDailyBean.DailyBean>>>?) :
        QWeather.OnResultWeatherDailyListener {
        override fun onError(e: Throwable) {
            Logger.d("ResultWeatherDailyListener onError: ${e.message}")
            callback?.onRequestFailure(e)
        }

        /**
         * On any code other than Code.OK, result.data stays unset and msg holds the code text.
         */
        override fun onSuccess(weatherBean: WeatherDailyBean) {
            Logger.i("ResultWeatherDailyListener onSuccess: ${JsonUtil.toJSONString(weatherBean)}")
            val result = ApiResult<MutableList<WeatherDailyBean.DailyBean>>()
            val code = weatherBean.code
            result.code = code.toString()
            if (Code.OK == weatherBean.code) {
                result.data = weatherBean.daily
                callback?.onSuccess(result)
            } else {
                //请求失败
                Logger.d("ResultWeatherDailyListener failed code: $code")
                result.msg = code.txt
                callback?.onFailure(result)
            }
        }
    }

    /**
     * Handles 24-hour responses, putting hourly into result.data on Code.OK.
     */
    inner class WeatherHourlyListener(val callback: ApiCallback3<ApiResult<MutableList<WeatherHourlyBean.HourlyBean?>?>>?) :
        QWeather.OnResultWeatherHourlyListener {
        override fun onError(e: Throwable) {
            Logger.d("ResultWeatherHourlyListener onError: ${e.message}")
            callback?.onRequestFailure(e)
        }

        override fun onSuccess(weatherBean: WeatherHourlyBean) {
            Logger.i("ResultWeatherHourlyListener onSuccess: ${JsonUtil.toJSONString(weatherBean)}")
            val result = ApiResult<MutableList<WeatherHourlyBean.HourlyBean?>?>()
            val code = weatherBean.code
            result.code = code.toString()
            if (Code.OK == weatherBean.code) {
                // hourly is passed on as is, even when it is null.
                result.data = weatherBean.hourly
                callback?.onSuccess(result)
            } else {
                //请求失败
                Logger.d(" ResultWeatherHourlyListener failed code: $code")
                result.msg = code.txt
                callback?.onFailure(result)
            }
        }
    }


}

/*
 * Fetches weather data through WeatherManager rather than an ApiConfig service: living indices,
 * 24-hour and 7-day forecasts, and current conditions. Each method first logs the location inputs,
 * then passes them with the callback to the matching method on WeatherManager.getInstance(). The
 * callbacks here are typed with read-only List or non-null values. Each one is cast to the
 * callback type the manager method takes before the call.
 */
package com.dratetia.mall.mvvm.repository

import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseRepository
import com.qweather.sdk.bean.base.IndicesType
import com.qweather.sdk.bean.indices.IndicesBean
import com.qweather.sdk.bean.weather.WeatherDailyBean
import com.qweather.sdk.bean.weather.WeatherHourlyBean
import com.qweather.sdk.bean.weather.WeatherNowBean
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.util.WeatherManager
import log.Logger

class WeatherRepository : MVVMBaseRepository() {

    fun getLivingIndices(
        codeId: String?,
        latitude: Double?,
        longitude: Double?,
        types: List<IndicesType>?,
        callback: ApiCallback3<ApiResult<List<IndicesBean.DailyBean>>>?) {
        Logger.log("获取生活指数 codeId:$codeId latitude:$latitude longitude:$longitude")
        // The cast changes only type arguments, which are erased at run time, so it succeeds for
        // any ApiCallback3 and for a null callback. The delivered MutableList is still a List for
        // the caller.
        WeatherManager.getInstance().getIndices1D(codeId, latitude, longitude, types, callback as ApiCallback3<ApiResult<MutableList<IndicesBean.DailyBean>>>?)
    }

    fun getHourlyWeather(codeId: String?,
                         latitude: Double?,
                         longitude: Double?, callback: ApiCallback3<ApiResult<List<WeatherHourlyBean.HourlyBean>>>?){
        Logger.log("24小时预报天气数据 codeId:$codeId latitude:$latitude longitude:$longitude")
        // Same erased cast, here to a type whose list and elements are nullable; a null callback
        // passes through because the target type is nullable.
        WeatherManager.getInstance().getWeather24H(codeId, latitude, longitude, callback as ApiCallback3<ApiResult<MutableList<WeatherHourlyBean.HourlyBean?>?>>?)
    }

    fun getDailyWeather(codeId: String?,
                         latitude: Double?,
                         longitude: Double?, callback: ApiCallback3<ApiResult<List<WeatherDailyBean.DailyBean>>>?
){
        Logger.log("7天预报天气数据 codeId:$codeId latitude:$latitude longitude:$longitude")
        // Same pattern as the indices call, for daily forecast entries.
        WeatherManager.getInstance().getWeather7D(codeId, latitude, longitude, callback as ApiCallback3<ApiResult<MutableList<WeatherDailyBean.DailyBean>>>?)
    }

    fun getNowWeather(codeId: String?,
                         latitude: Double?,
                         longitude: Double?, callback: ApiCallback3<ApiResult<WeatherNowBean.NowBaseBean>>?
){
        Logger.log("实况天气数据 codeId:$codeId latitude:$latitude longitude:$longitude")
        // Same cast pattern, for a single NowBaseBean rather than a list.
        WeatherManager.getInstance().getWeatherNow(codeId, latitude, longitude, callback as ApiCallback3<ApiResult<WeatherNowBean.NowBaseBean?>?>?)
    }
}

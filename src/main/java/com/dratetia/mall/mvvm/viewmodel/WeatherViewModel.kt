/*
 * Loads weather data for a place, given either as a location code or as latitude and longitude,
 * and exposes it through four LiveData fields for observers. Each load method passes a request to
 * the repository along with a callback. When a call succeeds with non-null data, the callback
 * posts that data to its LiveData, which delivers it on the main thread. Only loadNow updates the
 * base class's loading state and shows a toast on failure. The other three loads ignore failures
 * and keep their previous value.
 */
package com.dratetia.mall.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseViewModel
import com.qweather.sdk.bean.base.IndicesType
import com.qweather.sdk.bean.indices.IndicesBean
import com.qweather.sdk.bean.weather.WeatherDailyBean
import com.qweather.sdk.bean.weather.WeatherHourlyBean
import com.qweather.sdk.bean.weather.WeatherNowBean
import com.dratetia.mall.R
import com.dratetia.mall.app.DratetiaApplication
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.mvvm.repository.WeatherRepository

class WeatherViewModel : MVVMBaseViewModel() {
    /**
     * Created on the first load call, then shared by all four loads.
     */
    val repository by lazy {
        WeatherRepository()
    }

    val indices = MutableLiveData<List<IndicesBean.DailyBean>>()
    val now = MutableLiveData<WeatherNowBean.NowBaseBean>()
    val hourly = MutableLiveData<List<WeatherHourlyBean.HourlyBean>>()
    val daily = MutableLiveData<List<WeatherDailyBean.DailyBean>>()


    /**
     * All location arguments default to null, so a caller can pass only codeId or only the
     * coordinates. The list of types picks which living indices are requested.
     */
    fun loadIndices(
        codeId: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        types: List<IndicesType>
    ) {
        repository.getLivingIndices(codeId, latitude, longitude, types, object :
            ApiCallback3<ApiResult<List<IndicesBean.DailyBean>>> {

            override fun onSuccess(result: ApiResult<List<IndicesBean.DailyBean>>?) {
                // A null result or null data returns without posting, so the field keeps its last
                // value instead of becoming null.
                if (result == null || result.data == null) {
                    return
                }

                indices.postValue(result.data)
            }

            // An API-level failure changes neither the loading state nor the field.
            override fun onFailure(result: ApiResult<List<IndicesBean.DailyBean>>?) {
            }

            override fun onRequestFailure(throwable: Throwable) {
            }

        })
    }


    fun loadHourly(
        codeId: String? = null,
        latitude: Double? = null,
        longitude: Double? = null
    ) {
        repository.getHourlyWeather(codeId, latitude, longitude, object :
            ApiCallback3<ApiResult<List<WeatherHourlyBean.HourlyBean>>> {
            override fun onSuccess(result: ApiResult<List<WeatherHourlyBean.HourlyBean>>?) {
                // Same guard as in loadIndices: empty responses leave hourly untouched.
                if (result == null || result.data == null) {
                    return
                }

                hourly.postValue(result.data ?: mutableListOf())
            }

            override fun onFailure(result: ApiResult<List<WeatherHourlyBean.HourlyBean>>?) {
            }

            override fun onRequestFailure(throwable: Throwable) {
            }
        })
    }

    fun loadDaily(
        codeId: String? = null,
        latitude: Double? = null,
        longitude: Double? = null
    ) {
        repository.getDailyWeather(codeId, latitude, longitude, object :
            ApiCallback3<ApiResult<List<WeatherDailyBean.DailyBean>>> {
            override fun onSuccess(result: ApiResult<List<WeatherDailyBean.DailyBean>>?) {
                // Same guard as in loadIndices: empty responses leave daily untouched.
                if (result == null || result.data == null) {
                    return
                }

                daily.postValue(result.data ?: mutableListOf())
            }

            override fun onFailure(result: ApiResult<List<WeatherDailyBean.DailyBean>>?) {
            }

            override fun onRequestFailure(throwable: Throwable) {
            }
        })
    }

    fun loadNow(
        codeId: String? = null,
        latitude: Double? = null,
        longitude: Double? = null
    ) {
        // Starts the loading state before the request, so every callback path below must end it
        // through onLoadSuccess or onLoadFailure.
        onLoading()
        repository.getNowWeather(codeId, latitude, longitude, object :
            ApiCallback3<ApiResult<WeatherNowBean.NowBaseBean>> {
            override fun onSuccess(result: ApiResult<WeatherNowBean.NowBaseBean>?) {
                // Runs before the null check, so a success with no data still ends the loading
                // state.
                onLoadSuccess()

                if (result == null || result.data == null) {
                    return
                }

                now.postValue(result.data!!)
            }

            override fun onFailure(result: ApiResult<WeatherNowBean.NowBaseBean>?) {
                onLoadFailure()
                // If the application context is null, the toast is given an empty string.
                toastShort(
                    DratetiaApplication.context?.getString(R.string.weather_network_error) ?: ""
                )
            }

            // A thrown request error is handled exactly like an API failure: loading ends and the
            // same network error message appears.
            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(
                    DratetiaApplication.context?.getString(R.string.weather_network_error) ?: ""
                )
            }
        })
    }
}

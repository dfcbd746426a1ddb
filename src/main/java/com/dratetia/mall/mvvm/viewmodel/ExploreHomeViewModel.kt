/*
 * Loads every module of the outdoor home screen in one batch and exposes each result through its
 * own LiveData for the UI to observe. loadHomeModules fires independent requests through the
 * repositories. Each callback posts the returned data, or an empty list (null for weather and GO)
 * when nothing usable comes back, so observers always get a value. Activities, goods and shops
 * retry once with a looser query when the first query yields nothing or fails, and only that
 * second answer is final. Location-based modules read the shared LocationManager.mMapLocation at
 * call time, and requests are neither sequenced nor cancelled, so modules arrive in any order.
 */
package com.dratetia.mall.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseViewModel
import com.qweather.sdk.bean.weather.WeatherNowBean
import com.dratetia.mall.api.params.ProductRequestParams
import com.dratetia.mall.api.params.SameCityParams
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.JumpBean
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.common.MallPageDataBean
import com.dratetia.mall.bean.go.GoInfoBean
import com.dratetia.mall.bean.knowledge.KnowledgeBean
import com.dratetia.mall.bean.mall.ProductBean
import com.dratetia.mall.bean.samecity.SameCityBean
import com.dratetia.mall.bean.show.SActivityBean
import com.dratetia.mall.bean.show.CalraRenBean
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.mvvm.repository.GoRepository
import com.dratetia.mall.mvvm.repository.MallNewRepository
import com.dratetia.mall.mvvm.repository.SameCityRepository
import com.dratetia.mall.mvvm.repository.ShowRepository
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.repository.WeatherRepository
import com.dratetia.mall.ui.mall.MallHomeCache
import com.dratetia.mall.util.WeatherManager

/**
 * 户外首页：轮播 / 活动 / 商品 / 同城商铺 / 户外百科（取前6条）/ 装备 / 天气 / GO 推荐。
 * 各模块在首屏整批请求。
 */
class ExploreHomeViewModel : MVVMBaseViewModel() {

    /**
     * Each repository is created by lazy on its first request, not when the view model is
     * constructed.
     */
    private val showRepository by lazy { ShowRepository() }
    private val mallRepository by lazy { MallNewRepository() }
    private val sameCityRepository by lazy { SameCityRepository() }
    private val weatherRepository by lazy { WeatherRepository() }
    private val goRepository by lazy { GoRepository() }

    /**
     * On failure, list LiveData here receive an empty list, not null, so observers can hide a
     * module with an isEmpty check.
     */
    val bannerLiveData = MutableLiveData<List<JumpBean>>()
    val activityLiveData = MutableLiveData<List<SActivityBean>>()
    val goodsLiveData = MutableLiveData<List<ProductBean>>()
    val shopLiveData = MutableLiveData<List<SameCityBean>>()
    val knowledgeLiveData = MutableLiveData<List<KnowledgeBean>>()
    val handLiveData = MutableLiveData<List<CalraRenBean>>()
    /**
     * Null means either no usable coordinates were known or the weather request failed.
     */
    val weatherNowLiveData = MutableLiveData<WeatherNowBean.NowBaseBean?>()
    /** GO!活动推荐：仅已登录时请求；null 表示未登录或请求失败 */
    val goInfoLiveData = MutableLiveData<GoInfoBean?>()

    /**
     * Entry point for the first screen; every call issues all requests again. postValue lets
     * callbacks deliver from any thread, and if this runs twice quickly each module may be posted
     * twice, with the later response winning.
     */
    fun loadHomeModules() {
        MallHomeCache.prefetch()
        showRepository.getIndexBanner(object : ApiCallback3<ApiResult<List<JumpBean>>> {
            override fun onSuccess(result: ApiResult<List<JumpBean>>?) {
                bannerLiveData.postValue(result?.data ?: emptyList())
            }

            override fun onFailure(result: ApiResult<List<JumpBean>>?) {
                bannerLiveData.postValue(emptyList())
            }

            override fun onRequestFailure(throwable: Throwable) {
                bannerLiveData.postValue(emptyList())
            }
        })
        // The first query filters by status 1. An empty page or a server-side failure falls
        // through to loadActivityFallback, but a transport error (onRequestFailure) posts an empty
        // list without retrying.
        showRepository.activityPage(
            pageNum = 1,
            pageSize = 6,
            status = 1,
            callback = object : ApiCallback3<ApiResult<MallPageDataBean<SActivityBean>>> {
                override fun onSuccess(result: ApiResult<MallPageDataBean<SActivityBean>>?) {
                    val records = result?.data?.records ?: emptyList()
                    if (records.isNotEmpty()) {
                        activityLiveData.postValue(records)
                    } else {
                        loadActivityFallback()
                    }
                }

                override fun onFailure(result: ApiResult<MallPageDataBean<SActivityBean>>?) {
                    loadActivityFallback()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    activityLiveData.postValue(emptyList())
                }
            }
        )
        // Passing true asks for recommended goods first; loadMallGoods retries with null if that
        // yields nothing.
        loadMallGoods(true)
        loadShops()
        // Knowledge takes page 1 with 6 items and reads data.list from PageDataBean, not records
        // as the MallPageDataBean modules do.
        showRepository.knowledgeList(null, null, 1, 6, null, object : ApiCallback3<ApiResult<PageDataBean<KnowledgeBean>>> {
            override fun onSuccess(result: ApiResult<PageDataBean<KnowledgeBean>>?) {
                knowledgeLiveData.postValue(result?.data?.list ?: emptyList())
            }

            override fun onFailure(result: ApiResult<PageDataBean<KnowledgeBean>>?) {
                knowledgeLiveData.postValue(emptyList())
            }

            override fun onRequestFailure(throwable: Throwable) {
                knowledgeLiveData.postValue(emptyList())
            }
        })
        // Weather and GO decide for themselves whether to send a request, based on location and
        // login state respectively.
        loadWeatherNow()
        loadGoInfo()
        // Equipment asks for 20 items per page, while the other modules ask for 6.
        showRepository.equipmentPage(1, Keys.PAGE_SIZE, null, null, null, object : ApiCallback3<ApiResult<PageDataBean<CalraRenBean>>> {
            override fun onSuccess(result: ApiResult<PageDataBean<CalraRenBean>>?) {
                handLiveData.postValue(result?.data?.list ?: emptyList())
            }

            override fun onFailure(result: ApiResult<PageDataBean<CalraRenBean>>?) {
                handLiveData.postValue(emptyList())
            }

            override fun onRequestFailure(throwable: Throwable) {
                handLiveData.postValue(emptyList())
            }
        })
    }

    /** 仅刷新 GO 推荐（不影响其余首屏模块） */
    fun refreshGoInfo() {
        loadGoInfo()
    }

    private fun loadGoInfo() {
        // Posting null when logged out, instead of just returning, clears any recommendation shown
        // earlier, e.g. when refreshGoInfo runs after logout.
        if (!UserRepository.isLogin()) {
            goInfoLiveData.postValue(null)
            return
        }
        goRepository.goInfo(object : ApiCallback3<ApiResult<GoInfoBean>> {
            override fun onSuccess(result: ApiResult<GoInfoBean>?) {
                goInfoLiveData.postValue(result?.data)
            }

            override fun onFailure(result: ApiResult<GoInfoBean>?) {
                goInfoLiveData.postValue(null)
            }

            override fun onRequestFailure(throwable: Throwable) {
                goInfoLiveData.postValue(null)
            }
        })
    }

    /**
     * Public so the UI can reload shops alone. One params object is built and passed unchanged to
     * the fallback, so both queries use the same area and paging.
     */
    fun loadShops() {
        val location = LocationManager.mMapLocation
        // A blank city and 0.0 coordinates become null, so the request treats them as unknown
        // rather than as a real place at 0,0.
        val provinceCityCode = location?.city?.takeIf { it.isNotBlank() }
        val longitude = location?.longitude?.takeIf { it != 0.0 }
        val latitude = location?.latitude?.takeIf { it != 0.0 }
        val primaryParams = SameCityParams(
            city = provinceCityCode,
            longitude = longitude,
            latitude = latitude,
            pageNum = 1,
            pageSize = 6
        )
        sameCityRepository.sameCityPage(primaryParams, object : ApiCallback3<ApiResult<PageDataBean<SameCityBean>>> {
            override fun onSuccess(result: ApiResult<PageDataBean<SameCityBean>>?) {
                val list = result?.data?.list ?: emptyList()
                // An empty first page is never shown; the other-shops query replaces it. Unlike
                // activities, every outcome here, including a transport error, leads to the
                // fallback.
                if (list.isEmpty()) {
                    loadShopsFallback(primaryParams)
                    return
                }
                shopLiveData.postValue(list)
            }

            override fun onFailure(result: ApiResult<PageDataBean<SameCityBean>>?) {
                loadShopsFallback(primaryParams)
            }

            override fun onRequestFailure(throwable: Throwable) {
                loadShopsFallback(primaryParams)
            }
        })
    }

    /** 首页同城商铺兜底：主查询无结果或失败时，以相同参数查询其他商铺。 */
    private fun loadShopsFallback(params: SameCityParams) {
        // This is the last attempt: its failures post an empty list and no further retry happens.
        sameCityRepository.sameCityOtherPage(params, object : ApiCallback3<ApiResult<PageDataBean<SameCityBean>>> {
            override fun onSuccess(result: ApiResult<PageDataBean<SameCityBean>>?) {
                shopLiveData.postValue(result?.data?.list ?: emptyList())
            }

            override fun onFailure(result: ApiResult<PageDataBean<SameCityBean>>?) {
                shopLiveData.postValue(emptyList())
            }

            override fun onRequestFailure(throwable: Throwable) {
                shopLiveData.postValue(emptyList())
            }
        })
    }

    fun loadWeatherNow() {
        // init runs on every weather load, before the location is read.
        WeatherManager.getInstance().init()
        val location = LocationManager.mMapLocation
        val lat = location?.latitude?.takeIf { it != 0.0 }
        val lng = location?.longitude?.takeIf { it != 0.0 }
        // Both coordinates are required; e.g. lat 30.5 with lng 0.0 gives lng null, so null is
        // posted and no request is sent.
        if (lat == null || lng == null) {
            weatherNowLiveData.postValue(null)
            return
        }
        weatherRepository.getNowWeather(null, lat, lng, object : ApiCallback3<ApiResult<WeatherNowBean.NowBaseBean>> {
            override fun onSuccess(result: ApiResult<WeatherNowBean.NowBaseBean>?) {
                weatherNowLiveData.postValue(result?.data)
            }

            override fun onFailure(result: ApiResult<WeatherNowBean.NowBaseBean>?) {
                weatherNowLiveData.postValue(null)
            }

            override fun onRequestFailure(throwable: Throwable) {
                weatherNowLiveData.postValue(null)
            }
        })
    }

    /**
     * The recursion is bounded: the retry passes null, and every appDisplay == true check is false
     * for null, so the second call always posts. Example: true returns empty records,
     * loadMallGoods(null) runs, and whatever it gets, even an empty list, is posted.
     */
    fun loadMallGoods(appDisplay: Boolean?) {
        val queryParams = ProductRequestParams(
            pageNum = 1,
            pageSize = 6,
            appDisplay = appDisplay
        )
        mallRepository.loadProductPage(queryParams, object : ApiCallback3<ApiResult<MallPageDataBean<ProductBean>>> {
            override fun onSuccess(result: ApiResult<MallPageDataBean<ProductBean>>?) {
                val records = result?.data?.records ?: emptyList()
                // A non-empty first result, or any result from a call made with null or false, is
                // posted as is.
                if (records.isEmpty() && appDisplay == true) {
                    loadMallGoods(null)
                    return
                }
                goodsLiveData.postValue(records)
            }

            override fun onFailure(result: ApiResult<MallPageDataBean<ProductBean>>?) {
                if (appDisplay == true) {
                    loadMallGoods(null)
                    return
                }
                goodsLiveData.postValue(emptyList())
            }

            override fun onRequestFailure(throwable: Throwable) {
                if (appDisplay == true) {
                    loadMallGoods(null)
                    return
                }
                goodsLiveData.postValue(emptyList())
            }
        })
    }

    /**
     * Uses the same page and size as the primary query but without the status filter, so
     * activities of any status may appear. Whatever it gets is posted and there is no further
     * fallback.
     */
    private fun loadActivityFallback() {
        showRepository.activityPage(
            pageNum = 1,
            pageSize = 6,
            callback = object : ApiCallback3<ApiResult<MallPageDataBean<SActivityBean>>> {
                override fun onSuccess(result: ApiResult<MallPageDataBean<SActivityBean>>?) {
                    activityLiveData.postValue(result?.data?.records ?: emptyList())
                }

                override fun onFailure(result: ApiResult<MallPageDataBean<SActivityBean>>?) {
                    activityLiveData.postValue(emptyList())
                }

                override fun onRequestFailure(throwable: Throwable) {
                    activityLiveData.postValue(emptyList())
                }
            }
        )
    }
}

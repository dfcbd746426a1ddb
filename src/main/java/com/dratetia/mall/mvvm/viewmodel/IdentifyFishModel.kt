/*
 * ViewModel for fish identification. It fetches a key string, loads pages of IdentifyFishBean
 * items into pageData, sends a photo with optional location and measurement data for
 * identification into identifyResult, and submits a record by id. Every call goes through
 * IdentifyFishRepository with an ApiCallback3. Outcomes are reported through the base class's
 * loading hooks, and errors are shown as toasts. LiveData is updated with postValue, so the
 * callbacks may run off the main thread.
 */
package com.dratetia.mall.mvvm.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseViewModel
import com.dratetia.mall.R
import com.dratetia.mall.app.DratetiaApplication
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.identify.IdentifyFishBean
import com.dratetia.mall.constants.AppNetworkConfig
import com.dratetia.mall.mvvm.repository.IdentifyFishRepository

class IdentifyFishModel : MVVMBaseViewModel() {
    /**
     * Created on first use, and shared by all four request methods.
     */
    private val repository by lazy { IdentifyFishRepository() }

    fun loadKey(callback: (String) -> Unit) {
        repository.loadKey(object : ApiCallback3<ApiResult<String?>> {
            override fun onSuccess(result: ApiResult<String?>?) {
                // The callback runs only when data is non-null. Failures and a null payload end
                // silently without calling it.
                if (result != null && result.data != null){
                    callback(result.data!!)
                }
            }

            override fun onFailure(result: ApiResult<String?>?) {

            }

            override fun onRequestFailure(throwable: Throwable) {

            }

        })
    }

    fun loadPage(page: Int, pageSize: Int, loading: Boolean) {
        // Passing false skips the page-loading state, while success or failure hooks still fire.
        if (loading){
            onPageLoading()
        }
         repository.loadPage(page, pageSize, object :
            ApiCallback3<ApiResult<PageDataBean<IdentifyFishBean>?>> {
            override fun onSuccess(result: ApiResult<PageDataBean<IdentifyFishBean>?>?) {
                // Success is reported before the null check, so a response without data still ends
                // page loading but posts nothing.
                onPageLoadSuccess()
                val data = result?.data?: return
                // Stamps the requested page onto the result, so a request for page 3 is posted
                // with page = 3.
                data.page = page
                pageData.postValue(data)
            }

            override fun onFailure(result: ApiResult<PageDataBean<IdentifyFishBean>?>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }

        })
    }

    val pageData = MutableLiveData<PageDataBean<IdentifyFishBean>>()

    val identifyResult = MutableLiveData<IdentifyFishBean>()

    /**
     * 识别鱼
     * @param path 识别图片路径
     * @param type 类型
     * @param address 地址
     * @param longitude 经度
     * @param latitude 纬度
     * @param province 省
     * @param city 市
     * @param area 区
     * @param weight 重量
     * @param length 长度
     */
    fun identify(
        path: String?,
        type: Int,
        address: String? = null,
        longitude: String? = null,
        latitude: String? = null,
        province: String? = null,
        city: String? = null,
        area: String? = null,
        weight: Int? = null,
        length: Int? = null
    ) {
        // Identify and submit use the general loading state, while loadPage uses the page-loading
        // state.
        onLoading()
        repository.identify(
            path!!, type, address, longitude, latitude,
            province, city, area, weight, length,
            object : ApiCallback3<ApiResult<IdentifyFishBean?>> {
                override fun onSuccess(result: ApiResult<IdentifyFishBean?>?) {
                    val data = result?.data
                    // A response with no data or an empty result text is treated as a failure. If
                    // the application context is null, the toast text is empty.
                    if (data == null || TextUtils.isEmpty(data.result)){
                        onLoadFailure()
                        toastShort(DratetiaApplication.context?.getString(R.string.identify_look_error) ?: "")
                        return
                    }
                    onLoadSuccess()
                    identifyResult.postValue(data)
                }

                override fun onFailure(result: ApiResult<IdentifyFishBean?>?) {
                    onLoadFailure()
                    toastShort(result?.msg)
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onLoadFailure()
                    toastShort(AppNetworkConfig.networkError)
                }
            })
    }

    fun submit(id: String?, callback: () -> Unit) {
        onLoading()
        repository.submit(id, object : ApiCallback3<ApiResult<Any?>?> {
            override fun onSuccess(result: ApiResult<Any?>?) {
                // The response body is ignored, and any success simply invokes the callback.
                onLoadSuccess()
                callback()
            }

            override fun onFailure(result: ApiResult<Any?>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.networkError)
            }
        })
    }
}

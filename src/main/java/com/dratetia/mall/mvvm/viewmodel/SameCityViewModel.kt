package com.dratetia.mall.mvvm.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.SameCityParams
import com.dratetia.mall.app.DratetiaApplication
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.bean.common.UploadGenerateStatementBean
import com.dratetia.mall.bean.mall.MallWeChatPayBean
import com.dratetia.mall.bean.samecity.ComboBean
import com.dratetia.mall.bean.samecity.SameCityBean
import com.dratetia.mall.bean.samecity.SameCityCircleParam
import com.dratetia.mall.bean.samecity.SameCityEditBean
import com.dratetia.mall.bean.samecity.SameCityInfoBean
import com.dratetia.mall.bean.samecity.SameCityOrderParams
import com.dratetia.mall.bean.samecity.SameCityPayBean
import com.dratetia.mall.bean.samecity.SameCityPowerBean
import com.dratetia.mall.bean.samecity.SameCityTypeBean
import com.dratetia.mall.bean.user.VariableConfInfoBean
import com.dratetia.mall.constants.AppNetworkConfig
import com.dratetia.mall.mvvm.repository.CommonRepository
import com.dratetia.mall.mvvm.repository.SameCityRepository
import com.dratetia.mall.event.UploadEvent as UploadStateEvent
import org.greenrobot.eventbus.EventBus

/**
 * The ViewModel for same-city listings, details, orders, payment, posts and QR code. Results reach
 * the UI through LiveData via postValue or through optional callbacks.
 */
class SameCityViewModel : MVVMBaseViewModel() {
    /**
     * Both repositories are created lazily on first use.
     */
    private val sameCityRepository: SameCityRepository by lazy { SameCityRepository() }
    private val commonRepository: CommonRepository by lazy { CommonRepository() }

    /**同城分类*/
    val typeList = MutableLiveData<List<SameCityTypeBean?>?>()

    /**同城开通状态*/
    val switchState = MutableLiveData<Boolean?>()


    /**加载更多同城信息*/
    val cityPageMore = MutableLiveData<PageDataBean<SameCityBean>>()

    /**查询同城信息*/
    val cityPageData = MutableLiveData<PageDataBean<SameCityBean>>()

    /**同城详情*/
    val cityDetail = MutableLiveData<SameCityBean>()

    /**同城权限*/
    val powerPage = MutableLiveData<PageDataBean<SameCityPowerBean>>()

    /**同城字典*/
    val stringItems = MutableLiveData<List<String>>()

    /**同城套餐*/
    val comboPage = MutableLiveData<PageDataBean<ComboBean>>()

    /**同城店铺分类*/
    val typeNames = MutableLiveData<List<String?>>()

    /**二维码*/
    val qrBitmap = MutableLiveData<Bitmap>()


    //是否提交成功
    val commitFlag = MutableLiveData<Boolean>()


    fun loadTypeNames() {
        sameCityRepository.getTypeNames(object : ApiCallback3<ApiResult<List<String?>?>?> {
            override fun onSuccess(result: ApiResult<List<String?>?>?) {
                // A failed request changes neither typeNames nor the loading state, and shows no
                // message.
                onLoadSuccess()
                typeNames.postValue(result?.data)
            }

            override fun onFailure(result: ApiResult<List<String?>?>?) {

            }

            override fun onRequestFailure(throwable: Throwable) {
            }

        })
    }


    /**
     * 查询同城分类
     */
    fun loadTypes() {
        onLoading()
        sameCityRepository.getTypes(object : ApiCallback3<ApiResult<List<SameCityTypeBean?>?>?> {
            override fun onSuccess(result: ApiResult<List<SameCityTypeBean?>?>?) {
                onLoadSuccess()
                onPageLoadSuccess()
                // A null list is not posted, so typeList keeps its previous content while the page
                // still reports success.
                if (result != null && result.data != null) {
                    typeList.postValue(result.data)
                }
            }

            override fun onFailure(result: ApiResult<List<SameCityTypeBean?>?>?) {
                onLoadFailure()
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                onPageLoadFailure()
            }
        })
    }


    /**
     * 加载同城套餐
     */
    fun loadComboPage() {
        onLoading()
        sameCityRepository.getSameCityComboList(
            1,
            20,
            object : ApiCallback3<ApiResult<PageDataBean<ComboBean>?>?> {
                override fun onSuccess(result: ApiResult<PageDataBean<ComboBean>?>?) {
                    onLoadSuccess()
                    comboPage.postValue(result?.data)
                }

                override fun onFailure(result: ApiResult<PageDataBean<ComboBean>?>?) {
                    toastShort(result?.msg)
                    onLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onLoadFailure()
                    toastShort(AppNetworkConfig.networkErrorTip())
                }
            })
    }

    /**
     * 协议
     */

    fun loadPartnerRule(statement: ((String) -> Unit)? = null) {
        onLoading()
        commonRepository.getStringById(
            "CITY_PARTNER_RULE", object : ApiCallback3<ApiResult<String?>> {
                override fun onFailure(result: ApiResult<String?>?) {
                    toastShort(result?.msg)
                    onLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    toastShort(AppNetworkConfig.networkErrorTip())
                    onLoadFailure()
                }

                override fun onSuccess(result: ApiResult<String?>?) {
                    onLoadSuccess()
                    // The `?: return` skips the callback when data is null, but the loading state
                    // has already been ended.
                    statement?.invoke(result?.data ?: return)
                }
            }
        )

    }

    /**
     * 加载同城权限
     */
    fun loadPowerPage(page: Int, size: Int, showLoading: Boolean) {
        // When showLoading is false, no loading state is shown up front, but success or failure is
        // still reported.
        if (showLoading) onPageLoading()
        sameCityRepository.loadPowerPage(page, size, object : ApiCallback3<ApiResult<PageDataBean<SameCityPowerBean>?>?> {
            override fun onSuccess(result: ApiResult<PageDataBean<SameCityPowerBean>?>?) {
                onPageLoadSuccess()
                // The requested page number is stamped onto the result so observers can tell a
                // first page from an appended one.
                result?.data?.page = page
                powerPage.postValue(result?.data)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }

            override fun onFailure(result: ApiResult<PageDataBean<SameCityPowerBean>?>?) {
                onPageLoadFailure()
            }
        })
    }


    /**
     * 提交订单
     */
    fun submitOrder(
        params: SameCityOrderParams,
        callback: ((Any?) -> Unit)? = null
    ) {
        onLoading()
        sameCityRepository.submitOrder(params, object : ApiCallback3<ApiResult<Any?>?> {
            override fun onSuccess(result: ApiResult<Any?>?) {
                onLoadSuccess()
                // Both failure paths also pass null, so a null argument cannot tell a failure
                // apart from a success with no data.
                callback?.invoke(result?.data)
            }

            override fun onFailure(result: ApiResult<Any?>?) {
                onLoadFailure()
                toastShort(result?.msg)
                callback?.invoke(null)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.networkErrorTip())
                callback?.invoke(null)
            }
        })
    }

    /**
     * 调用微信支付
     */
    fun requestWeChatPay(
        params: SameCityOrderParams,
        callback: ((MallWeChatPayBean?) -> Unit)? = null
    ) {
        onLoading()
        sameCityRepository.getWeChatPayBean(
            params,
            object : ApiCallback3<ApiResult<SameCityPayBean?>?> {
                override fun onSuccess(result: ApiResult<SameCityPayBean?>?) {
                    onLoadSuccess()
                    // This maps the server's pay fields onto MallWeChatPayBean, with packageStr
                    // going to packageValue. When data is null the elvis branch passes null
                    // instead.
                    result?.data?.run {
                        val payBean = MallWeChatPayBean()
                        payBean.prepayId = prepayId
                        payBean.packageValue = packageStr
                        payBean.sign = sign
                        payBean.noncestr = nonceStr
                        payBean.partnerId = partnerId
                        payBean.timestamp = timeStamp
                        callback?.invoke(payBean)
                    } ?: callback?.invoke(null)
                }

                override fun onFailure(result: ApiResult<SameCityPayBean?>?) {
                    onLoadFailure()
                    toastShort(result?.msg)
                    callback?.invoke(null)
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onLoadFailure()
                    toastShort(AppNetworkConfig.networkErrorTip())
                    callback?.invoke(null)
                }
            })
    }

    /**
     * 查询同城信息
     */
    fun refreshCityPage(params: SameCityParams, showLoading: Boolean) {
        if (showLoading) onPageLoading()
        sameCityRepository.getSameCityList(
            params,
            object : ApiCallback3<ApiResult<PageDataBean<SameCityBean>?>?> {
                override fun onSuccess(result: ApiResult<PageDataBean<SameCityBean>?>?) {
                    onPageLoadSuccess()
                    // A null pageNum is treated as page 1. Failures are ignored here, so
                    // cityPageData only ever receives successful pages.
                    result?.data?.page = params.pageNum ?: 1
                    cityPageData.postValue(result?.data)
                }

                override fun onFailure(result: ApiResult<PageDataBean<SameCityBean>?>?) {}

                override fun onRequestFailure(throwable: Throwable) {}
            })
    }

    /**
     * 加载更多同城信息
     */
    fun loadMoreCityPage(params: SameCityParams, showLoading: Boolean) {
        if (showLoading) onPageLoading()
        sameCityRepository.loadMoreSameCityList(
            params,
            object : ApiCallback3<ApiResult<PageDataBean<SameCityBean>?>?> {
                override fun onSuccess(result: ApiResult<PageDataBean<SameCityBean>?>?) {
                    onPageLoadSuccess()
                    // The result is stamped with the requested page, or 1 when pageNum is null,
                    // before it is posted to cityPageMore.
                    result?.data?.page = params.pageNum ?: 1
                    cityPageMore.postValue(result?.data)
                }

                override fun onFailure(result: ApiResult<PageDataBean<SameCityBean>?>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * 刷新同城店铺详情
     */
    fun refreshCityDetail(
        id: Int?, latitude: Double? = null, longitude: Double? = null
    ) {
        // This is the visible variant: it drives the page loading state. loadCityDetail requests
        // the same data silently.
        onPageLoading()
        sameCityRepository.getCityDetail(id,latitude,longitude,object : ApiCallback3<ApiResult<SameCityBean?>?> {
            override fun onSuccess(result: ApiResult<SameCityBean?>?) {
                onPageLoadSuccess()
                cityDetail.postValue(result?.data)
            }

            override fun onFailure(result: ApiResult<SameCityBean?>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * 加载同城店铺详情
     */
    fun loadCityDetail(
        id: Int?, latitude: Double? = null, longitude: Double? = null
    ) {
        // This is a silent refresh. There is no loading state, and a failure leaves cityDetail
        // unchanged.
        sameCityRepository.getCityDetail(id,latitude,longitude,object : ApiCallback3<ApiResult<SameCityBean?>?> {
                override fun onSuccess(result: ApiResult<SameCityBean?>?) {
                    cityDetail.postValue(result?.data)
                }

                override fun onFailure(result: ApiResult<SameCityBean?>?) {}

                override fun onRequestFailure(throwable: Throwable) {}
            })
    }

    /**
     * 加载信息字典
     */
    fun loadDictionary(key: String?) {
        // A failure leaves stringItems unchanged. A success with null data posts null.
        sameCityRepository.getDictionary(
            key,
            object : ApiCallback3<ApiResult<List<String>?>?> {
                override fun onSuccess(result: ApiResult<List<String>?>?) {
                    stringItems.postValue(result?.data)
                }

                override fun onFailure(result: ApiResult<List<String>?>?) {}

                override fun onRequestFailure(throwable: Throwable) {}
            })
    }

    /**
     * 保存同城信息
     */
    fun saveCityInfo(params: SameCityInfoBean, callback: ((Boolean) -> Unit)? = null) {
        onLoading()
        sameCityRepository.saveSameCity(
            params,
            object : ApiCallback3<ApiResult<Any?>?> {

                override fun onFailure(result: ApiResult<Any?>?) {
                    onLoadFailure()
                    toastShort(result?.msg)
                    callback?.invoke(false)
                }

                override fun onSuccess(result: ApiResult<Any?>?) {
                    onLoadSuccess()
                    // The caller is notified before the success toast is shown.
                    callback?.invoke(true)
                    toastShort(DratetiaApplication.getAppContext()?.getString(R.string.app_commit_ok) ?: "")
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onLoadFailure()
                    toastShort(AppNetworkConfig.networkErrorTip())
                    callback?.invoke(false)
                }
            })
    }

    /**
     * This returns the edit draft held by the repository. clearCache discards it.
     */
    fun getEditBean(): SameCityEditBean? {
        return sameCityRepository.getEditBean()
    }

    fun updateEdit(bean: SameCityEditBean): Boolean = sameCityRepository.updateEditBean(bean)

    fun clearCache() {
        sameCityRepository.clearCache()
    }

    /**
     * 查询同城开通状态
     */
    fun loadAuthState() {
        sameCityRepository.getAuthState(object : ApiCallback3<ApiResult<Boolean>?> {
            override fun onSuccess(result: ApiResult<Boolean>?) {
                // Only a non-null flag is posted. On failure or null data, switchState keeps its
                // previous value.
                if (result != null && result.data != null) {
                    switchState.postValue(result.data)
                }
            }

            override fun onFailure(result: ApiResult<Boolean>?) {

            }

            override fun onRequestFailure(throwable: Throwable) {
            }
        })
    }

    /**
     * 加载二维码
     */
    fun loadQrCode(size: Int) {
        commonRepository.getVariableConfig("same_city_qrcode", object : ApiCallback3<ApiResult<VariableConfInfoBean>> {
            override fun onSuccess(result: ApiResult<VariableConfInfoBean>?) {
                result?.run {
                    // Nothing is posted when the config has no data or the request fails, so
                    // qrBitmap keeps its previous value.
                    if (data != null) {
                        val content = data?.variableVal?.trim()
                        val bitmap =
                            QRCodeEncoder.syncEncodeQRCode(content, size)
                        // The bitmap posted here is the one encoded just above. It is posted only
                        // once createQrCode invokes its callback.
                        commonRepository.generateQrCode(content ?: "", size) {
                            qrBitmap.postValue(bitmap)
                        }
                    }
                }
            }

            override fun onFailure(result: ApiResult<VariableConfInfoBean>?) {

            }

            override fun onRequestFailure(throwable: Throwable) {
            }
        })
    }


    fun setCommitFlag(flag: Boolean) {
        // postValue lets this be called off the main thread. Several quick posts may collapse, and
        // observers then see only the last value.
        commitFlag.postValue(flag)
    }


    /**
     * 提交同城朋友圈
     */
    fun uploadCircle(
        params: SameCityCircleParam,
        bean: UploadGenerateStatementBean? = null,
        bitmapBean: UploadImageBean? = null,
        onMessage: ((String) -> Unit)? = null,
        onResult: ((Boolean) -> Unit)? = null
    ) {
        onLoading()
        sameCityRepository.uploadCircle(params, object : ApiCallback3<ApiResult<Int?>?> {
            override fun onSuccess(result: ApiResult<Int?>?) {
                onLoadSuccess()
                val data = result?.data
                // The request counts as successful only when the server returns a non-null Int. A
                // success response with null data is reported as a commit error with
                // onResult(false).
                if (data != null) {
                    onResult?.invoke(true)

                    // Only type 2 posts go on to upload to COS. The upload state is stored in
                    // CommonRepository.uploadState before uploadToCos starts, and that same event
                    // is then dispatched.
                    if (params.type == 2) {
                        // 发送上传状态事件
                        CommonRepository.setUploadState(UploadStateEvent(0, data, 1, false))
                        commonRepository.uploadToCos(params.uploadPath ?: "", bean, bitmapBean?.localImageFilePath)
                        EventBus.getDefault().post(CommonRepository.getUploadState())
                    }
                } else {
                    toastShort(DratetiaApplication.getAppContext()?.getString(R.string.app_commit_error) ?: "")
                    onResult?.invoke(false)
                }
            }

            override fun onFailure(result: ApiResult<Int?>?) {
                onLoadFailure()
                // Code "310" is a special case: its message goes only to onMessage, and onResult
                // is not called. Callers relying on onResult alone get no result for this case.
                if (result?.code == "310") {
                    onMessage?.invoke(result.msg ?: "")
                } else {
                    toastShort(result?.msg)
                    onResult?.invoke(false)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.networkErrorTip())
                onResult?.invoke(false)
            }
        })
    }


    /**
     * 同步视频状态
     */
    fun collectVideoStatus(foodId: Int?) {
        // A null id sends no request. The result is only logged by VideoStatusSyncCallback.
        if (foodId == null) return
        sameCityRepository.collectVideoStatus(
            foodId,
            VideoStatusSyncCallback()
        )
    }
}

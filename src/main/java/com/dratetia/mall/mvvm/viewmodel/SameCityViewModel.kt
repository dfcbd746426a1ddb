/*
 * Connects the same-city screens to SameCityRepository and CommonRepository. Each public method
 * starts one request and turns the answer into a LiveData post or a call to a lambda the caller
 * supplied. Methods that show progress call onLoading or onPageLoading before the request, then
 * the matching success or failure call from MVVMBaseViewModel inside the callback. Most failures
 * end in a short toast, showing either the server message or AppNetworkConfig.networkError, and
 * hand the caller null or false; several background loads ignore failures instead. The private
 * helpers dataCallback, okCallback and storefrontCallback hold the shared callback shapes.
 */
package com.dratetia.mall.mvvm.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.SameCityParams
import com.dratetia.mall.app.DratetiaApplication
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.common.FlexiblePage
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.bean.common.UploadGenerateStatementBean
import com.dratetia.mall.bean.mall.MallShopStorefrontBean
import com.dratetia.mall.bean.mall.MallWeChatPayBean
import com.dratetia.mall.bean.samecity.ComboBean
import com.dratetia.mall.bean.samecity.SameCityAlbumBean
import com.dratetia.mall.bean.samecity.SameCityApplyTempBean
import com.dratetia.mall.bean.samecity.SameCityBizStatBean
import com.dratetia.mall.bean.samecity.SameCityBookingBean
import com.dratetia.mall.bean.samecity.SameCityCommentBean
import com.dratetia.mall.bean.samecity.SameCityDealBean
import com.dratetia.mall.bean.samecity.SameCityDealOrderBean
import com.dratetia.mall.bean.samecity.SameCityFavoriteBean
import com.dratetia.mall.bean.samecity.SameCityFishConditionBean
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
import com.dratetia.mall.event.UploadEvent
import org.greenrobot.eventbus.EventBus

/**
 * Keeps no request state besides the LiveData fields below. Each call builds its own anonymous
 * ApiCallback3, so a method's outcome reaches the screen only through its field or the lambda it
 * was given.
 */
class SameCityViewModel : MVVMBaseViewModel() {
    /**
     * Created on first access and then reused for every later request made through this view
     * model.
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

    /**收藏的同城店铺*/
    val favoritePageLiveData = MutableLiveData<PageDataBean<SameCityFavoriteBean>?>()

    /**门店列表*/
    val storefrontPageLiveData = MutableLiveData<PageDataBean<MallShopStorefrontBean>>()


    /**
     * Opens no loading state of its own. On success it posts result?.data as it is, null included,
     * and both failure paths leave typeNames at its last value.
     */
    fun loadTypeNames() {
        sameCityRepository.getTypeNames(object : ApiCallback3<ApiResult<List<String?>?>?> {
            override fun onSuccess(result: ApiResult<List<String?>?>?) {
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
        // Only onLoading is opened here, yet each outcome below closes both the load state and the
        // page-load state.
        onLoading()
        sameCityRepository.getTypes(object : ApiCallback3<ApiResult<List<SameCityTypeBean?>?>?> {
            override fun onSuccess(result: ApiResult<List<SameCityTypeBean?>?>?) {
                onLoadSuccess()
                onPageLoadSuccess()
                // A null result or null data posts nothing, so typeList keeps its previous list
                // instead of being set to null.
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
        // Always asks for the first page with 20 combos; there is no paging parameter, so more
        // rows would need the fixed 1 and 20 here changed.
        onLoading()
        sameCityRepository.getSameCityComboList(
            1,
            20,
            object : ApiCallback3<ApiResult<PageDataBean<ComboBean>?>?> {
                override fun onSuccess(result: ApiResult<PageDataBean<ComboBean>?>?) {
                    onLoadSuccess()
                    // Posts null when the server answers success without data.
                    comboPage.postValue(result?.data)
                }

                // A server failure toasts the server message and a network failure toasts
                // AppNetworkConfig.networkError; comboPage is not posted in either case.
                override fun onFailure(result: ApiResult<PageDataBean<ComboBean>?>?) {
                    toastShort(result?.msg)
                    onLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onLoadFailure()
                    toastShort(AppNetworkConfig.networkError)
                }
            })
    }

    /**
     * 协议
     */

    fun loadPartnerRule(statement: ((String) -> Unit)? = null) {
        onLoading()
        // Reads the text stored under the id CITY_PARTNER_RULE through CommonRepository and hands
        // it to statement; no LiveData is involved.
        commonRepository.getStringById(
            "CITY_PARTNER_RULE", object : ApiCallback3<ApiResult<String>> {
                override fun onFailure(result: ApiResult<String>?) {
                    toastShort(result?.msg)
                    onLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    toastShort(AppNetworkConfig.networkError)
                    onLoadFailure()
                }

                override fun onSuccess(result: ApiResult<String>?) {
                    onLoadSuccess()
                    // The elvis return leaves onSuccess early when data is null, so statement is
                    // not called then, nor on either failure path.
                    statement?.invoke(result?.data ?: return)
                }
            }
        )

    }

    /**
     * 加载同城权限
     */
    fun loadPowerPage(page: Int, size: Int, showLoading: Boolean) {
        // With showLoading false no page-loading state is opened, yet each outcome below still
        // reports onPageLoadSuccess or onPageLoadFailure.
        if (showLoading) onPageLoading()
        sameCityRepository.loadPowerPage(page, size, object : ApiCallback3<ApiResult<PageDataBean<SameCityPowerBean>?>?> {
            override fun onSuccess(result: ApiResult<PageDataBean<SameCityPowerBean>?>?) {
                onPageLoadSuccess()
                // Stamps the requested page number onto the returned data, so observers of
                // powerPage can tell which page arrived, e.g. page 1 versus page 2 from a later
                // call.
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
        // The callback gets result.data on success, which may itself be null, and null on both
        // failures. A caller therefore cannot tell a success without data from a failure by the
        // value alone.
        sameCityRepository.submitOrder(params, object : ApiCallback3<ApiResult<Any?>?> {
            override fun onSuccess(result: ApiResult<Any?>?) {
                onLoadSuccess()
                callback?.invoke(result?.data)
            }

            override fun onFailure(result: ApiResult<Any?>?) {
                onLoadFailure()
                toastShort(result?.msg)
                callback?.invoke(null)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.networkError)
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
                    // Copies the server's pay fields into MallWeChatPayBean under other names,
                    // e.g. packageStr to packageValue and nonceStr to noncestr. The elvis branch
                    // gives the callback null when a success carries no data.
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
                    toastShort(AppNetworkConfig.networkError)
                    callback?.invoke(null)
                }
            })
    }

    /**
     * 查询同城信息
     */
    fun refreshCityPage(params: SameCityParams, showLoading: Boolean) {
        if (showLoading) onPageLoading()
        // Calls getSameCityList and posts to cityPageData. loadMoreCityPage calls a different
        // repository method and posts to cityPageMore, so observers can keep a refresh apart from
        // an added page.
        sameCityRepository.getSameCityList(
            params,
            object : ApiCallback3<ApiResult<PageDataBean<SameCityBean>?>?> {
                override fun onSuccess(result: ApiResult<PageDataBean<SameCityBean>?>?) {
                    onPageLoadSuccess()
                    // A null pageNum is treated as page 1. Failures post nothing, so
                    // cityPageData only ever receives successful pages.
                    result?.data?.page = params.pageNum ?: 1
                    cityPageData.postValue(result?.data)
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
     * 加载更多同城信息
     */
    fun loadMoreCityPage(params: SameCityParams, showLoading: Boolean) {
        if (showLoading) onPageLoading()
        sameCityRepository.loadMoreSameCityList(
            params,
            object : ApiCallback3<ApiResult<PageDataBean<SameCityBean>?>?> {
                override fun onSuccess(result: ApiResult<PageDataBean<SameCityBean>?>?) {
                    onPageLoadSuccess()
                    // Applies the same page stamping as refreshCityPage, e.g. params.pageNum 3
                    // gives page 3 on the posted data.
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
        // Shows the page-loading state. loadCityDetail below makes the same request to the same
        // LiveData with no loading state and no failure handling.
        onPageLoading()
        sameCityRepository.getCityDetail(id,latitude,longitude,object : ApiCallback3<ApiResult<SameCityBean?>?> {
            override fun onSuccess(result: ApiResult<SameCityBean?>?) {
                onPageLoadSuccess()
                // Posts null when a success has no data, so cityDetail observers may receive a
                // null detail; failures post nothing.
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
        // Both failure callbacks are empty, so a failed request leaves cityDetail as it was and
        // shows the user nothing.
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
        // Posts whatever list the server returns for key, null included, to stringItems. That one
        // field serves every key, so two dictionary loads in a row overwrite each other there.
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

                // Both failure paths toast and give callback(false). On a server failure the toast
                // shows result?.msg, which may be null.
                override fun onFailure(result: ApiResult<Any?>?) {
                    onLoadFailure()
                    toastShort(result?.msg)
                    callback?.invoke(false)
                }

                override fun onSuccess(result: ApiResult<Any?>?) {
                    onLoadSuccess()
                    // callback(true) runs before the success toast. The toast text falls back to
                    // an empty string when the application context is null.
                    callback?.invoke(true)
                    toastShort(DratetiaApplication.getAppContext()?.getString(R.string.app_commit_ok) ?: "")
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onLoadFailure()
                    toastShort(AppNetworkConfig.networkError)
                    callback?.invoke(false)
                }
            })
    }

    /**
     * getEditBean, updateEdit and clearCache pass straight through to SameCityRepository, with no
     * request and no loading state.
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
        // Runs silently. Only a non-null Boolean is posted to switchState, and failures leave the
        // last state in place.
        sameCityRepository.getAuthState(object : ApiCallback3<ApiResult<Boolean>?> {
            override fun onSuccess(result: ApiResult<Boolean>?) {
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
     * 我的店铺; the callback gets null on any failure.
     */
    fun mallShopStorefrontMine(callback: (MallShopStorefrontBean?) -> Unit) {
        // Shares storefrontCallback with mallShopStorefrontSave, so neither of them shows a toast
        // or a loading state.
        sameCityRepository.mallShopStorefrontMine(storefrontCallback(callback))
    }

    /**
     * 店铺列表分页 of a city (null: every city), 20 a page; a failure or a page without data posts
     * nothing.
     */
    fun mallShopStorefrontPage(pageNum: Int, city: String?) {
        onPageLoading()
        // Uses Keys.PAGE_SIZE as the page size. Unlike loadPowerPage, it does not stamp pageNum
        // onto the posted data.
        sameCityRepository.mallShopStorefrontPage(pageNum, Keys.PAGE_SIZE, city, object : ApiCallback3<ApiResult<PageDataBean<MallShopStorefrontBean>>?> {
            override fun onSuccess(result: ApiResult<PageDataBean<MallShopStorefrontBean>>?) {
                onPageLoadSuccess()
                result?.data?.let { storefrontPageLiveData.postValue(it) }
            }

            override fun onFailure(result: ApiResult<PageDataBean<MallShopStorefrontBean>>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * 保存店铺资料; the callback gets the saved shop, or null on any failure.
     */
    fun mallShopStorefrontSave(params: MallShopStorefrontBean, callback: (MallShopStorefrontBean?) -> Unit) {
        sameCityRepository.mallShopStorefrontSave(params, storefrontCallback(callback))
    }

    /**
     * 加载二维码
     */
    fun loadQrCode(size: Int) {
        // Reads the QR content from the variable config same_city_qrcode. Failures are ignored, so
        // qrBitmap then never receives a value.
        commonRepository.getVariableConfig("same_city_qrcode", object : ApiCallback3<ApiResult<VariableConfInfoBean>> {
            override fun onSuccess(result: ApiResult<VariableConfInfoBean>?) {
                result?.run {
                    if (data != null) {
                        // Trims the configured text. A null variableVal gives null content, which
                        // is passed as is to syncEncodeQRCode and as an empty string to
                        // generateQrCode.
                        val content = data?.variableVal?.trim()
                        val bitmap =
                            QRCodeEncoder.syncEncodeQRCode(content, size)
                        // The bitmap posted is the one encoded on the line above. The lambda given
                        // to generateQrCode only decides when that post happens.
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
        // postValue lets this run on any thread; observers get the value later on the main thread,
        // and two quick calls can deliver only the last value.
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
        // The server answers with an Int id. A success without an id is treated as a failed
        // commit: it toasts app_commit_error and calls onResult(false).
        sameCityRepository.uploadCircle(params, object : ApiCallback3<ApiResult<Int?>?> {
            override fun onSuccess(result: ApiResult<Int?>?) {
                onLoadSuccess()
                val data = result?.data
                if (data != null) {
                    onResult?.invoke(true)

                    // Only posts of type 2 go on to the file upload. The upload state holding the
                    // new id is set first, then uploadToCos starts with the post's uploadPath,
                    // then the current state is posted on EventBus.
                    if (params.type == 2) {
                        // 发送上传状态事件
                        CommonRepository.setUploadState(UploadEvent(0, data, 1, false))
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
                // Code 310 goes only to onMessage and onResult is not called, so the caller has to
                // end that path itself. Any other server failure toasts and gives onResult(false).
                if (result?.code == "310") {
                    onMessage?.invoke(result.msg ?: "")
                } else {
                    toastShort(result?.msg)
                    onResult?.invoke(false)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.networkError)
                // A network failure reports onResult(false) without starting any upload, whatever
                // params.type is.
                onResult?.invoke(false)
            }
        })
    }


    /**
     * 同步视频状态
     */
    fun collectVideoStatus(foodId: Int?) {
        // A null id returns before any request. The outcome only reaches VideoStatusSyncCallback,
        // so nothing is posted or returned to the screen.
        if (foodId == null) return
        sameCityRepository.collectVideoStatus(
            foodId,
            VideoStatusSyncCallback()
        )
    }

    /**
     * The callback of a request whose data is the result itself: data on success, null (after a
     * toast) on any failure.
     */
    private fun <T> dataCallback(showLoading: Boolean, callback: (T?) -> Unit) =
        object : ApiCallback3<ApiResult<T>?> {
            // showLoading must match whether the caller opened onLoading: true closes that state
            // in each branch, and false leaves the loading state untouched.
            override fun onSuccess(result: ApiResult<T>?) {
                if (showLoading) onLoadSuccess()
                // A success without data still calls back with null, the same value failures give.
                // For example, a comment page answered without data looks like a failure to its
                // caller.
                callback(result?.data)
            }

            override fun onFailure(result: ApiResult<T>?) {
                if (showLoading) onLoadFailure()
                // The toast runs even when showLoading is false, so silent loads still show errors
                // to the user.
                toastShort(result?.msg)
                callback(null)
            }

            override fun onRequestFailure(throwable: Throwable) {
                if (showLoading) onLoadFailure()
                toastShort(AppNetworkConfig.networkError)
                callback(null)
            }
        }

    /** The callback of a shop storefront request: its data on success, null on any failure (no toast). */
    private fun storefrontCallback(callback: (MallShopStorefrontBean?) -> Unit) =
        object : ApiCallback3<ApiResult<MallShopStorefrontBean?>> {
            // No loading calls appear in these branches, and neither mallShopStorefrontMine nor
            // mallShopStorefrontSave opens any.
            override fun onSuccess(result: ApiResult<MallShopStorefrontBean?>?) {
                callback(result?.data)
            }

            override fun onFailure(result: ApiResult<MallShopStorefrontBean?>?) {
                callback(null)
            }

            override fun onRequestFailure(throwable: Throwable) {
                callback(null)
            }
        }

    /** A request whose success is all the caller needs: true when the server answered success. */
    private fun <T> okCallback(callback: (Boolean) -> Unit) = dataCallback<T>(true) { callback(it != null && it != false) }

    /** 我的入驻申请; onFail runs when the request fails. */
    fun getMyApply(callback: (SameCityApplyTempBean?) -> Unit, onFail: () -> Unit) {
        // Shows no toast and no loading state. A success without data calls callback(null), and
        // only the two failure paths run onFail.
        sameCityRepository.getMyApply(object : ApiCallback3<ApiResult<SameCityApplyTempBean>?> {
            override fun onSuccess(result: ApiResult<SameCityApplyTempBean>?) {
                callback(result?.data)
            }

            override fun onFailure(result: ApiResult<SameCityApplyTempBean>?) {
                onFail()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onFail()
            }
        })
    }

    /** 收藏的店铺, posted to favoritePageLiveData. */
    fun sameCityFavoritePage(pageNum: Int, showLoading: Boolean) {
        if (showLoading) onLoading()
        // The page size is fixed at 10. dataCallback posts null to favoritePageLiveData on any
        // failure, so observers must handle a null page.
        sameCityRepository.sameCityFavoritePage(pageNum, 10, dataCallback<PageDataBean<SameCityFavoriteBean>>(showLoading) {
            favoritePageLiveData.postValue(it)
        })
    }

    fun sameCityCommentPage(sameCityId: Int?, pageNum: Int, pageSize: Int, callback: (PageDataBean<SameCityCommentBean>?) -> Unit) {
        // Loads silently with no loading state, but dataCallback still toasts failures and hands
        // the callback null.
        sameCityRepository.sameCityCommentPage(sameCityId, pageNum, pageSize, dataCallback(false, callback))
    }

    fun sameCityCommentReply(commentId: Int?, content: String?, callback: (Boolean) -> Unit) {
        onLoading()
        // okCallback builds on dataCallback with showLoading true, which is why onLoading comes
        // first. It reports true for any non-null data except false, e.g. true or an id such as
        // 0L, and false for null or false.
        sameCityRepository.sameCityCommentReply(commentId, content, okCallback<Boolean>(callback))
    }

    fun sameCityCommentSave(comment: SameCityCommentBean, callback: (Boolean) -> Unit) {
        onLoading()
        // Same okCallback shape as sameCityCommentReply: the server's Boolean data decides the
        // result the callback receives.
        sameCityRepository.sameCityCommentSave(comment, okCallback<Boolean>(callback))
    }

    fun sameCityFishConditionLatest(sameCityId: Int?, callback: (SameCityFishConditionBean?) -> Unit) {
        sameCityRepository.sameCityFishConditionLatest(sameCityId, dataCallback(false, callback))
    }

    /**
     * Code "310" hands its message to onMessage, as uploadCircle does; otherwise onResult gets the
     * saved id, or null on failure.
     */
    fun sameCityFishConditionSave(bean: SameCityFishConditionBean, onMessage: (String) -> Unit, onResult: (Long?) -> Unit) {
        onLoading()
        sameCityRepository.sameCityFishConditionSave(bean, object : ApiCallback3<ApiResult<Long?>?> {
            override fun onSuccess(result: ApiResult<Long?>?) {
                onLoadSuccess()
                // A success without an id gives onResult(null), the same value a non-310 failure
                // gives.
                onResult(result?.data)
            }

            override fun onFailure(result: ApiResult<Long?>?) {
                onLoadFailure()
                if (result?.code == "310") {
                    onMessage(result.msg ?: "")
                } else {
                    toastShort(result?.msg)
                    onResult(null)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.networkError)
                onResult(null)
            }
        })
    }

    fun sameCityFishConditionUpdateHours(openHours: String?, callback: (Boolean) -> Unit) {
        onLoading()
        sameCityRepository.sameCityFishConditionUpdateHours(openHours, okCallback<Boolean>(callback))
    }

    fun sameCityBizStatOverview(sameCityId: Int?, callback: (SameCityBizStatBean?) -> Unit, showLoading: Boolean = true) {
        // The same flag goes to dataCallback, so false skips both opening and closing the loading
        // state.
        if (showLoading) onLoading()
        sameCityRepository.sameCityBizStatOverview(sameCityId, dataCallback(showLoading, callback))
    }

    fun sameCityBookingCreate(params: Map<String, Any?>, callback: (Boolean) -> Unit) {
        onLoading()
        // With okCallback<Long?>, any returned booking id counts as success; only null data gives
        // false.
        sameCityRepository.sameCityBookingCreate(params, okCallback<Long?>(callback))
    }

    fun sameCityBookingOwnerPage(sameCityId: Int?, status: Int?, pageNum: Int, pageSize: Int, callback: (PageDataBean<SameCityBookingBean>?) -> Unit) {
        sameCityRepository.sameCityBookingOwnerPage(sameCityId, status, pageNum, pageSize, dataCallback(false, callback))
    }

    fun sameCityBookingUpdateStatus(id: Long?, status: Int?, callback: (Boolean) -> Unit) {
        onLoading()
        // The onLoading above is closed by the loading-enabled dataCallback inside okCallback, as
        // in every okCallback caller here.
        sameCityRepository.sameCityBookingUpdateStatus(id, status, okCallback<Boolean>(callback))
    }

    fun sameCityDealPage(sameCityId: Int?, onlyOnSale: Boolean?, pageNum: Int, pageSize: Int, callback: (PageDataBean<SameCityDealBean>?) -> Unit) {
        sameCityRepository.sameCityDealPage(sameCityId, onlyOnSale, pageNum, pageSize, dataCallback(false, callback))
    }

    fun sameCityDealSave(bean: SameCityDealBean, callback: (Boolean) -> Unit) {
        onLoading()
        // As with bookings, any returned id means the deal was saved.
        sameCityRepository.sameCityDealSave(bean, okCallback<Long?>(callback))
    }

    fun sameCityDealUpdateStatus(id: Long?, status: Int?, callback: (Boolean) -> Unit) {
        onLoading()
        sameCityRepository.sameCityDealUpdateStatus(id, status, okCallback<Boolean>(callback))
    }

    fun sameCityAlbumList(sameCityId: Int?, callback: (List<SameCityAlbumBean>?) -> Unit) {
        sameCityRepository.sameCityAlbumList(sameCityId, dataCallback(false, callback))
    }

    fun sameCityAlbumAdd(bean: SameCityAlbumBean, callback: (Boolean) -> Unit) {
        onLoading()
        sameCityRepository.sameCityAlbumAdd(bean, okCallback<Long>(callback))
    }

    fun sameCityAlbumDelete(id: Int?, callback: (Boolean) -> Unit) {
        onLoading()
        // The Int id widens to Long for the repository; a null id stays null and is passed on as
        // null.
        sameCityRepository.sameCityAlbumDelete(id?.toLong(), okCallback<Boolean>(callback))
    }

    /**
     * Prepays a deal order; the server's pay fields reach the caller as MallWeChatPayBean, as in
     * requestWeChatPay.
     */
    fun sameCityDealOrderPrepay(params: Map<String, Any?>, callback: (MallWeChatPayBean?) -> Unit) {
        onLoading()
        // dataCallback(true) closes the onLoading above. Null data gives the callback null;
        // otherwise it maps the fields the same way requestWeChatPay does.
        sameCityRepository.sameCityDealOrderPrepay(params, dataCallback<SameCityPayBean?>(true) { data ->
            callback(data?.run {
                val payBean = MallWeChatPayBean()
                payBean.prepayId = prepayId
                payBean.packageValue = packageStr
                payBean.sign = sign
                payBean.noncestr = nonceStr
                payBean.partnerId = partnerId
                payBean.timestamp = timeStamp
                // payBean is the value of the run block, so it is what the callback receives.
                payBean
            })
        })
    }

    fun sameCityDealOrderVerify(verifyCode: String?, callback: (Boolean) -> Unit) {
        onLoading()
        sameCityRepository.sameCityDealOrderVerify(verifyCode, okCallback<Boolean>(callback))
    }

    fun sameCityDealOrderOwnerPage(sameCityId: Int?, verifyStatus: Int?, pageNum: Int, pageSize: Int, callback: (PageDataBean<SameCityDealOrderBean>?) -> Unit) {
        sameCityRepository.sameCityDealOrderOwnerPage(sameCityId, verifyStatus, pageNum, pageSize, dataCallback(false, callback))
    }

    /** 我的团购订单 (first page of 50); an empty list on failure. */
    fun sameCityDealOrderMinePage(verifyStatus: Int?, callback: (List<SameCityDealOrderBean>) -> Unit) {
        sameCityRepository.sameCityDealOrderMinePage(verifyStatus, 1, 50, dataCallback<FlexiblePage<SameCityDealOrderBean>>(false) {
            // A success without data also becomes an empty list, so the callback never receives
            // null.
            callback(it?.rows() ?: emptyList())
        })
    }

    fun sameCityDealOrderMineDetail(id: Long?, callback: (SameCityDealOrderBean?) -> Unit) {
        // Loads silently: the callback gets null on failure or when data is missing, and only
        // failures toast.
        sameCityRepository.sameCityDealOrderMineDetail(id, dataCallback(false, callback))
    }
}

/*
 * Backs the merchant screens by sending each request to a lazily created BusinessRepository and
 * turning the ApiCallback3 reply into UI effects. Action methods show the base class's loading
 * state, then close it with a success or failure hook. On failure they toast the server message or
 * a fixed generic text, and on success they run an optional lambda. List and detail loads use the
 * page-level hooks instead and post results into the exposed MutableLiveData fields, with the
 * requested page number written onto paged data. A small keyword history is kept in memory and
 * mirrored as JSON in ServerConfig's preferences, so loadSearchHistory should run before
 * addSearchKeyword or the stored list is overwritten.
 */
package com.dratetia.mall.mvvm.viewmodel

import android.graphics.Bitmap
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseViewModel
import com.dratetia.mall.api.params.BusinessParams
import com.dratetia.mall.api.params.GroupGoodsOrderParams
import com.dratetia.mall.api.params.GroupGoodsSearchParams
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.business.BusinessBean
import com.dratetia.mall.bean.business.BusinessCommentBean
import com.dratetia.mall.bean.business.BusinessGoodsBean
import com.dratetia.mall.bean.business.BusinessOrderSummaryBean
import com.dratetia.mall.bean.business.BusinessStateBean
import com.dratetia.mall.bean.business.BusinessVideoBean
import com.dratetia.mall.bean.business.BusinessWalletCenterBean
import com.dratetia.mall.bean.business.CardInfoBean
import com.dratetia.mall.bean.business.GroupGoodsBusinessBean
import com.dratetia.mall.bean.business.GroupGoodsBusinessDetailBean
import com.dratetia.mall.bean.business.GroupGoodsOrderBean
import com.dratetia.mall.bean.business.GroupGoodsPayBean
import com.dratetia.mall.bean.business.WithdrawalRecordBean
import com.dratetia.mall.bean.punctuation.EnvironmentBean
import com.dratetia.mall.mvvm.repository.BusinessRepository
import com.dratetia.mall.util.JsonUtil

import log.Logger

import app.config.ServerConfig

import com.google.gson.reflect.TypeToken

/**
 * Methods here fall into three groups: action calls that take a success lambda, loads that post to
 * LiveData, and silent calls that have empty failure callbacks. A new method should follow the
 * group whose loading hooks it needs.
 */
class BusinessViewModel : MVVMBaseViewModel() {

    /**
     * The lazy delegate builds the repository on first use, so a view model that never makes a
     * request never creates it. Every network method below shares this one instance.
     */
    private val repository by lazy { BusinessRepository() }
    /**
     * Writes to every LiveData field go through postValue, which can be called from any thread. If
     * several posts arrive before the main thread runs, observers get only the latest value. Both
     * businessInfo and loadBusiness post here, so an observer cannot tell which request produced a
     * value.
     */
    val businessLiveData = MutableLiveData<BusinessBean>()
    /**
     * The element type is nullable so the loaders can signal three cases: a non-empty list, an
     * empty list when the request succeeded but returned nothing, and null when the request
     * failed.
     */
    val environmentsLiveData = MutableLiveData<List<EnvironmentBean>?>()
    /**
     * This field has the same three-case rule as environmentsLiveData, but loadUserEnvironments
     * feeds it from a separate repository call.
     */
    val otherEnvironmentsLiveData = MutableLiveData<List<EnvironmentBean>?>()
    /**
     * Paged results carry the requested page number, set in the success callback, so an observer
     * can tell which page arrived.
     */
    val videoPageLiveData = MutableLiveData<PageDataBean<BusinessVideoBean>>()
    /**
     * Both goodsList and loadGoodsPage post here, so an observer receives pages from either
     * request alike.
     */
    val goodsPageLiveData = MutableLiveData<PageDataBean<BusinessGoodsBean>>()
    val groupGoodsPageLiveData = MutableLiveData<PageDataBean<GroupGoodsBusinessBean>>()
    val commentPageLiveData = MutableLiveData<PageDataBean<BusinessCommentBean>>()
    /**
     * Holds nullable detail data. Both refreshGroupGoodsDetail and loadGroupGoodsDetail post here,
     * and a successful reply without data posts null, which clears the detail for observers.
     */
    val groupGoodsDetailLiveData = MutableLiveData<GroupGoodsBusinessDetailBean?>()
    val groupOrderPageLiveData = MutableLiveData<PageDataBean<GroupGoodsOrderBean>>()
    val withdrawalPageLiveData = MutableLiveData<PageDataBean<WithdrawalRecordBean>>()

    /**
     * In-memory copy of the group-goods search keywords, newest first. loadSearchHistory refills
     * it from preferences, and clearSearchHistory and addSearchKeyword write it back as JSON under
     * the same key.
     */
    private val searchHistory: MutableList<String> = ArrayList()
    /**
     * Upper bound on stored keywords. addSearchKeyword trims the list to one less than this before
     * it prepends.
     */
    private val maxHistorySize = 10

    /**
     * SMS type values handed to the repository. Each public send method and its matching submit
     * method pass the same constant, which keeps the two calls paired.
     */
    private val updateMobileType = "updateMobile"
    private val bindingCardType = "bindingCard"
    private val businessJoinType = "businessJoin"

    /**
     * Shared body of the three send-code wrappers. It shows loading, asks the repository for a
     * code of the given type, and on success toasts a fixed confirmation before running success. A
     * server-side failure toasts the server's msg, which may be null, and a transport failure
     * toasts a generic text. success never runs on either failure path.
     */
    private fun sendCode(mobile: String?, smsType: String?, success: (() -> Unit)? = null) {
        onLoading()
        repository.sendCode(mobile, smsType,object : ApiCallback3<ApiResult<String>>{
            override fun onSuccess(result: ApiResult<String>?) {
                onLoadSuccess()
                toastShort("验证码发送成功，请注意查收~")
                success?.invoke()
            }

            override fun onFailure(result: ApiResult<String>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort("发生一些问题~")
            }

        })
    }

    /**
     * Counterpart to sendCode for the three submit wrappers. Unlike sendCode it shows no toast on
     * success and leaves feedback to the success lambda. Every parameter defaults to null and is
     * passed on without checks.
     */
    private fun submitVerification(mobile: String? = null, code: String? = null, smsType: String? = null, success: (() -> Unit)? = null) {
        onLoading()
        repository.submitVerification(mobile, code, smsType, object : ApiCallback3<ApiResult<Any>>{
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                success?.invoke()
            }

            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort("发生一些问题~")
            }

        })
    }

    /**
     * Passes the CardInfoBean returned by the server to success. That value can be null if the
     * result or its data is null, so the lambda must handle null.
     */
    fun bindCard(params: CardInfoBean, success: ((CardInfoBean?) -> Unit)? = null) {
        onLoading()
        repository.bindCard(params, object : ApiCallback3<ApiResult<CardInfoBean>> {
            override fun onFailure(result: ApiResult<CardInfoBean>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<CardInfoBean>?) {
                onLoadSuccess()
                success?.invoke(result?.data)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort("发生一些问题~")
            }
        })
    }

    /**
     * 发送验证码
     */
    fun sendBindingCode(phone: String, success: (() -> Unit)? = null) {
        // Sends with bindingCardType, the type that submitBindingCard also uses.
        sendCode(phone, bindingCardType, success)
    }

    fun sendJoinCode(phone: String, success: (() -> Unit)? = null) {
        // Sends with businessJoinType, the type that submitBusinessJoin also uses.
        sendCode(phone, businessJoinType, success)
    }

    fun sendUpdateMobileCode(phone: String, success: (() -> Unit)? = null) {
        // Sends with updateMobileType, the type that submitUpdateMobile also uses.
        sendCode(phone, updateMobileType, success)
    }

    fun submitUpdateMobile(phone: String? = null, code: String? = null, success: (() -> Unit)? = null) {
        // Submits with updateMobileType, matching sendUpdateMobileCode.
        submitVerification(phone, code, updateMobileType, success)
    }

    fun submitBusinessJoin(phone: String? = null, code: String? = null, success: (() -> Unit)? = null) {
        // Submits with businessJoinType, matching sendJoinCode.
        submitVerification(phone, code, businessJoinType, success)
    }

    fun submitBindingCard(phone: String? = null, code: String? = null, success: (() -> Unit)? = null) {
        // Submits with bindingCardType, matching sendBindingCode.
        submitVerification(phone, code, bindingCardType, success)
    }

    /**
     * This check passes a boolean flag to the repository instead of one of the type strings, and
     * it sends only the code, with no phone number. success runs only when the repository reports
     * success.
     */
    fun verifyCode(isBindCode: Boolean, code: String? = null, success: (() -> Unit)? = null) {
        onLoading()
        repository.verifyCode(isBindCode, code,object : ApiCallback3<ApiResult<String>>{
            override fun onSuccess(result: ApiResult<String>?) {
                onLoadSuccess()
                success?.invoke()
            }

            override fun onFailure(result: ApiResult<String>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort("发生一些问题~")
            }
        })
    }

    /**
     * Passes two optional strings to the repository as they are. success runs only when the
     * repository reports success; both failure paths toast.
     */
    fun submitStrings(first: String? = null, second: String? = null, success: (() -> Unit)? = null) {
        onLoading()
        repository.submitStrings(first, second, object : ApiCallback3<ApiResult<Any>>{
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                success?.invoke()
            }

            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort("发生一些问题~")
            }
        })
    }

    /**
     * totalAmount is passed on unchanged, with no check for null, zero or negative values. success
     * runs only when the repository reports success.
     */
    fun withdraw(totalAmount: Int? = null, success: (() -> Unit)? = null) {
        onLoading()
        repository.withdraw(totalAmount, object : ApiCallback3<ApiResult<Any>>{
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                success?.invoke()
            }

            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort("发生一些问题~")
            }
        })
    }

    /**
     * Fire-and-forget request. Every callback is empty, so no loading hook runs, no toast appears
     * and any failure is dropped without a trace.
     */
    fun reloadBusiness() {
        repository.reloadBusiness(object : ApiCallback3<ApiResult<Any>>{
            override fun onSuccess(result: ApiResult<Any>?) {
            }

            override fun onFailure(result: ApiResult<Any>?) {
            }

            override fun onRequestFailure(throwable: Throwable) {
            }
        })
    }

    /**
     * Fire-and-forget in the same way as reloadBusiness: no loading hooks, no toasts, and failures
     * are ignored.
     */
    fun reloadWallet() {
        repository.reloadWallet(object : ApiCallback3<ApiResult<Any>>{
            override fun onSuccess(result: ApiResult<Any>?) {
            }

            override fun onFailure(result: ApiResult<Any>?) {
            }

            override fun onRequestFailure(throwable: Throwable) {
            }
        })
    }

    /**
     * Runs entirely on the calling thread and calls callback before returning. Empty content skips
     * encoding and yields null. Otherwise the bitmap from the synchronous encoder is passed on as
     * is, so encoding on the main thread blocks it for that time.
     */
    fun generateQrCode(content: String, size: Int, callback: (Bitmap?) -> Unit)  {
        if (!TextUtils.isEmpty(content)) {
            callback.invoke(
                QRCodeEncoder.syncEncodeQRCode(content, size)
            )
        } else {
            callback.invoke(null)
        }
    }

    /**
     * All three order values default to null and reach the repository without checks. The flow is
     * the usual one: loading, then success lambda or toast.
     */
    fun refundOrder(
        platformType: String? = null,
        tradeNo: String? = null,
        refund: Int? = null,
        success: (() -> Unit)? = null
    ) {
        onLoading()
        repository.refundOrder(platformType, tradeNo, refund,object : ApiCallback3<ApiResult<Any>>{
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                success?.invoke()
            }

            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort("发生一些问题~")
            }
        })
    }

    /**
     * Finishes the order identified by platNo. success runs only after the repository reports
     * success.
     */
    fun completeOrder(platNo: String? = null, success: (() -> Unit)? = null) {
        onLoading()
        repository.completeOrder(platNo, object : ApiCallback3<ApiResult<Any>>{
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                success?.invoke()
            }

            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort("发生一些问题~")
            }
        })
    }

    /**
     * isShowPageLoading is a nullable flag compared with true, so both null and false skip
     * onLoading and the failure hooks. onSuccess receives the data unwrapped from the result.
     */
    fun walletCenter(
        onSuccess: ((BusinessWalletCenterBean) -> Unit)? = null,
        isShowPageLoading: Boolean? = false
    ) {
        if (isShowPageLoading == true) {
            onLoading()
        }
        repository.walletCenter(object : ApiCallback3<ApiResult<BusinessWalletCenterBean>> {

            override fun onSuccess(result: ApiResult<BusinessWalletCenterBean>?) {
                onLoadSuccess()
                onSuccess?.invoke(result?.data!!)
            }

            override fun onFailure(result: ApiResult<BusinessWalletCenterBean>?) {
                if (isShowPageLoading == true) {
                    onLoadFailure()
                }
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                if (isShowPageLoading == true) {
                    onLoadFailure()
                }
                toastShort("发生一些问题~")
            }
        })
    }

    fun payment(
        payType: String? = null,
        totalAmount: Int? = null,
        success: (() -> Unit)? = null
    ) {
        onLoading()
        repository.payment(payType, totalAmount,object : ApiCallback3<ApiResult<Any>>{
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                success?.invoke()
            }

            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort("发生一些问题~")
            }

        })
    }

    /**
     * Behaves like its siblings, except that a server failure also writes the server msg to the
     * log and toasts before calling onLoadFailure.
     */
    fun submitBusinessInfo(params: BusinessParams, success: (() -> Unit)? = null) {
        onLoading()
        repository.submitBusinessInfo(params, object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                success?.invoke()
            }

            override fun onFailure(result: ApiResult<Any>?) {
                Logger.log("onFailure${result?.msg}")
                toastShort(result?.msg)
                onLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                toastShort("发生一些问题~")
                onLoadFailure()
            }
        })
    }

    /**
     * Same loading, toast and success pattern as submitBusiness, but it calls the repository's
     * create endpoint.
     */
    fun createBusiness(params: BusinessParams, success: (() -> Unit)? = null) {
        onLoading()
        repository.createBusiness(params, object : ApiCallback3<ApiResult<Any>> {

            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                success?.invoke()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort("发生一些问题~")
            }
        })
    }

    /**
     * Sends the whole BusinessParams to the status-update call. Which fields count is decided by
     * the repository, not here.
     */
    fun updateBusinessStatus(
        params: BusinessParams,
        success: (() -> Unit)? = null
    ) {
        onLoading()
        repository.updateBusinessStatus(params,object : ApiCallback3<ApiResult<Any>>{
            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                success?.invoke()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort("发生一些问题~")
            }

        })
    }

    /**
     * The reason is optional and passed on as is. success runs only when the repository reports
     * success.
     */
    fun cancelBusiness(
        reason: String? = null,
        success: (() -> Unit)? = null
    ) {
        onLoading()
        repository.cancelBusiness(reason,object : ApiCallback3<ApiResult<Any>>{
            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                success?.invoke()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort("发生一些问题~")
            }
        })
    }

    /**
     * Checks a group code by fetching the matching order detail rather than calling a separate
     * check. success runs only when the reply carries data whose status equals 8. Any other
     * status, missing data or a server failure toasts the same invalid-code message. For example,
     * status 8 runs success, while status 3 or a null data field shows the toast and skips
     * success.
     */
    fun verifyGroupCode(
        groupCode: String? = null,
        platNo: String? = null,
        orderNo: String? = null,
        success: (() -> Unit)? = null
    ) {
        onLoading()
        repository.groupGoodsOrderDetail(groupCode, platNo,orderNo, object : ApiCallback3<ApiResult<GroupGoodsOrderBean>>{
            override fun onSuccess(result: ApiResult<GroupGoodsOrderBean>?) {
                onLoadSuccess()
                // When data is null the safe call makes the comparison false, so a reply without
                // data takes the invalid branch instead of throwing.
                if (result != null && result.data?.status == 8) {
                    success?.invoke()
                } else {
                    toastShort("团购码无效")
                }
            }

            override fun onFailure(result: ApiResult<GroupGoodsOrderBean>?) {
                onLoadFailure()
                Logger.log(result?.msg)
                // The server msg is only logged; the user always sees the fixed invalid-code text,
                // whatever the server returned.
                toastShort("团购码无效")
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort("发生了一些问题~")
            }

        })
    }

    /**
     * Same flow as createBusiness and submitBusinessInfo, but it calls the repository's submit
     * endpoint.
     */
    fun submitBusiness(params: BusinessParams, success: (() -> Unit)? = null) {
        onLoading()
        repository.submitBusiness(params, object : ApiCallback3<ApiResult<Any>> {

            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                success?.invoke()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort("发生一些问题~")
            }

        })
    }

    /**
     * A page-level load that posts the BusinessBean into businessLiveData. showLoading gates only
     * the start hook. Both failure paths post nothing, so observers keep the last value they had.
     */
    fun businessInfo(merchantNo: String? = null, showLoading: Boolean = false) {
        if (showLoading) {
            onPageLoading()
        }
        repository.businessInfo(merchantNo, callback = object : ApiCallback3<ApiResult<BusinessBean>>{
            override fun onFailure(result: ApiResult<BusinessBean>?) {
                onPageLoadFailure()
            }

            override fun onSuccess(result: ApiResult<BusinessBean>?) {
                onPageLoadSuccess()
                // A null result returns here after the page has already been told the load
                // succeeded, so no value is posted. A non-null result with null data posts null.
                result ?: return
                businessLiveData.postValue(result.data)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * Same posting behaviour as businessInfo, but it always shows page loading and calls
     * repository.business instead of businessInfo.
     */
    fun loadBusiness(merchantNo: String? = null) {
        onPageLoading()
        repository.business(merchantNo, callback = object : ApiCallback3<ApiResult<BusinessBean>>{
            override fun onFailure(result: ApiResult<BusinessBean>?) {
                onPageLoadFailure()
            }

            override fun onSuccess(result: ApiResult<BusinessBean>?) {
                onPageLoadSuccess()
                result ?: return
                businessLiveData.postValue(result.data)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * Callback version of loadBusiness with no loading hooks and no LiveData. callback runs only
     * on success with a non-null result, and it may then receive null data. On either failure path
     * it is never called, so callers must not wait on it.
     */
    fun businessWithMerchantNo(
        merchantNo: String? = null,
        callback: (BusinessBean?) -> Unit
    ) {
        repository.business(merchantNo, callback = object : ApiCallback3<ApiResult<BusinessBean>> {

            override fun onSuccess(result: ApiResult<BusinessBean>?) {
                if (result==null){
                    return
                }
                callback.invoke(result.data)
            }

            override fun onFailure(result: ApiResult<BusinessBean>?) {

            }

            override fun onRequestFailure(throwable: Throwable) {

            }
        })
    }

    fun goodsList(
        merchantNo: String?,
        productType: Int?,
        state: Int?,
        page: Int,
        pageSize: Int,
        isShowPageLoading: Boolean
    ) {
        // Only the start hook depends on the flag. The success and failure page hooks run on every
        // reply.
        if (isShowPageLoading) {
            onPageLoading()
        }
        repository.goodsList(
            merchantNo, productType, state, page, pageSize,
            object : ApiCallback3<ApiResult<PageDataBean<BusinessGoodsBean>>> {
                override fun onSuccess(result: ApiResult<PageDataBean<BusinessGoodsBean>>?) {
                    onPageLoadSuccess()
                    val data = result?.data ?: return
                    // Overwrites page with the number that was requested, whatever the server put
                    // there. A request for page 2 posts data with page equal to 2, so observers
                    // can tell a first page from a later one.
                    data.page = page
                    goodsPageLiveData.postValue(data)
                }

                override fun onFailure(result: ApiResult<PageDataBean<BusinessGoodsBean>>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            }
        )
    }

    /**
     * The first argument is passed to repository.goodsDetail unchanged. success gets the goods
     * only when the reply has data.
     */
    fun goodsDetail(merchantNo: String?, success: ((BusinessGoodsBean) -> Unit)? = null) {
        onLoading()
        repository.goodsDetail(merchantNo, object : ApiCallback3<ApiResult<BusinessGoodsBean>>{
            override fun onSuccess(result: ApiResult<BusinessGoodsBean>?) {
                onLoadSuccess()
                // The elvis return skips success when data is null, which is what makes the
                // non-null assertion on the next line hold.
                result?.data ?: return
                success?.invoke(result.data!!)
            }

            override fun onFailure(result: ApiResult<BusinessGoodsBean>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort("发生一些问题~")
            }

        })
    }

    /**
     * Sends the full BusinessGoodsBean for an update. success runs only when the repository
     * reports success.
     */
    fun updateGoods(params: BusinessGoodsBean, success: (() -> Unit)? = null) {
        onLoading()
        repository.updateGoods(params, object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                success?.invoke()
            }

            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort("发生一些问题~")
            }
        })
    }

    /**
     * Same flow as updateGoods but calls the save endpoint. Whether a new record is created
     * depends on the repository.
     */
    fun saveGoods(params: BusinessGoodsBean, success: (() -> Unit)? = null) {
        onLoading()
        repository.saveGoods(params, object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                success?.invoke()
            }

            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort("发生一些问题~")
            }
        })
    }

    /**
     * auditStatus defaults to null and is passed on as an optional filter. The requested page
     * number is written onto the posted page.
     */
    fun videoPage(
        merchantNo: String?,
        page: Int,
        pageSize: Int,
        auditStatus: Int? = null,
        isShowPageLoading: Boolean
    ) {
        if (isShowPageLoading) {
            onPageLoading()
        }
        repository.videoPage(
            merchantNo,
            page,
            pageSize,
            auditStatus,
            object : ApiCallback3<ApiResult<PageDataBean<BusinessVideoBean>>> {
                override fun onSuccess(result: ApiResult<PageDataBean<BusinessVideoBean>>?) {
                    onPageLoadSuccess()
                    val data = result?.data ?: return
                    data.page = page
                    videoPageLiveData.postValue(data)
                }

                override fun onFailure(result: ApiResult<PageDataBean<BusinessVideoBean>>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * The reply type is ApiResult<String>, but the string is never read; success takes no
     * arguments.
     */
    fun saveVideo(params: BusinessVideoBean, success: (() -> Unit)? = null) {
        onLoading()
        repository.saveVideo(params,object : ApiCallback3<ApiResult<String>>{
            override fun onSuccess(result: ApiResult<String>?) {
                onLoadSuccess()
                success?.invoke()
            }

            override fun onFailure(result: ApiResult<String>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort("发生一些问题~")
            }

        })
    }

    /**
     * The video is identified by an Int number. success runs only after the repository reports
     * success.
     */
    fun deleteVideo(videoNo: Int, success: (() -> Unit)? = null) {
        onLoading()
        repository.deleteVideo(videoNo, object : ApiCallback3<ApiResult<Any>>{
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                success?.invoke()
            }

            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort("发生一些问题~")
            }

        })
    }

    /**
     * Posts a new comment built by the caller. success runs only when the repository reports
     * success.
     */
    fun submitComment(
        params: BusinessCommentBean,
        success: (() -> Unit)? = null
    ) {
        onLoading()
        repository.submitComment(params, object : ApiCallback3<ApiResult<Any>>{
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                success?.invoke()
            }

            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort("发生一些问题~")
            }

        })
    }

    /**
     * Every filter flag and identifier defaults to null and reaches the repository in the order
     * shown. pageNum is written onto the posted page the same way as in goodsList.
     */
    fun commentPage(
        pageNum: Int,
        pageSize: Int,
        containImg: Boolean? = null,
        latest: Boolean? = null,
        lowMark: Boolean? = null,
        productType: Int? = null,
        merchantNo: String? = null,
        isShowPageLoading: Boolean
    ) {
        if (isShowPageLoading) {
            onPageLoading()
        }
        repository.commentPage(
            pageNum, pageSize, containImg, latest, lowMark, productType, merchantNo,
            object : ApiCallback3<ApiResult<PageDataBean<BusinessCommentBean>>> {
                override fun onSuccess(result: ApiResult<PageDataBean<BusinessCommentBean>>?) {
                    onPageLoadSuccess()
                    val data = result?.data ?: return
                    data.page = pageNum
                    commentPageLiveData.postValue(data)
                }

                override fun onFailure(result: ApiResult<PageDataBean<BusinessCommentBean>>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * Same pattern as submitComment, but it calls the update endpoint with an existing comment
     * bean.
     */
    fun updateComment(params: BusinessCommentBean, success: (() -> Unit)? = null) {
        onLoading()
        repository.updateComment(params, object : ApiCallback3<ApiResult<Any>>{
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                success?.invoke()
            }

            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort("发生一些问题~")
            }

        })
    }

    /**
     * Silent version of loadGroupGoodsDetail: it runs no page hooks and ignores failures. A
     * success without data posts null and clears the detail for observers.
     */
    fun refreshGroupGoodsDetail(
        merchantNo: String? = null,
        productType: Int?
    ) {
        repository.groupGoodsDetail(
            merchantNo,
            productType,
            object : ApiCallback3<ApiResult<GroupGoodsBusinessDetailBean>> {
                override fun onSuccess(result: ApiResult<GroupGoodsBusinessDetailBean>?) {
                    val data = result?.data
                    groupGoodsDetailLiveData.postValue(data)
                }

                override fun onFailure(result: ApiResult<GroupGoodsBusinessDetailBean>?) {

                }

                override fun onRequestFailure(throwable: Throwable) {

                }
            })
    }

    /**
     * Rebuilds the in-memory history from the stored JSON array. The list is cleared first, so a
     * missing or empty preference (including a null sp()) leaves it empty and returns null.
     * Otherwise the method returns searchHistory itself, a live mutable reference that later add
     * or clear calls change under the caller.
     */
    fun loadSearchHistory(): MutableList<String>? {
        searchHistory.clear()

        val value = ServerConfig.sp()?.string("KEY_GROUP_GOODS_SEARCH_KEYWORD_HISTORY")
        if (TextUtils.isEmpty(value)) return null
        // An anonymous TypeToken subclass keeps List<String> as a runtime Type, because generic
        // type arguments are otherwise erased.
        val type = object : TypeToken<List<String>>() {}.type
        val list = JsonUtil.parseArray<String>(value, type)
        searchHistory.addAll(list)
        return searchHistory
    }

    /**
     * Empties memory and stores the empty list under the same key instead of removing the key. It
     * returns true in every case.
     */
    fun clearSearchHistory(): Boolean {
        searchHistory.clear()
        ServerConfig.sp()?.put(
            "KEY_GROUP_GOODS_SEARCH_KEYWORD_HISTORY",
            JsonUtil.toJSONString(searchHistory)
        )
        return true
    }

    /**
     * Moves a repeated keyword to the front instead of adding it twice, trims the oldest entries,
     * prepends, then stores the whole list. With a limit of 10: ten stored entries and a new
     * keyword keep the first nine and add the new one, giving ten. A keyword already at index 5 of
     * ten is removed first, leaving nine, so no trim happens. It always returns true.
     */
    fun addSearchKeyword(keyword: String): Boolean {
        if (searchHistory.contains(keyword)) {
            searchHistory.remove(keyword)
        }
        if (searchHistory.size >= maxHistorySize) {
            // keep room for the new keyword so the history never exceeds maxHistorySize
            val list = arrayListOf<String>()
            // The nine newest entries are copied into a new list before clearing. subList is a
            // view over searchHistory, and clearing the backing list would make that view invalid.
            searchHistory.subList(0, maxHistorySize - 1).forEach { list.add(it) }
            searchHistory.clear()
            searchHistory.addAll(list)
        }
        searchHistory.add(0, keyword)

        // Writes through the nullable sp(); if sp() is null the in-memory list changes but nothing
        // is stored.
        ServerConfig.sp()?.put(
            "KEY_GROUP_GOODS_SEARCH_KEYWORD_HISTORY",
            JsonUtil.toJSONString(searchHistory)
        )
        return true
    }

    /**
     * Passes the payment bean built from the order params to success. Both failure paths toast
     * instead.
     */
    fun groupGoodsCreatePayment(
        params: GroupGoodsOrderParams,
        success: ((GroupGoodsPayBean) -> Unit)? = null
    ) {
        onLoading()
        repository.groupGoodsCreatePayment(params, object : ApiCallback3<ApiResult<GroupGoodsPayBean>> {
            override fun onSuccess(result: ApiResult<GroupGoodsPayBean>?) {
                onLoadSuccess()
                success?.invoke(result?.data!!)
            }

            override fun onFailure(result: ApiResult<GroupGoodsPayBean>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort("发生一些问题~")
            }
        })
    }

    /**
     * Requests payment data for an existing order number and passes the bean to success.
     */
    fun groupGoodsOrderPayment(
        orderNo: String? = null,
        success: ((GroupGoodsPayBean) -> Unit)? = null
    ) {
        onLoading()
        repository.groupGoodsOrderPayment(orderNo, object : ApiCallback3<ApiResult<GroupGoodsPayBean>> {
            override fun onSuccess(result: ApiResult<GroupGoodsPayBean>?) {
                onLoadSuccess()
                success?.invoke(result?.data!!)
            }

            override fun onFailure(result: ApiResult<GroupGoodsPayBean>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort("发生一些问题~")
            }

        })
    }

    /**
     * Posts into goodsPageLiveData, the same field goodsList feeds, using a different repository
     * call and optional filters. The requested page number is written onto the result.
     */
    fun loadGoodsPage(
        page: Int,
        pageSize: Int,
        productType: Int? = null,
        merchantNo: String? = null,
        isShowPageLoading: Boolean
    ) {
        if (isShowPageLoading) {
            onPageLoading()
        }
        repository.goodsPage(
            page,
            pageSize,
            productType,
            merchantNo,
            object : ApiCallback3<ApiResult<PageDataBean<BusinessGoodsBean>>> {
                override fun onSuccess(result: ApiResult<PageDataBean<BusinessGoodsBean>>?) {
                    onPageLoadSuccess()
                    val data = result?.data ?: return
                    data.page = page
                    goodsPageLiveData.postValue(data)
                }

                override fun onFailure(result: ApiResult<PageDataBean<BusinessGoodsBean>>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * Cleans up the reply before posting. A non-empty list is posted as is; an empty list, null
     * data or a null result posts a new empty list. Either failure posts null, so observers can
     * tell an empty reply from a failed one.
     */
    fun loadUserEnvironments(showPageLoading: Boolean) {
        if (showPageLoading) {
            onPageLoading()
        }
        repository.otherEnvironments(object : ApiCallback3<ApiResult<List<EnvironmentBean>>> {
            override fun onSuccess(result: ApiResult<List<EnvironmentBean>>?) {
                onPageLoadSuccess()
                // run returns the Unit from postValue, which is not null, so the elvis branch runs
                // only when result or its data is null.
                result?.data?.run {
                    if (isNotEmpty()){
                        otherEnvironmentsLiveData.postValue(this)
                    }else{
                        otherEnvironmentsLiveData.postValue(mutableListOf())
                    }
                } ?: otherEnvironmentsLiveData.postValue(mutableListOf())
            }

            override fun onFailure(result: ApiResult<List<EnvironmentBean>>?) {
                onPageLoadFailure()
                otherEnvironmentsLiveData.postValue(null)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
                otherEnvironmentsLiveData.postValue(null)
            }
        })
    }

    /**
     * Same cleanup and three-case posting as loadUserEnvironments, but it uses
     * repository.environments and environmentsLiveData.
     */
    fun loadEnvironments(showPageLoading: Boolean) {
        if (showPageLoading) {
            onPageLoading()
        }
        repository.environments(object : ApiCallback3<ApiResult<List<EnvironmentBean>>> {
            override fun onSuccess(result: ApiResult<List<EnvironmentBean>>?) {
                onPageLoadSuccess()
                result?.data?.run {
                    if (isNotEmpty()){
                        environmentsLiveData.postValue(this)
                    }else{
                        environmentsLiveData.postValue(mutableListOf())
                    }
                } ?: environmentsLiveData.postValue(mutableListOf())
            }

            override fun onFailure(result: ApiResult<List<EnvironmentBean>>?) {
                onPageLoadFailure()
                environmentsLiveData.postValue(null)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
                environmentsLiveData.postValue(null)
            }
        })
    }

    /**
     * showLoading gates only onLoading. The url is passed on as given, including null, and
     * callback receives the response string.
     */
    fun fetchStringData(url: String? = null, callback: ((String) -> Unit)? = null, showLoading: Boolean) {
        if (showLoading) {
            onLoading()
        }
        repository.fetchStringData(url, object : ApiCallback3<ApiResult<String>>{

            override fun onSuccess(result: ApiResult<String>?) {
                onLoadSuccess()
                callback?.invoke(result?.data!!)
            }

            override fun onFailure(result: ApiResult<String>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort("发生一些问题~")
            }
        })
    }

    /**
     * Unlike fetchStringData, this always shows loading and skips onSuccess when the reply has no
     * data.
     */
    fun fetchStringResult(url: String?, onSuccess: (String) -> Unit) {
        onLoading()
        repository.fetchStringResult(url, object : ApiCallback3<ApiResult<String>>{
            override fun onSuccess(result: ApiResult<String>?) {
                onLoadSuccess()
                result?.data ?: return
                onSuccess.invoke(result.data!!)
            }

            override fun onFailure(result: ApiResult<String>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort("发生一些问题~")
            }

        })
    }

    /**
     * Loads one page of withdrawal records and writes the requested page number onto it before
     * posting.
     */
    fun loadWithdrawals(
        page: Int,
        pageSize: Int,
        isShowPageLoading: Boolean,
    ) {
        if (isShowPageLoading) {
            onPageLoading()
        }
        repository.withdrawalRecords(
            page,
            pageSize,
            object : ApiCallback3<ApiResult<PageDataBean<WithdrawalRecordBean>>> {
                override fun onSuccess(result: ApiResult<PageDataBean<WithdrawalRecordBean>>?) {
                    onPageLoadSuccess()
                    val data = result?.data ?: return
                    data.page = page
                    withdrawalPageLiveData.postValue(data)
                }

                override fun onFailure(result: ApiResult<PageDataBean<WithdrawalRecordBean>>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * Runs no loading hooks and always answers the caller. Both failure paths only log and pass
     * success a BusinessOrderSummaryBean(0, 0, 0), so the screen can still show values.
     */
    fun orderSummary(
        userBusinessNo: String? = null,
        success: ((BusinessOrderSummaryBean) -> Unit)? = null
    ) {
        repository.orderSummary(userBusinessNo, object : ApiCallback3<ApiResult<BusinessOrderSummaryBean>> {
            override fun onSuccess(result: ApiResult<BusinessOrderSummaryBean>?) {
                success?.invoke(result?.data!!)
            }

            override fun onFailure(result: ApiResult<BusinessOrderSummaryBean>?) {
                success?.invoke(BusinessOrderSummaryBean(0, 0, 0))
                Logger.log(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                Logger.log("发生一点问题")
                success?.invoke(BusinessOrderSummaryBean(0, 0, 0))
            }
        })
    }

    /**
     * params.pageNum is nullable but asserted when it is written onto the posted page, so callers
     * must set it before calling.
     */
    fun loadGroupGoods(params: GroupGoodsSearchParams, showPageLoading: Boolean) {
        if (showPageLoading) {
            onPageLoading()
        }

        repository.groupGoodsPage(params, object : ApiCallback3<ApiResult<PageDataBean<GroupGoodsBusinessBean>>>{
            override fun onSuccess(result: ApiResult<PageDataBean<GroupGoodsBusinessBean>>?) {
                onPageLoadSuccess()
                val data = result?.data ?: return
                data.page = params.pageNum!!
                groupGoodsPageLiveData.postValue(data)
            }

            override fun onFailure(result: ApiResult<PageDataBean<GroupGoodsBusinessBean>>?) {
                // A server failure whose code is the string "301" is reported to the page as a
                // successful load, with nothing posted. Every other server failure is a page
                // failure.
                if (result?.code == "301") {
                    onPageLoadSuccess()
                } else {
                    onPageLoadFailure()
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }

        })
    }

    /**
     * Always shows page loading. A success without data posts null into groupGoodsDetailLiveData
     * instead of keeping the previous detail.
     */
    fun loadGroupGoodsDetail(merchantNo: String? = null, productType: Int?) {
        onPageLoading()
        repository.groupGoodsDetail(merchantNo, productType, object : ApiCallback3<ApiResult<GroupGoodsBusinessDetailBean>>{
            override fun onSuccess(result: ApiResult<GroupGoodsBusinessDetailBean>?) {
                onPageLoadSuccess()
                val data = result?.data
                groupGoodsDetailLiveData.postValue(data)
            }

            override fun onFailure(result: ApiResult<GroupGoodsBusinessDetailBean>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * Fetches one order at page level. callback receives the order on success and is not called on
     * either failure path.
     */
    fun loadGroupGoodsOrder(
        platNo: String? = null,
        groupCode: String? = null,
        orderNo: String? = null,
        callback: ((GroupGoodsOrderBean) -> Unit)? = null
    ) {
        onPageLoading()
        repository.groupGoodsOrderDetail(platNo, groupCode, orderNo, object : ApiCallback3<ApiResult<GroupGoodsOrderBean>>{
            override fun onSuccess(result: ApiResult<GroupGoodsOrderBean>?) {
                onPageLoadSuccess()
                callback?.invoke(result?.data!!)
            }

            override fun onFailure(result: ApiResult<GroupGoodsOrderBean>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * status and productType are strings and orderStatus is an Int; all are passed to the
     * repository in the order shown. pageNum is written onto the posted page.
     */
    fun loadGroupOrders(
        pageNum: Int,
        pageSize: Int,
        status: String? = null,
        orderStatus: Int,
        isShowPageLoading: Boolean,
        productType: String? = null,
    ) {
        if (isShowPageLoading) {
            onPageLoading()
        }
        repository.groupGoodsOrderPage(
            pageNum,
            pageSize,
            status,
            orderStatus,
            productType,
            object : ApiCallback3<ApiResult<PageDataBean<GroupGoodsOrderBean>>>{
                override fun onSuccess(result: ApiResult<PageDataBean<GroupGoodsOrderBean>>?) {
                    onPageLoadSuccess()
                    val data = result?.data ?: return
                    data.page = pageNum
                    groupOrderPageLiveData.postValue(data)
                }

                override fun onFailure(result: ApiResult<PageDataBean<GroupGoodsOrderBean>>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * Builds a fixed list locally without any request: four states coded 0 to 3 with
     * customer-facing text, passed to callback before returning.
     */
    fun loadStateOptions(callback: (List<BusinessStateBean>) -> Unit) {
        val stateList = ArrayList<BusinessStateBean>()
        stateList.add(BusinessStateBean(0, "钓位充足，可直接前往。"))
        stateList.add(BusinessStateBean(1, "钓位紧张，可联系商家确认。"))
        stateList.add(BusinessStateBean(2, "钓位爆满，可择日前往或联系商家确认。"))
        stateList.add(BusinessStateBean(3, "店家休息，可联系商家确认营业时间。"))
        callback.invoke(stateList)
    }

    /**
     * Uses the same four codes as loadStateOptions, with text worded for the shop's side. Keep the
     * two lists' codes matched when adding a state.
     */
    fun loadMerchantStateOptions(callback: (List<BusinessStateBean>) -> Unit) {
        val stateList = ArrayList<BusinessStateBean>()
        stateList.add(BusinessStateBean(0, "钓位充足，用户可直接前往本店。"))
        stateList.add(BusinessStateBean(1, "钓位紧张，用户可联系本店确认。"))
        stateList.add(BusinessStateBean(2, "钓位爆满，可择日前往本店或联系本店确认。"))
        stateList.add(BusinessStateBean(3, "打烊/休息，用户可联系本店确认营业时间。"))
        callback.invoke(stateList)
    }

}

/*
 * Connects the prize-activity screens to the prize, common and mall repositories. Each public
 * method starts one request, drives the base view model's loading hooks, and passes the result
 * either to one of the LiveData fields below or to a callback from the caller. Paged replies go
 * through MallPageDataBean.getPageData along with the page and pageSize that were requested. Whole
 * screens are driven by the onPageLoading/onPageLoadSuccess/onPageLoadFailure hooks. One-off
 * actions such as sharing, redeeming, uploading and claiming use
 * onLoading/onLoadSuccess/onLoadFailure, and usually show a toast on failure. Some fields are fed
 * by more than one method, so the reply that posts last is what observers see.
 */
package com.dratetia.mall.mvvm.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.quaromex.klib.http.ApiCallback
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseViewModel
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.common.MallPageDataBean
import com.dratetia.mall.bean.mall.MallUserInfoBean
import com.dratetia.mall.bean.mallbiz.MallBizOrderDeliveryLogBean
import com.dratetia.mall.bean.prize.PrizeActivityBean
import com.dratetia.mall.bean.prize.PrizeActivityMyTicketBean
import com.dratetia.mall.bean.prize.PrizeActivityUploadBean
import com.dratetia.mall.bean.user.VariableConfInfoBean
import com.dratetia.mall.constants.AppNetworkConfig
import com.dratetia.mall.mvvm.repository.CommonRepository
import com.dratetia.mall.mvvm.repository.MallNewRepository
import com.dratetia.mall.mvvm.repository.MallPrizeActivityRepository
import com.dratetia.mall.mvvm.repository.UserRepository
import log.Logger

/**
 * Holds no state besides the lazily created repositories and the LiveData outputs. Every result is
 * delivered with postValue, so observers get values on the main thread whichever thread the
 * repository callback runs on.
 */
class MallPrizeActivityViewModel : MVVMBaseViewModel() {
    /**
     * Created on first use. The list, ticket, share, redeem, upload, claim and delivery-log
     * requests all go through this repository.
     */
    private val repository by lazy { MallPrizeActivityRepository() }
    /**
     * Used only for the share-reward config value and the rule text.
     */
    private val commonRepository by lazy { CommonRepository() }
    /**
     * Used only by loadUserScore.
     */
    private val mallNewRepository by lazy { MallNewRepository() }

    /**
     * Filled by both loadActivityList and getHisActivityForPage, so a screen that calls both sees
     * whichever reply posts last.
     */
    val prizeActivityPage = MutableLiveData<PageDataBean<PrizeActivityBean>>()
    /**
     * Set by getParPrizeActivity and getParPrizeActivityNoLoading. It can receive null when a
     * reply carries no data.
     */
    val prizeActivity = MutableLiveData<PrizeActivityBean>()
    /**
     * Fed only by loadMyTicketPage.
     */
    val myTicketPage = MutableLiveData<PageDataBean<PrizeActivityMyTicketBean>>()
    /**
     * Fed by loadMyTickets. prizeActivityMyTicket sends the same request's result to
     * prizeActivityJoinUserListLiveData instead.
     */
    val myTickets = MutableLiveData<List<PrizeActivityMyTicketBean>>()
    /**
     * Fed only by loadUploadPage. loadUploadPageWithCallback hands its page to the caller and
     * never touches this field.
     */
    val uploadPage = MutableLiveData<PageDataBean<PrizeActivityUploadBean>>()
    /**
     * Set by loadDeliveryLog, possibly to null.
     */
    val deliveryLog = MutableLiveData<MallBizOrderDeliveryLogBean>()
    //我的抽奖号（抽奖号页）
    val prizeActivityJoinUserListLiveData = MutableLiveData<List<PrizeActivityMyTicketBean>>()
    //分享后获得的抽奖号
    val prizeShareTicketLiveData = MutableLiveData<List<PrizeActivityMyTicketBean>>()
    //分享领取失败的提示
    val prizeShareFailLiveData = MutableLiveData<String?>()

    /**
     * 分页加载所有活动列表
     */
    fun loadActivityList(page: Int, pageSize: Int, isShowPageLoading:Boolean? = true) {
        // The loading UI is shown only when isShowPageLoading is exactly true, so both null and
        // false skip it. The success and failure hooks below still run either way.
        if (isShowPageLoading == true) {
            onPageLoading()
        }
        repository.getPrizeList(page, pageSize, object : ApiCallback3<ApiResult<MallPageDataBean<PrizeActivityBean>>> {
            override fun onSuccess(result: ApiResult<MallPageDataBean<PrizeActivityBean>>?) {
                onPageLoadSuccess()
                // A success with null data ends loading but posts nothing, so observers keep their
                // previous page.
                result?.data?.let {
                    // The requested numbers travel with the reply: for page 2 and pageSize 20,
                    // getPageData gets the reply together with 2 and 20.
                    prizeActivityPage.postValue(MallPageDataBean.getPageData(it, page, pageSize))
                }
            }
            // Network errors and server refusals are handled the same way here. Nothing is posted,
            // so observers cannot tell the two apart.
            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
            override fun onFailure(result: ApiResult<MallPageDataBean<PrizeActivityBean>>?) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * 分页查看活动列表，可按历史活动筛选
     */
    fun getHisActivityForPage(page: Int, pageSize: Int, hisActivity :Boolean?= null, isShowPageLoading:Boolean? = true) {
        if (isShowPageLoading == true) {
            onPageLoading()
        }
        // hisActivity is forwarded exactly as given, including its default of null.
        repository.getPrizeActivities(page, pageSize, hisActivity, object : ApiCallback3<ApiResult<MallPageDataBean<PrizeActivityBean>>> {
            override fun onSuccess(result: ApiResult<MallPageDataBean<PrizeActivityBean>>?) {
                onPageLoadSuccess()
                result?.data?.let {
                    // Posts to the same field as loadActivityList.
                    prizeActivityPage.postValue(MallPageDataBean.getPageData(it, page, pageSize))
                }
            }
            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
            override fun onFailure(result: ApiResult<MallPageDataBean<PrizeActivityBean>>?) {
                onPageLoadFailure()
            }
        })
    }

    fun getParPrizeActivity(prizeActivityId: Int? = null) {
        // Unlike the list loaders, this always shows page loading; there is no flag to skip it.
        onPageLoading()
        repository.getPrizeActivity(prizeActivityId, object : ApiCallback3<ApiResult<PrizeActivityBean>>{
            override fun onFailure(result: ApiResult<PrizeActivityBean>?) {
                // A failure whose code is non-empty and equals A00001 is treated as a success: the
                // page is marked loaded and the reply's data, even if null, is posted. Any other
                // code marks the page as failed.
                if (!TextUtils.isEmpty(result?.code) && result?.code.equals("A00001")) {
                    onPageLoadSuccess()
                    prizeActivity.postValue(result?.data)
                } else {
                    onPageLoadFailure()
                }
            }
            override fun onSuccess(result: ApiResult<PrizeActivityBean>?) {
                onPageLoadSuccess()
                // If data is null, null is posted, so observers must handle a null activity.
                prizeActivity.postValue(result?.data)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }

        })
    }

    /**
     * Sends the same request and follows the same A00001 rule as getParPrizeActivity, but never
     * calls any loading hook. Other failures are ignored, so a failed refresh leaves prizeActivity
     * unchanged.
     */
    fun getParPrizeActivityNoLoading(prizeActivityId: Int? = null) {
        repository.getPrizeActivity(prizeActivityId, object : ApiCallback3<ApiResult<PrizeActivityBean>>{
            override fun onFailure(result: ApiResult<PrizeActivityBean>?) {
                if (!TextUtils.isEmpty(result?.code) && result?.code.equals("A00001")) {
                    prizeActivity.postValue(result?.data)
                }
            }
            override fun onSuccess(result: ApiResult<PrizeActivityBean>?) {
                prizeActivity.postValue(result?.data)
            }

            // Network errors are dropped without any feedback.
            override fun onRequestFailure(throwable: Throwable) {
            }

        })
    }

    /**
     * 分页加载我的奖券列表
     */
    fun loadMyTicketPage(page: Int, pageSize: Int, prizeActivityId: Int?, isShowPageLoading:Boolean? = true) {
        if (isShowPageLoading == true) {
            onPageLoading()
        }
        // prizeActivityId may be null and is forwarded as is.
        repository.getMyTickets(page, pageSize, prizeActivityId, object : ApiCallback3<ApiResult<MallPageDataBean<PrizeActivityMyTicketBean>>> {
            override fun onSuccess(result: ApiResult<MallPageDataBean<PrizeActivityMyTicketBean>>?) {
                onPageLoadSuccess()
                result?.data?.let {
                    myTicketPage.postValue(MallPageDataBean.getPageData(it, page, pageSize))
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }

            override fun onFailure(result: ApiResult<MallPageDataBean<PrizeActivityMyTicketBean>>?) {
                onPageLoadFailure()
            }

        })
    }

    /**
     * 加载所有奖券
     */
    fun loadMyTickets(prizeActivityId: Int?, isShowPageLoading:Boolean? = true) {
        if (isShowPageLoading == true) {
            onPageLoading()
        }
        // Unpaged variant: the whole list arrives in one reply and is posted without going through
        // getPageData.
        repository.getMyTicketList(prizeActivityId, object : ApiCallback3<ApiResult<List<PrizeActivityMyTicketBean>>> {
            override fun onSuccess(result: ApiResult<List<PrizeActivityMyTicketBean>>?) {
                onPageLoadSuccess()
                result?.data?.let {
                    myTickets.postValue(it)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }

            override fun onFailure(result: ApiResult<List<PrizeActivityMyTicketBean>>?) {
                onPageLoadFailure()
            }

        })
    }

    /**
     * Like loadMyTickets, but posts to prizeActivityJoinUserListLiveData.
     */
    fun prizeActivityMyTicket(prizeActivityId: Int?, isShowPageLoading: Boolean? = true) {
        if (isShowPageLoading == true) {
            onPageLoading()
        }
        // Same request as loadMyTickets; only the target LiveData differs.
        repository.getMyTicketList(prizeActivityId, object : ApiCallback3<ApiResult<List<PrizeActivityMyTicketBean>>> {
            override fun onSuccess(result: ApiResult<List<PrizeActivityMyTicketBean>>?) {
                onPageLoadSuccess()
                result?.data?.let {
                    prizeActivityJoinUserListLiveData.postValue(it)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }

            override fun onFailure(result: ApiResult<List<PrizeActivityMyTicketBean>>?) {
                onPageLoadFailure()
            }

        })
    }

    /**
     * Reports a finished share. The tickets it earned go to prizeShareTicketLiveData; a refusal's
     * message goes to prizeShareFailLiveData.
     */
    fun prizeActivityShare(prizeActivityId: Int?) {
        // Uses onLoading rather than onPageLoading, like the other one-off actions below.
        onLoading()
        // The current user's phone is sent with the request. When UserRepository holds no user,
        // null is passed.
        repository.shareActivity(prizeActivityId, UserRepository.user?.phone, object : ApiCallback3<ApiResult<MutableList<PrizeActivityMyTicketBean>>> {
            override fun onSuccess(result: ApiResult<MutableList<PrizeActivityMyTicketBean>>?) {
                onLoadSuccess()
                // A success with null data posts nothing, so neither share LiveData fires.
                result?.data?.let {
                    prizeShareTicketLiveData.postValue(it)
                }
            }

            override fun onFailure(result: ApiResult<MutableList<PrizeActivityMyTicketBean>>?) {
                onLoadFailure()
                // The server message may be null, which the String? type of prizeShareFailLiveData
                // allows.
                prizeShareFailLiveData.postValue(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                // Network errors post the common failure text from AppNetworkConfig instead.
                prizeShareFailLiveData.postValue(AppNetworkConfig.getTextFail())
            }
        })
    }

    /**
     * 消费奖券
     */
    fun redeemPrize(prizeActivityId: Int?, count: Int?, callback: ((isSuccess: Boolean) -> Unit)?) {
        onLoading()
        // count is forwarded unchanged. The callback reports only success or failure, not the
        // tickets left.
        repository.consumeTicket(prizeActivityId, count, object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                callback?.invoke(true)
            }

            override fun onRequestFailure(throwable: Throwable) {
                // Each failure path shows a toast, ends loading, then calls back false, in that
                // order. The caller gets no error message, only the toast shows it.
                toastShort(AppNetworkConfig.textFail)
                onLoadFailure()
                callback?.invoke(false)
            }

            override fun onFailure(result: ApiResult<Any>?) {
                // result?.msg may be null here.
                toastShort(result?.msg)
                onLoadFailure()
                callback?.invoke(false)
            }

        })
    }

    /**
     * 获取分享奖励积分
     */
    fun requestShareReward(isShowPageLoading: Boolean?, callback: (() -> Unit)?) {
        if (isShowPageLoading == true) {
            onPageLoading()
        }
        // Reads the config entry keyed score_after_prize_share instead of calling a prize
        // endpoint.
        commonRepository.getVariableConfig("score_after_prize_share", object : ApiCallback3<ApiResult<VariableConfInfoBean>> {
            override fun onRequestFailure(throwable: Throwable) {
                // Failures only end loading. callback is never invoked on error, so the caller
                // hears nothing.
                onPageLoadFailure()
            }

            override fun onFailure(result: ApiResult<VariableConfInfoBean>?) {
                onPageLoadFailure()
            }

            override fun onSuccess(result: ApiResult<VariableConfInfoBean>?) {
                val variableVal = result?.data?.variableVal
                // Any exception from saveShareScore is logged and swallowed, so the callback and
                // the success hook still run.
                try {
                    MallPrizeActivityRepository.saveShareScore(variableVal)
                } catch (ex: Exception) {
                    Logger.e(ex.message)
                }
                // callback fires before onPageLoadSuccess. It also fires when variableVal is null
                // or could not be saved.
                callback?.invoke()
                onPageLoadSuccess()
            }

        })
    }

    /**
     * 上传信息
     */
    fun submitUpload(bean: PrizeActivityUploadBean, callback: ((isSuccess: Boolean) -> Unit)?) {
        onLoading()
        // Same success/failure pattern as redeemPrize: a toast on failure, then callback false.
        repository.uploadPrize(bean, object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                callback?.invoke(true)
            }

            override fun onRequestFailure(throwable: Throwable) {
                toastShort(AppNetworkConfig.textFail)
                onLoadFailure()
                callback?.invoke(false)
            }

            override fun onFailure(result: ApiResult<Any>?) {
                toastShort(result?.msg)
                onLoadFailure()
                callback?.invoke(false)
            }

        })
    }

    /**
     * 分页加载参与用户共享
     */
    fun loadUploadPage(page: Int, pageSize: Int, prizeActivityId: Int?, isShowPageLoading:Boolean? = true) {
        if (isShowPageLoading == true) {
            onPageLoading()
        }
        // The page is tagged with the requested page and pageSize, as in the other paged loaders.
        repository.getUploadedPrizes(page, pageSize, prizeActivityId, object : ApiCallback3<ApiResult<MallPageDataBean<PrizeActivityUploadBean>>> {
            override fun onSuccess(result: ApiResult<MallPageDataBean<PrizeActivityUploadBean>>?) {
                onPageLoadSuccess()
                result?.data?.let {
                    uploadPage.postValue(MallPageDataBean.getPageData(it, page, pageSize))
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }

            override fun onFailure(result: ApiResult<MallPageDataBean<PrizeActivityUploadBean>>?) {
                onPageLoadFailure()
            }

        })
    }

    /**
     * 分页加载参与用户共享-回调
     */
    fun loadUploadPageWithCallback(page: Int, pageSize: Int, prizeActivityId: Int?, isShowPageLoading:Boolean? = true, callback: ((page: PageDataBean<PrizeActivityUploadBean>) -> Unit)?) {
        if (isShowPageLoading == true) {
            onPageLoading()
        }
        // Same request as loadUploadPage, but the page goes to callback, so uploadPage observers
        // are not triggered.
        repository.getUploadedPrizes(page, pageSize, prizeActivityId, object : ApiCallback3<ApiResult<MallPageDataBean<PrizeActivityUploadBean>>> {
            override fun onSuccess(result: ApiResult<MallPageDataBean<PrizeActivityUploadBean>>?) {
                onPageLoadSuccess()
                result?.data?.let {
                    // If data is null or callback is null, nothing is delivered, although loading
                    // has already ended.
                    callback?.invoke(MallPageDataBean.getPageData(it, page, pageSize))
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }

            override fun onFailure(result: ApiResult<MallPageDataBean<PrizeActivityUploadBean>>?) {
                onPageLoadFailure()
            }

        })
    }

    /**
     * 加载规则
     */
    fun loadRule(callback: ((rule: String) -> Unit)? = null) {
        onLoading()
        // Fetches the rule text stored under the key PRIZE_ACTIVITY_RULE through the common
        // repository.
        commonRepository.getStringById("PRIZE_ACTIVITY_RULE", object : ApiCallback3<ApiResult<String>> {
            override fun onSuccess(result: ApiResult<String>?) {
                onLoadSuccess()
                // If data is null, the elvis return leaves onSuccess after loading has ended, so
                // callback is skipped. With non-null text, callback receives it.
                callback?.invoke(result?.data ?: return)
            }

            override fun onRequestFailure(throwable: Throwable) {
                // Both failure paths show a toast but never call back.
                toastShort(AppNetworkConfig.textFail)
                onLoadFailure()
            }

            override fun onFailure(result: ApiResult<String>?) {
                toastShort(result?.msg)
                onLoadFailure()
            }

        })

    }

    /**
     * 更新领取地址
     */
    fun updateAddress(prizeActivityId: Int?, addrId: Int?, callback: ((isSuccess: Boolean) -> Unit)?) {
        onLoading()
        // Both ids are forwarded as given. addrId chooses the address used for the claim.
        repository.claimPrize(prizeActivityId, addrId, object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                callback?.invoke(true)
            }

            override fun onRequestFailure(throwable: Throwable) {
                // Same failure order as redeemPrize: toast, end loading, then callback false.
                toastShort(AppNetworkConfig.textFail)
                onLoadFailure()
                callback?.invoke(false)
            }

            override fun onFailure(result: ApiResult<Any>?) {
                toastShort(result?.msg)
                onLoadFailure()
                callback?.invoke(false)
            }

        })
    }

    /**
     * 获取用户积分
     */
    fun loadUserScore(callback: ((score: Int?) -> Unit)?) {
        // When the user is not logged in this returns at once, with no request and no callback, so
        // callers must not wait for it.
        if(!UserRepository.isLogin()){
            return
        }
        // Only onSuccess is overridden and no loading hook is called, so a failure produces
        // neither a callback nor a UI change.
        mallNewRepository.loadUserInfo(object : ApiCallback<ApiResult<MallUserInfoBean>> {
            override fun onSuccess(result: ApiResult<MallUserInfoBean>?) {
                result?.data?.let {
                    // score may itself be null; it is passed through as the callback's Int?
                    // argument.
                    callback?.invoke(it.score)
                }
            }
        })
    }

    /**
     * 获取物流信息
     */
    fun loadDeliveryLog(prizeActivityId: Int? = null) {
        // Always shows page loading, like getParPrizeActivity.
        onPageLoading()
        repository.getPrizeDeliveryLog(prizeActivityId, object : ApiCallback3<ApiResult<MallBizOrderDeliveryLogBean>>{
            override fun onFailure(result: ApiResult<MallBizOrderDeliveryLogBean>?) {
                // Same A00001 rule as getParPrizeActivity: that code counts as success and its
                // data, possibly null, is posted to deliveryLog.
                if (!TextUtils.isEmpty(result?.code) && result?.code.equals("A00001")) {
                    onPageLoadSuccess()
                    deliveryLog.postValue(result?.data)
                } else {
                    onPageLoadFailure()
                }
            }
            override fun onSuccess(result: ApiResult<MallBizOrderDeliveryLogBean>?) {
                onPageLoadSuccess()
                // Null data is posted as null.
                deliveryLog.postValue(result?.data)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }

        })
    }
}

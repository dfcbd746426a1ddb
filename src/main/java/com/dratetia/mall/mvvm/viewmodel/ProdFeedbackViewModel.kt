/*
 * Backs the price-feedback screens with two page loaders, a submit action and two rule-text
 * loaders. The user's own pages are requested here through ProdFeedbackService, while a shop's
 * received feedback goes through ProdFeedbackRepository. Both end in the shared pageCallback,
 * which sets the page state and hands non-null pages to the caller. Rule texts come from the
 * common variable config by key, and server messages on failure appear as a short toast.
 */
package com.dratetia.mall.mvvm.viewmodel

import app.api.ApiConfig
import app.api.CommonService
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseViewModel
import com.dratetia.mall.api.ProdFeedbackService
import com.dratetia.mall.app.DratetiaApplication
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.mall.GoodPriceFeedbackBean
import com.dratetia.mall.bean.user.VariableConfInfoBean
import com.dratetia.mall.mvvm.repository.ProdFeedbackRepository
import com.dratetia.mall.util.JsonUtil
import io.reactivex.Observable

/**
 * Price feedback on goods: the user's own feedback pages, the shop's received feedback, the
 * submit form and its rule texts.
 */
class ProdFeedbackViewModel : MVVMBaseViewModel() {

    private val repository by lazy { ProdFeedbackRepository() }
    private val service: ProdFeedbackService by lazy {
        ApiConfig.getApiManager().create(ProdFeedbackService::class.java)
    }
    private val commonService: CommonService by lazy {
        ApiConfig.getApiManager().create(CommonService::class.java)
    }

    fun loadFeedbackPage(
        pageNum: Int, pageSize: Int, feedbackType: Int, showPageLoading: Boolean,
        callback: (PageDataBean<GoodPriceFeedbackBean>) -> Unit
    ) {
        // pageNum, pageSize and feedbackType are sent unchanged as one JSON object.
        val body = mapOf("pageNum" to pageNum, "pageSize" to pageSize, "feedbackType" to feedbackType)
        if (showPageLoading) onPageLoading()
        request(service.getFeedbackPage(JsonUtil.toJsonRequestBody(body)), pageCallback(callback))
    }

    fun loadShopFeedbackPage(
        pageNum: Int, pageSize: Int, shopId: Int?, showPageLoading: Boolean,
        callback: (PageDataBean<GoodPriceFeedbackBean>) -> Unit
    ) {
        if (showPageLoading) onPageLoading()
        // The repository makes the request with the same pageCallback, so both loaders update the
        // page state in the same way. shopId may be null and is passed on as it is.
        repository.getGoodPriceFeedbacks(pageNum, pageSize, shopId, pageCallback(callback))
    }

    fun submitFeedback(bean: GoodPriceFeedbackBean, callback: (Boolean) -> Unit) {
        // Every outcome closes the loading dialog, and the caller gets true only on success.
        onLoading()
        request(service.saveFeedback(JsonUtil.toJsonRequestBody(bean)), object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                callback(true)
            }

            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toast(result?.msg)
                callback(false)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                callback(false)
            }
        })
    }

    /** The rules of price feedback (variable config "feedback_rule"). */
    fun loadFeedbackRule(callback: (String) -> Unit) {
        // A null rule text on success becomes an empty string; on failure the callback is never
        // called.
        loadText("feedback_rule") { callback(it ?: "") }
    }

    /** The dropshipping notice shown on a sale detail (variable config "dropshipping_tips"). */
    fun loadDropshippingTips(callback: (String?) -> Unit) {
        loadText("dropshipping_tips", callback)
    }

    private fun loadText(key: String, callback: (String?) -> Unit) {
        request(commonService.variableConfig(key), object : ApiCallback3<ApiResult<VariableConfInfoBean>> {
            // Only success reaches the callback. A server failure only toasts, and a transport
            // failure does nothing.
            override fun onSuccess(result: ApiResult<VariableConfInfoBean>?) = callback(result?.data?.variableVal)
            override fun onFailure(result: ApiResult<VariableConfInfoBean>?) = toast(result?.msg)
            override fun onRequestFailure(throwable: Throwable) {}
        })
    }

    private fun toast(msg: String?) {
        if (!msg.isNullOrEmpty()) DratetiaApplication.instance?.toastShort(msg)
    }

    private fun <T> request(observable: Observable<ApiResult<T>>, callback: ApiCallback3<ApiResult<T>>) {
        ApiConfig.getApiManager().request(this, observable, callback)
    }

    /**
     * onPageLoadSuccess runs even when the page data is null. In that case the caller is not
     * called and keeps its current list.
     */
    private fun pageCallback(callback: (PageDataBean<GoodPriceFeedbackBean>) -> Unit) =
        object : ApiCallback3<ApiResult<PageDataBean<GoodPriceFeedbackBean>>> {
            override fun onSuccess(result: ApiResult<PageDataBean<GoodPriceFeedbackBean>>?) {
                onPageLoadSuccess()
                result?.data?.let(callback)
            }

            override fun onFailure(result: ApiResult<PageDataBean<GoodPriceFeedbackBean>>?) {
                onPageLoadFailure()
                toast(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        }
}

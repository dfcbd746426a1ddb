/*
 * Connects the merchant screens to MallBizRepository and ProdFeedbackRepository. Each public
 * method starts one request and passes an ApiCallback3 whose three branches turn the outcome into
 * a LiveData post, a boolean or data callback, or a toast. Lists and pages land in the
 * MutableLiveData fields, which views read as properties or through the getter functions at the
 * end; one-off results go back to a lambda the caller supplies. Most calls wrap the request in the
 * base class's loading hooks, the page-level pair for whole-screen loads and the plain pair for
 * actions, while a few counters and configs fail silently. Two pieces of state outlive a single
 * call: the brand cache behind loadBrands, and the last-read notice the repository stores, which
 * checkNoticeUpdate reads and loadShopNotices writes, so the order of those two calls decides what
 * the notice flag shows.
 */
package com.dratetia.mall.mvvm.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseViewModel
import com.dratetia.mall.api.params.mallbiz.MallBizApplyParams
import com.dratetia.mall.api.params.mallbiz.MallBizRefundParams
import com.dratetia.mall.api.params.mallbiz.MallBizSkuSubmitParams
import com.dratetia.mall.api.params.mallbiz.OrderItemsDeliveryBean
import com.dratetia.mall.api.params.mallbiz.UpdateOrderDeliveriesParams
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.common.MallPageDataBean
import com.dratetia.mall.bean.mall.GoodPriceFeedbackBean
import com.dratetia.mall.bean.mall.MallBrandInfoBean
import com.dratetia.mall.bean.mall.MallCityBean
import com.dratetia.mall.bean.mallbiz.MallBizAccountBean
import com.dratetia.mall.bean.mallbiz.MallBizAddressBean
import com.dratetia.mall.bean.mallbiz.MallBizAuditingBean
import com.dratetia.mall.bean.mallbiz.MallBizDeliveryBean
import com.dratetia.mall.bean.mallbiz.MallBizDeliveryExpressesBean
import com.dratetia.mall.bean.mallbiz.MallBizOrderBean
import com.dratetia.mall.bean.mallbiz.MallBizOrderCount
import com.dratetia.mall.bean.mallbiz.MallBizOrderDeliveryLogBean
import com.dratetia.mall.bean.mallbiz.MallBizOrderPayBean
import com.dratetia.mall.bean.mallbiz.MallBizProdBean
import com.dratetia.mall.bean.mallbiz.MallBizRefundBean
import com.dratetia.mall.bean.mallbiz.MallBizSignBrandBean
import com.dratetia.mall.bean.mallbiz.MallBizSkuBean
import com.dratetia.mall.bean.mallbiz.MallBizWalletInfoBean
import com.dratetia.mall.bean.mallbiz.MallBizWalletLogBean
import com.dratetia.mall.bean.mallbiz.ShopNoticeBean
import com.dratetia.mall.api.params.mallbiz.MallBizWithdrawApplyParams
import com.dratetia.mall.bean.mallbiz.MallBizBankCardBean
import com.dratetia.mall.bean.mallbiz.MallBizWithdrawConfigBean
import com.dratetia.mall.bean.mallbiz.MallBizWithdrawRecordBean
import com.dratetia.mall.constants.AppNetworkConfig
import com.dratetia.mall.mvvm.repository.MallBizRepository
import com.dratetia.mall.mvvm.repository.ProdFeedbackRepository
import com.dratetia.mall.mvvm.repository.UserRepository
import log.Logger

/**
 * Holds one LiveData per screen state, and every write goes through postValue, so callbacks may
 * arrive on any thread; if two posts land before the main thread runs, observers see only the
 * later value.
 */
class MallBizViewModel : MVVMBaseViewModel() {
    /**
     * Private, so Kotlin generates no JVM getter for it, and getAccount below can keep its plain
     * name without a JvmName rename; only loadAccount writes it.
     */
    private val account = MutableLiveData<MallBizAccountBean>()
    /**
     * Public val whose generated JVM getter is getOrderCount, which is why the explicit getter
     * function further down is renamed with JvmName to avoid a platform signature clash.
     */
    val orderCount = MutableLiveData<MallBizOrderCount>()

    /**
     * Written only when a pay-info response carries data; a failed or empty response leaves the
     * previous value in place.
     */
    val orderPay = MutableLiveData<MallBizOrderPayBean>()

    //业务品牌
    val brands = MutableLiveData<List<MallBrandInfoBean>>()

    //签约品牌
    private val signBrand = MutableLiveData<MallBizSignBrandBean>()

    //快递方式
    val deliveries = MutableLiveData<List<MallBizDeliveryBean>>()

    //产品信息
    val prodPage = MutableLiveData<PageDataBean<MallBizProdBean>>()

    //订单信息
    private val orderPage = MutableLiveData<PageDataBean<MallBizOrderBean>>()

    //售后信息
    val refundPage = MutableLiveData<PageDataBean<MallBizRefundBean>>()

    //钱包
    val walletLogPage = MutableLiveData<PageDataBean<MallBizWalletLogBean>>()

    /**
     * Set by loadRefund, which looks up by numeric id; loadRefundDetail looks up by refund number
     * and returns through its callback, so it never touches this field.
     */
    val refund = MutableLiveData<MallBizRefundBean>()

    //SKU列表
    val skus = MutableLiveData<List<MallBizSkuBean>>()

    //不同状态售后数量
    val feedbackCounts = MutableLiveData<Map<String, Int>>()

    //不同状态订单数量
    private val orderStatusCounts = MutableLiveData<Map<String, Int>>()

    //钱包信息
    val walletInfo = MutableLiveData<MallBizWalletInfoBean>()

    //订单详情
    val orderDetail = MutableLiveData<MallBizOrderBean>()
    /**
     * Shared target of loadSelectedOrder, reloadSelectedOrder and loadSelectedOrderDetail;
     * whichever response arrives last decides what observers see, even when the three used
     * different lookups.
     */
    private val selectedOrder = MutableLiveData<MallBizOrderBean>()
    /**
     * Created on first use and then reused by every call, so one repository instance serves this
     * ViewModel for its whole life.
     */
    private val repository: MallBizRepository by lazy {
        MallBizRepository()
    }


    /**
     * Only loadGoodPriceFeedbacks uses it, so it is never built unless that method runs.
     */
    private val prodRepository: ProdFeedbackRepository by lazy {
        ProdFeedbackRepository()
    }

    /**
     * Plain function over a private field; no JvmName is needed because a private property has no
     * generated getter to clash with.
     */
    fun getOrderPage(): MutableLiveData<PageDataBean<MallBizOrderBean>> {
        return orderPage
    }

    fun getSelectedOrder(): MutableLiveData<MallBizOrderBean> {
        return selectedOrder
    }

    /**
     * Unfiltered brand cache owned by loadBrands. It is cleared and refilled only when a fetch
     * returns data, and filterBrands reads from it for every keyword.
     */
    private val brandList: MutableList<MallBrandInfoBean> = mutableListOf()
    /**
     * Filled only by loadGoodPriceFeedbacks, and always with a page numbered 1.
     */
    val goodPriceFeedbackPage = MutableLiveData<PageDataBean<GoodPriceFeedbackBean>>()
    /**
     * Filled by loadShopNotices with the page converted using the requested number and size.
     */
    val shopNoticePage = MutableLiveData<PageDataBean<ShopNoticeBean>>()
    /**
     * True when the first listed notice differs from the one cached as read; false when they match
     * or the list is empty. See checkNoticeUpdate.
     */
    val noticeUpdated = MutableLiveData<Boolean>()

    //银行卡列表
    val bankCardListLiveData = MutableLiveData<List<MallBizBankCardBean>>()

    //提现配置
    val withdrawConfigLiveData = MutableLiveData<MallBizWithdrawConfigBean>()

    //提现记录
    val withdrawRecordLiveData = MutableLiveData<PageDataBean<MallBizWithdrawRecordBean>>()
    /**
     * Silent counter refresh: no loading hooks and no toast, and both failure branches do nothing,
     * so on error observers keep the last count.
     */
    fun loadOrderCount() {
        repository.getOrderCount(object : ApiCallback3<ApiResult<MallBizOrderCount>> {
            override fun onSuccess(result: ApiResult<MallBizOrderCount>?) {
                result?.data?.let { orderCount.postValue(it) }
            }

            override fun onFailure(result: ApiResult<MallBizOrderCount>?) {

            }

            override fun onRequestFailure(throwable: Throwable) {

            }
        })
    }

    /**
     * Unlike the other counters, the success branch posts the data even when it is null, so
     * observers of orderStatusCounts must accept a null map.
     */
    fun loadOrderStatusCounts() {
        repository.getOrderStatusCounts(object : ApiCallback3<ApiResult<Map<String, Int>>> {
            override fun onSuccess(result: ApiResult<Map<String, Int>>?) {

                orderStatusCounts.postValue(result?.data)
            }

            override fun onFailure(result: ApiResult<Map<String, Int>>?) {

            }

            override fun onRequestFailure(throwable: Throwable) {

            }
        })
    }

    /**
     * Same silent pattern as loadOrderCount, writing orderPay only when data is present.
     */
    fun loadOrderPay() {
        repository.getOrderPayInfo(object : ApiCallback3<ApiResult<MallBizOrderPayBean>> {
            override fun onSuccess(result: ApiResult<MallBizOrderPayBean>?) {
                result?.data?.let { orderPay.postValue(it) }
            }

            override fun onFailure(result: ApiResult<MallBizOrderPayBean>?) {

            }

            override fun onRequestFailure(throwable: Throwable) {

            }
        })
    }

    /**
     * Same silent pattern, filling feedbackCounts with the per-status refund counts keyed by
     * string.
     */
    fun loadFeedbackCounts() {
        repository.getRefundCounts(object : ApiCallback3<ApiResult<Map<String, Int>>> {
            override fun onSuccess(result: ApiResult<Map<String, Int>>?) {
                result?.data?.let { feedbackCounts.postValue(it) }
            }

            override fun onFailure(result: ApiResult<Map<String, Int>>?) {

            }

            override fun onRequestFailure(throwable: Throwable) {

            }
        })
    }

    /**
     * Whole-page load. The page-loading hook runs first and exactly one of the success or failure
     * hooks follows. On failure it toasts the server message, or the generic network text when the
     * request threw.
     */
    fun loadAccount() {
        onPageLoading()
        repository.getAccountInfo(object : ApiCallback3<ApiResult<MallBizAccountBean>> {
            override fun onSuccess(result: ApiResult<MallBizAccountBean>?) {
                onPageLoadSuccess()
                // Page success is signalled before the null check, so a success response without
                // data ends the loading state but leaves account unchanged.
                result?.data?.let { account.postValue(it) }
            }

            override fun onFailure(result: ApiResult<MallBizAccountBean>?) {
                onPageLoadFailure()
                // The message is null when the result itself is null, and it is passed to
                // toastShort without a check.
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
                toastShort(AppNetworkConfig.getTextFail())
            }
        })
    }



    /**
     * Builds the account payload from the given name and password plus the current user's phone,
     * which is null when UserRepository has no user. The callback gets true only from the success
     * branch.
     */
    fun createAccount(userName: String, pwd: String, callback: (Boolean) -> Unit) {
        onLoading()
        val params = MallBizAccountBean().apply {
            username = userName
            password = pwd
            mobile = UserRepository.user?.phone
        }
        // Sent through updateAccount. Both failure branches toast before reporting false, so
        // callers need not show their own error.
        repository.updateAccount(params, object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                callback(true)
            }


            override fun onFailure(result: ApiResult<Any>?) {
                onLoadSuccess()
                toastShort(result?.msg)
                callback(false)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadSuccess()
                toastShort(AppNetworkConfig.getTextFail())
                callback(false)
            }
        })
    }

    /**
     * Same flow as createAccount, but the credentials go straight to the repository and no phone
     * number is added.
     */
    fun bindAccount(userName: String, pwd: String, callback: (Boolean) -> Unit) {
        onLoading()
        repository.bindAccount(userName, pwd, object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                callback(true)
            }


            override fun onFailure(result: ApiResult<Any>?) {
                onLoadSuccess()
                toastShort(result?.msg)
                callback(false)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadSuccess()
                toastShort(AppNetworkConfig.getTextFail())
                callback(false)
            }
        })
    }

    /**
     * The callback is optional; when it is omitted, the outcome shows only through the loading
     * hooks and the toast on failure.
     */
    fun addAddress(params: MallBizAddressBean, callback: ((Boolean) -> Unit)? = null) {
        onLoading()
        repository.addAddress(params, object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                callback?.invoke(true)
            }


            // Both address calls end their failure branches with the load-failure hook, a toast
            // and false.
            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
                callback?.invoke(false)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.getTextFail())
                callback?.invoke(false)
            }
        })
    }

    /**
     * Mirrors addAddress for an existing entry, with the same optional boolean callback.
     */
    fun updateAddress(params: MallBizAddressBean, callback: ((Boolean) -> Unit)? = null) {
        onLoading()
        repository.updateAddress(params, object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                callback?.invoke(true)
            }


            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
                callback?.invoke(false)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.getTextFail())
                callback?.invoke(false)
            }
        })
    }


    /**
     * On success the callback receives the list, but that list can itself be null when the
     * response had no data, so null alone does not mean the request failed.
     */
    fun loadAddresses(callback: ((List<MallBizAddressBean>?) -> Unit)? = null) {
        onLoading()
        repository.getAddressList(object : ApiCallback3<ApiResult<List<MallBizAddressBean>>> {
            override fun onSuccess(result: ApiResult<List<MallBizAddressBean>>?) {
                onLoadSuccess()
                callback?.invoke(result?.data)
            }


            override fun onFailure(result: ApiResult<List<MallBizAddressBean>>?) {
                onLoadFailure()
                toastShort(result?.msg)
                callback?.invoke(null)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.getTextFail())
                callback?.invoke(null)
            }
        })
    }

    /**
     * isRefresh defaults to true. Only an explicit false with a non-empty cache skips the network,
     * so a null value or an empty cache always fetches. Example: once a fetch has filled the
     * cache, loadBrands("Be", false) filters locally and runs no loading hook.
     */
    fun loadBrands(keyword: String? = null, isRefresh: Boolean? = true) {


        // Reuse the cached brand list unless a refresh is requested
        if (isRefresh == false && brandList.isNotEmpty()) {
            filterBrands(keyword)
            return
        }
        onPageLoading()
        repository.getBrands(object : ApiCallback3<ApiResult<List<MallBrandInfoBean>>> {
            override fun onSuccess(result: ApiResult<List<MallBrandInfoBean>>?) {
                onPageLoadSuccess()
                // A success without data returns here after ending the page load, keeping the old
                // cache and posting nothing.
                val list = result?.data ?: return
                // Clear then addAll replaces the contents in place, so the cache stays the same
                // list object; when the empty-keyword path posts brandList itself, observers hold
                // this live list.
                brandList.clear()
                brandList.addAll(list)
                filterBrands(keyword)
            }

            override fun onFailure(result: ApiResult<List<MallBrandInfoBean>>?) {
                onPageLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
                toastShort(AppNetworkConfig.getTextFail())
            }
        })
    }

    /**
     * Publishes either the whole cache or a new list of the brands whose name contains the
     * keyword. The match is a case-sensitive substring test: with names "Alpha" and "Beta",
     * keyword "et" keeps only "Beta", while "al" keeps neither, because "Alpha" starts with an
     * upper-case A.
     */
    private fun filterBrands(keyword: String?) {
        // A null or empty keyword posts the cache object itself rather than a copy.
        if (TextUtils.isEmpty(keyword)) {
            brands.postValue(brandList)
            return
        }
        val list: MutableList<MallBrandInfoBean> = mutableListOf()
        for (bean in brandList) {
            val name = bean.name
            // The non-null assertions hold because both strings have just passed the isEmpty
            // check; brands without a name are dropped whenever a keyword is set.
            if (!TextUtils.isEmpty(name) && name!!.contains(keyword!!)) {
                list.add(bean)
            }
        }
        brands.postValue(list)
    }

    /**
     * Page-level load that fills signBrand. Failures toast the server message or the generic
     * network text and keep the last value.
     */
    fun loadSignBrand() {
        onPageLoading()
        repository.getSignBrand(object : ApiCallback3<ApiResult<MallBizSignBrandBean>> {
            override fun onSuccess(result: ApiResult<MallBizSignBrandBean>?) {
                onPageLoadSuccess()
                result?.data?.let { signBrand.postValue(it) }
            }

            override fun onFailure(result: ApiResult<MallBizSignBrandBean>?) {
                onPageLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
                toastShort(AppNetworkConfig.getTextFail())
            }
        })
    }

    /**
     * Submits the sign-brand form; the callback runs once and gets true only from the success
     * branch.
     */
    fun saveSignBrand(params: MallBizSignBrandBean, callback: (Boolean) -> Unit) {
        onLoading()
        repository.submitSignBrand(params, object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                callback(true)
            }


            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
                callback(false)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.getTextFail())
                callback(false)
            }
        })
    }

    /**
     * The callback runs only when the response carries a list. On failure or missing data it is
     * never called, so callers cannot rely on it to end their own waiting state.
     */
    fun loadCities(callback: ((List<MallCityBean>) -> Unit)? = null) {
        onLoading()
        repository.getCities(object : ApiCallback3<ApiResult<List<MallCityBean>>> {
            override fun onSuccess(result: ApiResult<List<MallCityBean>>?) {
                onLoadSuccess()
                val list = result?.data  ?: return
                callback?.invoke(list)
            }

            override fun onFailure(result: ApiResult<List<MallCityBean>>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.getTextFail())
            }
        })
    }

    /**
     * Uses the plain loading hooks rather than the page ones, and posts the list only when data is
     * present.
     */
    fun loadDeliveries() {
        onLoading()
        repository.getDeliveries(object : ApiCallback3<ApiResult<List<MallBizDeliveryBean>>> {
            override fun onSuccess(result: ApiResult<List<MallBizDeliveryBean>>?) {
                onLoadSuccess()
                val list = result?.data  ?: return
                deliveries.postValue(list)
            }

            override fun onFailure(result: ApiResult<List<MallBizDeliveryBean>>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.getTextFail())
            }
        })
    }

    /**
     * showLoading controls only whether the page-loading hook runs at the start; the success and
     * failure hooks run either way.
     */
    fun loadProducts(keyword: String? = null, pageNo: Int, pageSize: Int, showLoading: Boolean) {
        if (showLoading) onPageLoading()
        repository.getProductPage(keyword, pageNo, pageSize,
            object : ApiCallback3<ApiResult<MallPageDataBean<MallBizProdBean>>> {
                override fun onSuccess(result: ApiResult<MallPageDataBean<MallBizProdBean>>?) {
                    onPageLoadSuccess()
                    result?.data?.let {


                        // The server page is converted using the requested page number and size,
                        // so observers can tell which page the items belong to. Products and
                        // search results share prodPage, so the last response to arrive wins.
                        prodPage.postValue(MallPageDataBean.getPageData(it, pageNo, pageSize))

                    }
                }

                override fun onFailure(result: ApiResult<MallPageDataBean<MallBizProdBean>>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * Same flow as loadProducts, but through the repository's search call, and it posts into the
     * same prodPage.
     */
    fun searchProducts(keyword: String? = null, pageNo: Int, pageSize: Int, showLoading: Boolean) {
        if (showLoading) onPageLoading()
        repository.searchProductPage(keyword, pageNo, pageSize,
            object : ApiCallback3<ApiResult<MallPageDataBean<MallBizProdBean>>> {
                override fun onSuccess(result: ApiResult<MallPageDataBean<MallBizProdBean>>?) {
                    onPageLoadSuccess()
                    result?.data?.let {

                        prodPage.postValue(MallPageDataBean.getPageData(it, pageNo, pageSize))

                    }
                }

                override fun onFailure(result: ApiResult<MallPageDataBean<MallBizProdBean>>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * keyword and status default to null and are passed through unchanged; results go to the
     * private orderPage, which callers read through getOrderPage.
     */
    fun loadOrders(
        pageNo: Int, pageSize: Int, keyword: String? = null, status: String? = null,
        showLoading: Boolean
    ) {
        if (showLoading) {
            onPageLoading()
        }
        repository.getOrderPage(pageNo,
            pageSize,
            keyword,
            status,
            object : ApiCallback3<ApiResult<MallPageDataBean<MallBizOrderBean>>> {
                override fun onSuccess(result: ApiResult<MallPageDataBean<MallBizOrderBean>>?) {
                    onPageLoadSuccess()
                    result?.data?.let {
                        orderPage.postValue(MallPageDataBean.getPageData(it, pageNo, pageSize))
                    }
                }

                override fun onFailure(result: ApiResult<MallPageDataBean<MallBizOrderBean>>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * Fetches by order number into orderDetail using the plain loading hooks, and toasts on
     * failure.
     */
    fun loadOrderDetail(orderNo: String?) {
        onLoading()
        repository.getOrderDetail(orderNo, object : ApiCallback3<ApiResult<MallBizOrderBean>> {
            override fun onSuccess(result: ApiResult<MallBizOrderBean>?) {
                onLoadSuccess()
                result?.data?.let { orderDetail.postValue(it) }
            }

            override fun onFailure(result: ApiResult<MallBizOrderBean>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.getTextFail())
            }
        })
    }

    /**
     * Whole-page variant: failures end the page load without a toast and leave selectedOrder
     * unchanged.
     */
    fun loadSelectedOrder(orderNo: String?) {
        onPageLoading()
        repository.getOrderInfo(orderNo, object : ApiCallback3<ApiResult<MallBizOrderBean>> {
            override fun onSuccess(result: ApiResult<MallBizOrderBean>?) {
                onPageLoadSuccess()
                result?.data?.let { selectedOrder.postValue(it) }
            }

            override fun onFailure(result: ApiResult<MallBizOrderBean>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * Refreshes selectedOrder in the background: it calls no loading hooks and shows no toast, so
     * the loading state is left as it was.
     */
    fun reloadSelectedOrder(orderNo: String?) {
        repository.getOrderInfo(orderNo, object : ApiCallback3<ApiResult<MallBizOrderBean>> {
            override fun onSuccess(result: ApiResult<MallBizOrderBean>?) {
                result?.data?.let { selectedOrder.postValue(it) }
            }

            override fun onFailure(result: ApiResult<MallBizOrderBean>?) {

            }

            override fun onRequestFailure(throwable: Throwable) {

            }
        })
    }

    /**
     * Named callback used by loadRefundDetail that drives the page hooks through the given model.
     * The caller's lambda runs only when data is present and never on failure.
     */
    private class RefundDetailCallback(
        private val callback: ((MallBizRefundBean) -> Unit)?,
        private val model: MallBizViewModel
    ) : ApiCallback3<ApiResult<MallBizRefundBean>> {
        override fun onSuccess(result: ApiResult<MallBizRefundBean>?) {
            model.onPageLoadSuccess()
            result?.data?.let { callback?.invoke(it) }
        }

        override fun onFailure(result: ApiResult<MallBizRefundBean>?) {
            model.onPageLoadFailure()
        }

        override fun onRequestFailure(throwable: Throwable) {
            model.onPageLoadFailure()
        }
    }

    /**
     * Looks the order up by code rather than by number, yet posts to the same selectedOrder as
     * loadSelectedOrder.
     */
    fun loadSelectedOrderDetail(orderCode: String?) {
        onPageLoading()
        repository.getOrderByCode(orderCode, object : ApiCallback3<ApiResult<MallBizOrderBean>> {
            override fun onSuccess(result: ApiResult<MallBizOrderBean>?) {
                onPageLoadSuccess()
                result?.data?.let { selectedOrder.postValue(it) }
            }

            override fun onFailure(result: ApiResult<MallBizOrderBean>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * Loads pages of refunds filtered by an optional keyword, with the same showLoading rule as
     * loadProducts, and posts them to refundPage.
     */
    fun loadRefunds(pageNo: Int, pageSize: Int, keyword: String? = null, showLoading: Boolean) {
        if (showLoading) onPageLoading()
        repository.getRefundPage(pageNo, pageSize, keyword,
            object : ApiCallback3<ApiResult<MallPageDataBean<MallBizRefundBean>>> {
                override fun onSuccess(result: ApiResult<MallPageDataBean<MallBizRefundBean>>?) {
                    onPageLoadSuccess()
                    result?.data?.let {

                        refundPage.postValue(MallPageDataBean.getPageData(it, pageNo, pageSize))

                    }
                }

                override fun onFailure(result: ApiResult<MallPageDataBean<MallBizRefundBean>>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * Loads one refund by id into the refund field; failures only end the page load.
     */
    fun loadRefund(refundId: Int?) {
        onPageLoading()
        repository.getRefund(refundId, object : ApiCallback3<ApiResult<MallBizRefundBean>> {
            override fun onSuccess(result: ApiResult<MallBizRefundBean>?) {
                onPageLoadSuccess()
                result?.data?.let { refund.postValue(it) }
            }

            override fun onFailure(result: ApiResult<MallBizRefundBean>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * The page-loading hook starts here and RefundDetailCallback ends it, so the callback must be
     * given this model to close the same loading state.
     */
    fun loadRefundDetail(refundNo: String?, callback: ((MallBizRefundBean) -> Unit)?) {
        onPageLoading()
        repository.getRefundByNo(refundNo, RefundDetailCallback(callback, this))
    }

    /**
     * Submits an application; the failure branches toast and then pass false to the callback.
     */
    fun applyRefund(params: MallBizApplyParams, callback: (Boolean) -> Unit) {
        onLoading()
        repository.applyForBiz(params, object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                callback(true)
            }


            override fun onFailure(result: ApiResult<Any>?) {
                onLoadSuccess()
                toastShort(result?.msg)
                callback(false)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadSuccess()
                toastShort(AppNetworkConfig.getTextFail())
                callback(false)
            }
        })
    }

    /**
     * Sends the refund decision; both failure branches end with the load-failure hook, a toast and
     * false.
     */
    fun confirmRefund(params: MallBizRefundParams, callback: (Boolean) -> Unit) {
        onLoading()
        repository.submitRefund(params, object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                callback(true)
            }


            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
                callback(false)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.getTextFail())
                callback(false)
            }
        })
    }

    /**
     * Same shape as confirmRefund, but it goes through the repository's revoke call.
     */
    fun updateRefund(params: MallBizRefundParams, callback: (Boolean) -> Unit) {
        onLoading()
        repository.revokeRefund(params, object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                callback(true)
            }


            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
                callback(false)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.getTextFail())
                callback(false)
            }
        })
    }

    /**
     * Passes the nested delivery record, not the whole response, to the callback. Null arrives
     * both on failure and when the response lacks that record.
     */
    fun loadDeliveryLog(
        id: Int?,
        callback: ((MallBizOrderDeliveryLogBean?) -> Unit)? = null
    ) {
        onLoading()
        repository.getDeliveryExpresses(id,
            object : ApiCallback3<ApiResult<MallBizDeliveryExpressesBean>> {
                override fun onSuccess(result: ApiResult<MallBizDeliveryExpressesBean>?) {
                    onLoadSuccess()
                    callback?.invoke(result?.data?.deliveryDto)
                }

                override fun onFailure(result: ApiResult<MallBizDeliveryExpressesBean>?) {
                    onLoadFailure()
                    toastShort(result?.msg)
                    callback?.invoke(null)
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onLoadFailure()
                    toastShort(AppNetworkConfig.getTextFail())
                    callback?.invoke(null)
                }
            })
    }

    /**
     * Saves changed delivery details; the callback gets true only from the success branch.
     */
    fun updateOrderDeliveries(params: UpdateOrderDeliveriesParams, callback: (Boolean) -> Unit) {
        onLoading()
        repository.updateDeliveries(params, object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                callback(true)
            }


            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
                callback(false)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.getTextFail())
                callback(false)
            }
        })
    }

    /**
     * Always requests the first page, with three entries, for the given shop. The success branch
     * calls onPageLoadSuccess without this method having started a page load, and both failure
     * branches do nothing.
     */
    fun loadGoodPriceFeedbacks(shopId: Int?) {
        prodRepository.getGoodPriceFeedbacks(1, 3, shopId,
            object : ApiCallback3<ApiResult<PageDataBean<GoodPriceFeedbackBean>>> {
                override fun onSuccess(result: ApiResult<PageDataBean<GoodPriceFeedbackBean>>?) {
                    onPageLoadSuccess()
                    val pageData = result?.data  ?: return

                    // The page number is set to 1 before posting, to match the fixed request.
                    pageData.page = 1
                    goodPriceFeedbackPage.postValue(pageData)
                }

                override fun onFailure(result: ApiResult<PageDataBean<GoodPriceFeedbackBean>>?) {

                }

                override fun onRequestFailure(throwable: Throwable) {

                }
            })
    }

    /**
     * Reads the first five notices and compares only the first record with the cached last-read
     * one. Example: a first id of 42 against a cached 40 posts true, and a cached 42 posts false.
     * With no cached notice the cached id is null, so any non-null first id posts true.
     */
    fun checkNoticeUpdate() {
        repository.getShopNoticePage(1, 5,
            object : ApiCallback3<ApiResult<MallPageDataBean<ShopNoticeBean>>> {
                override fun onSuccess(result: ApiResult<MallPageDataBean<ShopNoticeBean>>?) {
                    // A success without data posts nothing, so noticeUpdated keeps its last value.
                    val data = result?.data  ?: return
                    val records = data.records
                    if (records.isNullOrEmpty()) {
                        noticeUpdated.postValue(false)
                        return
                    }
                    // Compare the newest notice with the last one that was read
                    val lastReadNotice = repository.getCachedNotice()
                    // Kotlin's != calls equals, so the ids are compared by value.
                    if (records[0].id != lastReadNotice?.id) {
                        noticeUpdated.postValue(true)
                    } else {
                        noticeUpdated.postValue(false)
                    }
                }

                // Failures call the page-failure hook but post no flag.
                override fun onFailure(result: ApiResult<MallPageDataBean<ShopNoticeBean>>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * The callback receives the notice only when data is present; failures toast and skip it.
     */
    fun loadShopNotice(id: Int?, callback: ((ShopNoticeBean) -> Unit)? = null) {
        onLoading()
        repository.getShopNotice(id, object : ApiCallback3<ApiResult<ShopNoticeBean>> {
            override fun onSuccess(result: ApiResult<ShopNoticeBean>?) {
                onLoadSuccess()
                result?.data?.let { callback?.invoke(it) }
            }

            override fun onFailure(result: ApiResult<ShopNoticeBean>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.getTextFail())
            }
        })
    }

    /**
     * Loading page one also records its first notice as read before posting, so a later
     * checkNoticeUpdate reports false until the server lists a different first notice. Call
     * checkNoticeUpdate first if the flag must reflect the unread state.
     */
    fun loadShopNotices(pageNo: Int, pageSize: Int, showLoading: Boolean) {
        if (showLoading) onPageLoading()
        repository.getShopNoticePage(pageNo, pageSize,
            object : ApiCallback3<ApiResult<MallPageDataBean<ShopNoticeBean>>> {
                override fun onSuccess(result: ApiResult<MallPageDataBean<ShopNoticeBean>>?) {
                    onPageLoadSuccess()
                    result?.data?.let {
                        // Only page one touches the cache; later pages never move the read marker.
                        if (pageNo == 1) {
                            val records = it.records
                            if (!records.isNullOrEmpty()) {
                                // The cache is written before the page is posted, so by the time
                                // observers see the list, the read marker already points at its
                                // first entry.
                                repository.saveReadNotice(records[0])
                            }
                        }
                        shopNoticePage.postValue(MallPageDataBean.getPageData(it, pageNo, pageSize))
                    }
                }

                override fun onFailure(result: ApiResult<MallPageDataBean<ShopNoticeBean>>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * Uses the plain loading hooks and fills walletInfo; failures toast and keep the old value.
     */
    fun loadWalletInfo() {
        onLoading()
        repository.getWalletInfo(object : ApiCallback3<ApiResult<MallBizWalletInfoBean>> {
            override fun onSuccess(result: ApiResult<MallBizWalletInfoBean>?) {
                onLoadSuccess()
                result?.data?.let { walletInfo.postValue(it) }
            }

            override fun onFailure(result: ApiResult<MallBizWalletInfoBean>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.getTextFail())
            }
        })
    }

    /**
     * Same paging flow as the other lists; keyword has no default value but may be passed as null.
     */
    fun loadWalletLogs(pageNo: Int, pageSize: Int, keyword: String?, showLoading: Boolean) {
        if (showLoading) onPageLoading()
        repository.getWalletLogPage(pageNo, pageSize, keyword,
            object : ApiCallback3<ApiResult<MallPageDataBean<MallBizWalletLogBean>>> {
                override fun onSuccess(result: ApiResult<MallPageDataBean<MallBizWalletLogBean>>?) {
                    onPageLoadSuccess()
                    result?.data?.let {

                        walletLogPage.postValue(MallPageDataBean.getPageData(it, pageNo, pageSize))

                    }
                }

                override fun onFailure(result: ApiResult<MallPageDataBean<MallBizWalletLogBean>>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * Silent like loadOrderPay: failures and null data leave bankCardListLiveData unchanged.
     */
    fun getShopBankCardList() {
        repository.getShopBankCardList(object : ApiCallback3<ApiResult<List<MallBizBankCardBean>>> {
            override fun onSuccess(result: ApiResult<List<MallBizBankCardBean>>?) {
                // Posts the list as returned, including an empty one; only null data is skipped.
                result?.data?.let { bankCardListLiveData.postValue(it) }
            }

            override fun onFailure(result: ApiResult<List<MallBizBankCardBean>>?) {

            }

            override fun onRequestFailure(throwable: Throwable) {

            }
        })
    }

    /**
     * Silent like getShopBankCardList: no hooks and no toast, and withdrawConfigLiveData keeps its
     * old value on failure.
     */
    fun getWithdrawCashConfig() {
        repository.getWithdrawCashConfig(object : ApiCallback3<ApiResult<MallBizWithdrawConfigBean>> {
            override fun onSuccess(result: ApiResult<MallBizWithdrawConfigBean>?) {
                result?.data?.let { withdrawConfigLiveData.postValue(it) }
            }

            override fun onFailure(result: ApiResult<MallBizWithdrawConfigBean>?) {

            }

            override fun onRequestFailure(throwable: Throwable) {

            }
        })
    }

    /**
     * success runs only when the code was sent.
     */
    fun sendWithdrawCode(success: () -> Unit) {
        onLoading()
        // The string in the response is never read.
        repository.sendWithdrawCode(object : ApiCallback3<ApiResult<String>> {
            override fun onSuccess(result: ApiResult<String>?) {
                onLoadSuccess()
                success()
            }

            override fun onFailure(result: ApiResult<String>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.getTextFail())
            }
        })
    }

    /**
     * Submits the withdrawal form; the callback gets true only from the success branch, and false
     * after a toast otherwise.
     */
    fun applyWithdrawCash(params: MallBizWithdrawApplyParams, callback: (Boolean) -> Unit) {
        onLoading()
        repository.applyWithdrawCash(params, object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                callback(true)
            }

            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
                callback(false)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.getTextFail())
                callback(false)
            }
        })
    }

    /**
     * Paged withdrawal history, following the same showLoading rule, posted into
     * withdrawRecordLiveData.
     */
    fun getWithdrawCashPage(pageNo: Int, pageSize: Int, showLoading: Boolean) {
        if (showLoading) onPageLoading()
        repository.getWithdrawCashPage(pageNo, pageSize,
            object : ApiCallback3<ApiResult<MallPageDataBean<MallBizWithdrawRecordBean>>> {
                override fun onSuccess(result: ApiResult<MallPageDataBean<MallBizWithdrawRecordBean>>?) {
                    onPageLoadSuccess()
                    result?.data?.let {
                        withdrawRecordLiveData.postValue(MallPageDataBean.getPageData(it, pageNo, pageSize))
                    }
                }

                override fun onFailure(result: ApiResult<MallPageDataBean<MallBizWithdrawRecordBean>>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * One of three SKU loaders. This one uses the page hooks and posts to skus; fetchSkus is
     * silent and uses a callback; loadSkuList uses the plain hooks and a callback.
     */
    fun loadSkus(productId: Int? = null) {
        onPageLoading()
        repository.getSkusByProduct(productId,
            object : ApiCallback3<ApiResult<List<MallBizSkuBean>>> {
                override fun onSuccess(result: ApiResult<List<MallBizSkuBean>>?) {
                    onPageLoadSuccess()
                    result?.data?.let {
                        skus.postValue(it)
                    }
                }

                override fun onFailure(result: ApiResult<List<MallBizSkuBean>>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * Calls no loading hooks at all; ProdSkuCallback forwards data only when present and ignores
     * both kinds of failure.
     */
    fun fetchSkus(productId: Int? = null, callback: ((List<MallBizSkuBean>) -> Unit)?) {
        repository.getSkusByProduct(productId, ProdSkuCallback(callback))
    }

    /**
     * A nested class without inner, so it holds no reference to the ViewModel, only the caller's
     * lambda.
     */
    private class ProdSkuCallback(private val callback: ((List<MallBizSkuBean>) -> Unit)?) :
        ApiCallback3<ApiResult<List<MallBizSkuBean>>> {
        override fun onSuccess(result: ApiResult<List<MallBizSkuBean>>?) {
            val data = result?.data ?: return
            callback?.invoke(data)
        }

        override fun onFailure(result: ApiResult<List<MallBizSkuBean>>?) {

        }

        override fun onRequestFailure(throwable: Throwable) {

        }
    }

    /**
     * Ships the given order items, using the same boolean-callback pattern as the other submits.
     */
    fun deliverOrder(params: OrderItemsDeliveryBean, callback: (Boolean) -> Unit) {
        onLoading()
        repository.deliverOrderItems(params, object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                callback(true)
            }


            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
                callback(false)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.getTextFail())
                callback(false)
            }
        })
    }

    /**
     * The callback runs only with data; failures end the plain loading state and never call it.
     */
    fun loadSkuList(productId: Int? = null, callback: ((List<MallBizSkuBean>) -> Unit)?) {
        onLoading()
        repository.getSkusByProduct(productId,
            object : ApiCallback3<ApiResult<List<MallBizSkuBean>>> {
                override fun onSuccess(result: ApiResult<List<MallBizSkuBean>>?) {
                    onLoadSuccess()
                    result?.data?.let { callback?.invoke(it) }
                }

                override fun onFailure(result: ApiResult<List<MallBizSkuBean>>?) {
                    onLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onLoadFailure()
                }
            })
    }

    /**
     * Logs the id list, then submits it in one batch call; an empty list is sent as it is.
     */
    fun clearAll(params: List<Int>, callback: (Boolean) -> Unit) {
        onLoading()
        Logger.log("\u6e05\u7a7a\u6240\u6709:$params")
        repository.submitBatchIds(params, object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                callback(true)
            }


            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
                callback(false)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.getTextFail())
                callback(false)
            }
        })
    }

    /**
     * Submits the SKU form; the callback gets true only from the success branch.
     */
    fun submitSkus(params: MallBizSkuSubmitParams, callback: (Boolean) -> Unit) {
        onLoading()
        repository.submitSkus(params, object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                callback(true)
            }


            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
                callback(false)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.getTextFail())
                callback(false)
            }
        })
    }

    /**
     * On success the callback receives the audit status, which can be null when the data or status
     * is missing; failures toast and do not call it.
     */
    fun loadAuditStatus(callback: (Int?) -> Unit) {
        onLoading()
        repository.getAuditingInfo(object : ApiCallback3<ApiResult<MallBizAuditingBean>> {
            override fun onSuccess(result: ApiResult<MallBizAuditingBean>?) {
                onLoadSuccess()
                callback(result?.data?.status)
            }

            override fun onFailure(result: ApiResult<MallBizAuditingBean>?) {
                onLoadSuccess()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadSuccess()
                toastShort(AppNetworkConfig.getTextFail())
            }
        })
    }

    /**
     * The public property brands already compiles to a JVM getter named getBrands, so this
     * function of the same name is renamed for the JVM; from Kotlin both forms return the same
     * LiveData.
     */
    @JvmName("getBrandsFn")
    fun getBrands(): MutableLiveData<List<MallBrandInfoBean>> {
        return brands
    }

    @JvmName("getDeliveriesFn")
    fun getDeliveries(): MutableLiveData<List<MallBizDeliveryBean>> {
        return deliveries
    }


    @JvmName("getProdPageFn")
    fun getProdPage(): MutableLiveData<PageDataBean<MallBizProdBean>> {
        return prodPage
    }

    @JvmName("getOrderDetailFn")
    fun getOrderDetail(): MutableLiveData<MallBizOrderBean> {
        return orderDetail
    }

    @JvmName("getOrderCountFn")
    fun getOrderCount(): MutableLiveData<MallBizOrderCount> {
        return orderCount
    }

    @JvmName("getOrderPayFn")
    fun getOrderPay(): MutableLiveData<MallBizOrderPayBean> {
        return orderPay
    }

    @JvmName("getRefundFn")
    fun getRefund(): MutableLiveData<MallBizRefundBean> {
        return refund
    }

    @JvmName("getRefundPageFn")
    fun getRefundPage(): MutableLiveData<PageDataBean<MallBizRefundBean>> {
        return refundPage
    }

    /**
     * No JvmName here, because account is private and so has no generated getter.
     */
    fun getAccount(): MutableLiveData<MallBizAccountBean> {
        return account
    }

    @JvmName("getSkusFn")
    fun getSkus(): MutableLiveData<List<MallBizSkuBean>> {
        return skus
    }

    /**
     * Same reason as getAccount: signBrand is private.
     */
    fun getSignBrand(): MutableLiveData<MallBizSignBrandBean> {
        return signBrand
    }

    @JvmName("getFeedbackCountsFn")
    fun getFeedbackCounts(): MutableLiveData<Map<String, Int>> {
        return feedbackCounts
    }

    /**
     * orderStatusCounts is private too, so the plain JVM name is free.
     */
    fun getOrderStatusCounts(): MutableLiveData<Map<String, Int>> {
        return orderStatusCounts
    }

    @JvmName("getGoodPriceFeedbackPageFn")
    fun getGoodPriceFeedbackPage(): MutableLiveData<PageDataBean<GoodPriceFeedbackBean>> {
        return goodPriceFeedbackPage
    }

    @JvmName("getShopNoticePageFn")
    fun getShopNoticePage(): MutableLiveData<PageDataBean<ShopNoticeBean>> {
        return shopNoticePage
    }

    @JvmName("getWalletInfoFn")
    fun getWalletInfo(): MutableLiveData<MallBizWalletInfoBean> {
        return walletInfo
    }

    @JvmName("getWalletLogPageFn")
    fun getWalletLogPage(): MutableLiveData<PageDataBean<MallBizWalletLogBean>> {
        return walletLogPage
    }

    /**
     * Renamed for the same reason as getBrandsFn: Java callers see getNoticeUpdated for the
     * property and getNoticeUpdatedFn for this function.
     */
    @JvmName("getNoticeUpdatedFn")
    fun getNoticeUpdated(): MutableLiveData<Boolean> {
        return noticeUpdated
    }
}

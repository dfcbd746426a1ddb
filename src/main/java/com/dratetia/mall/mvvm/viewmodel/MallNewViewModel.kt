/*
 * Connects the mall screens to the mall, common and release repositories. Most public methods
 * start one repository request and pass its result either to a caller's lambda or to a LiveData
 * that the screens observe. loadHomeKong is an exception and starts three requests. Most results
 * go through the two shared inner callbacks. DataCallback ends the dialog loading state, toasts
 * failures and hands the data to a lambda. PageCallback ends page loading and posts a page, or
 * null. Responses made of records are flattened into product pages by recordsToPage before they
 * are posted. Dialog requests call onLoading before the request so that the callback's
 * onLoadSuccess or onLoadFailure can close it, and list requests pair onPageLoading with
 * onPageLoadSuccess or onPageLoadFailure in the same way. Many methods are aliases that forward
 * their arguments to another method here.
 */
package com.dratetia.mall.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quaromex.klib.http.ApiCallback
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseViewModel
import com.dratetia.mall.api.params.ProductRequestParams
import com.dratetia.mall.api.params.mall.ChangeShopCartParam
import com.dratetia.mall.api.params.mall.CouponCheckParams
import com.dratetia.mall.api.params.mall.MallCheckItemsParam
import com.dratetia.mall.api.params.mall.MallOrderCommitParams
import com.dratetia.mall.api.params.mall.MallOrderPayParams
import com.dratetia.mall.api.params.mall.MallOrderSubmitParams
import com.dratetia.mall.api.params.mall.MallWalletPayParams
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.common.MallPageDataBean
import com.dratetia.mall.bean.home.HomeKongModuleBean
import com.dratetia.mall.bean.home.MallHomeCategoryModuleBean
import com.dratetia.mall.bean.home.MallHomeModuleBean
import com.dratetia.mall.bean.home.MallHomeReleaseModuleBean
import com.dratetia.mall.bean.home.MallKongBean
import com.dratetia.mall.bean.mall.BalanceSubmitBean
import com.dratetia.mall.bean.mall.BatchAddBean
import com.dratetia.mall.bean.mall.DistributionUserBean
import com.dratetia.mall.bean.mall.FlowAnalysisBean
import com.dratetia.mall.bean.mall.InvitedBean
import com.dratetia.mall.bean.mall.MallAddressBean
import com.dratetia.mall.bean.mall.MallCategoryBean
import com.dratetia.mall.bean.mall.MallCategoryInfoBean
import com.dratetia.mall.bean.mall.MallCityBean
import com.dratetia.mall.bean.mall.MallCouponBean
import com.dratetia.mall.bean.mall.MallGoodsHistoryBean
import com.dratetia.mall.bean.mall.MallNoticeBean
import com.dratetia.mall.bean.mall.MallOrderCommitBean
import com.dratetia.mall.bean.mall.MallOrderSubmitBean
import com.dratetia.mall.bean.mall.MallPaySwithBean
import com.dratetia.mall.bean.mall.MallRecordBean
import com.dratetia.mall.bean.mall.MallScoreBean
import com.dratetia.mall.bean.mall.MallScoreInfoBean
import com.dratetia.mall.bean.mall.MallSearchGoodsHotBean
import com.dratetia.mall.bean.mall.MallShopInfoBean
import com.dratetia.mall.bean.mall.MallUserCenterBean
import com.dratetia.mall.bean.mall.MallUserInfoBean
import com.dratetia.mall.bean.mall.MallWeChatPayBean
import com.dratetia.mall.bean.mall.ProdCommBean
import com.dratetia.mall.bean.mall.ProductBean
import com.dratetia.mall.bean.mall.ShopBidBean
import com.dratetia.mall.bean.mall.UserBalanceBean
import com.dratetia.mall.bean.mall.UserBalanceLogBean
import com.dratetia.mall.bean.release.ReleaseUserBean
import com.dratetia.mall.constants.AppNetworkConfig
import com.dratetia.mall.mvvm.repository.CommonRepository
import com.dratetia.mall.mvvm.repository.MallNewRepository
import com.dratetia.mall.mvvm.repository.ReleaseRepository

class MallNewViewModel : MVVMBaseViewModel() {

    /**
     * Repositories are created on first use; the mall one comes from MallNewRepositoryFactory.
     */
    private val repository: MallNewRepository by lazy { MallNewRepositoryFactory() }
    /**
     * Created on first access and used only by loadShareUrl, which reads a variable config through
     * it.
     */
    private val commonRepository by lazy { CommonRepository() }
    /**
     * Used only by loadHomeKong, which reads the release user list through it.
     */
    private val releaseRepository by lazy { ReleaseRepository() }

    /**
     * Product pages of the search, category, brand, coupon and favourite lists. A failed load
     * posts null.
     */
    val productPage = MutableLiveData<PageDataBean<ProductBean>>()

    /** The collected products of the user (favourites tab). */
    val goodsListLiveData = MutableLiveData<PageDataBean<ProductBean>>()

    /** Browse history pages. */
    val historyPage = MutableLiveData<PageDataBean<MallGoodsHistoryBean>>()

    /**
     * One category tree, read under several names by the category screens.
     */
    val categoryLiveData = MutableLiveData<MallCategoryBean>()
    /**
     * All four names return the same MutableLiveData instance, so a value posted through any one
     * of them reaches the observers of every name. Only loadCategory writes to it.
     */
    val category: MutableLiveData<MallCategoryBean> get() = categoryLiveData
    val categoryData: MutableLiveData<MallCategoryBean> get() = categoryLiveData
    val categoryListLiveData: MutableLiveData<MallCategoryBean> get() = categoryLiveData
    fun categoryLiveData(): LiveData<MallCategoryBean> = categoryLiveData

    // 首页模块：分类(11)、公告(17)、放流(18)、金刚区(19)
    val categoryModule = MutableLiveData<MallHomeCategoryModuleBean>()
    /**
     * loadHomeKong posts the notice titles here. categoryModule is filled separately by
     * loadCategoryModule.
     */
    val homeModule = MutableLiveData<MallHomeModuleBean>()
    val releaseModule = MutableLiveData<MallHomeReleaseModuleBean>()
    val kongModule = MutableLiveData<HomeKongModuleBean>()

    /** Number of items in the cart. */
    val count = MutableLiveData<Int>()

    /**
     * Posted by loadHotSearchGoods. A response without data becomes an empty list, and a failed
     * request posts nothing.
     */
    val hotSearchGoods = MutableLiveData<MutableList<MallSearchGoodsHotBean>>()

    /**
     * Only a successful keyword request posts here, and the posted list may be null when the
     * response carries no data.
     */
    val searchKeywords = MutableLiveData<MutableList<String>>()

    /** Cart content for the chosen address. */
    val shopInfo = MutableLiveData<MallShopInfoBean>()

    /**
     * These backing fields are exposed as read-only LiveData through the getters below.
     * distributionUserLiveData is the exception, because getDistributionUser hands it out as
     * MutableLiveData.
     */
    private val goodsDetailLiveData = MutableLiveData<ProductBean>()
    /**
     * Written only by refreshGoodsDetail, which may post null. goodsDetailLiveData is written only
     * by loadGoodsDetail and never receives null.
     */
    private val goodsPriceLiveData = MutableLiveData<ProductBean>()
    /**
     * Each inner list is one banner page of at most six products, built by loadRecommend.
     */
    private val recommendLiveData = MutableLiveData<List<List<ProductBean>>>()
    private val distributionUserLiveData = MutableLiveData<DistributionUserBean>()
    /**
     * Written by loadBalanceLogs through PageCallback, and null marks a failed load.
     */
    private val balanceLogLiveData = MutableLiveData<PageDataBean<UserBalanceLogBean>>()
    /**
     * Written by loadUserBalances. A response without data becomes an empty list, and a failure
     * leaves the old value.
     */
    private val balanceListLiveData = MutableLiveData<MutableList<UserBalanceBean>>()
    /**
     * Written only by loadNotices(Boolean). The overload that takes a lambda hands back titles and
     * leaves this untouched.
     */
    private val noticesLiveData = MutableLiveData<MutableList<MallNoticeBean>>()
    /**
     * Written by loadUserCenter, and only when the response carries data.
     */
    private val userCenterLiveData = MutableLiveData<MallUserCenterBean>()

    fun getGoodsDetailData(): LiveData<ProductBean> = goodsDetailLiveData
    fun getGoodsPriceData(): LiveData<ProductBean> = goodsPriceLiveData
    fun getRecommendData(): LiveData<List<List<ProductBean>>> = recommendLiveData
    /**
     * count is also public, so this getter and the field reach the same object.
     */
    fun getCartCountData(): LiveData<Int> = count
    /**
     * Both this getter and getDistributionUserData return the same instance, but this one keeps
     * write access for the caller.
     */
    fun getDistributionUser(): MutableLiveData<DistributionUserBean> = distributionUserLiveData
    fun getDistributionUserData(): LiveData<DistributionUserBean> = distributionUserLiveData
    fun getBalanceLogPage(): LiveData<PageDataBean<UserBalanceLogBean>> = balanceLogLiveData
    fun balanceList(): LiveData<MutableList<UserBalanceBean>> = balanceListLiveData
    fun getNotices(): LiveData<MutableList<MallNoticeBean>> = noticesLiveData
    fun getUserCenter(): LiveData<MallUserCenterBean> = userCenterLiveData

    /**
     * Result of one request for a screen callback. With [showLoading] the loading state is ended
     * here. Failures show the server message (or the network failure text) and then run
     * [onFail]; [onData] runs only on success, with data that may be null.
     */
    private inner class DataCallback<T>(
        private val showLoading: Boolean,
        private val onFail: (() -> Unit)? = null,
        private val onData: (T?) -> Unit
    ) : ApiCallback<ApiResult<T>>, ApiCallback3<ApiResult<T>> {
        /**
         * Loading is closed before onData runs. A null ApiResult is not treated as a failure: it
         * reaches onData as null data.
         */
        override fun onSuccess(result: ApiResult<T>?) {
            if (showLoading) onLoadSuccess()
            onData(result?.data)
        }

        /**
         * A failure toasts even when showLoading is false, so quiet requests such as
         * commitOrderQuiet or loadPaySwitch still show the server message.
         */
        override fun onFailure(result: ApiResult<T>?) {
            if (showLoading) onLoadFailure()
            toastShort(result?.msg)
            onFail?.invoke()
        }

        /**
         * The throwable itself is not passed on. The caller sees only the fixed network text and
         * then onFail.
         */
        override fun onRequestFailure(throwable: Throwable) {
            if (showLoading) onLoadFailure()
            toastShort(AppNetworkConfig.TEXT_FAIL)
            onFail?.invoke()
        }
    }

    /**
     * Result of one page request: page loading is ended when [showPageLoading] is true, the page
     * is posted to [liveData] on success and null on any failure.
     */
    private inner class PageCallback<T, R>(
        private val showPageLoading: Boolean,
        private val liveData: MutableLiveData<PageDataBean<R>>,
        private val toPage: (ApiResult<T>) -> PageDataBean<R>?
    ) : ApiCallback<ApiResult<T>>, ApiCallback3<ApiResult<T>> {
        /**
         * toPage runs only for a non-null result and may itself return null. In both of those
         * cases null is posted, exactly as on a failure.
         */
        override fun onSuccess(result: ApiResult<T>?) {
            if (showPageLoading) onPageLoadSuccess()
            liveData.postValue(result?.let(toPage))
        }

        /**
         * Failures post null rather than keep the previous page, so observers receive a value on
         * every outcome.
         */
        override fun onFailure(result: ApiResult<T>?) {
            if (showPageLoading) onPageLoadFailure()
            liveData.postValue(null)
        }

        override fun onRequestFailure(throwable: Throwable) {
            if (showPageLoading) onPageLoadFailure()
            liveData.postValue(null)
        }
    }

    /**
     * Record pages carry their products inside each record; the products of all records make
     * the page, and a full page of records means there may be a next one.
     */
    private fun recordsToPage(bean: MallPageDataBean<MallRecordBean>?, pageNum: Int, pageSize: Int): PageDataBean<ProductBean>? {
        // A missing page body returns null, which PageCallback then posts just like a failure.
        bean ?: return null
        // Worked example: two records holding 3 and 2 products give a page of 5 products, while
        // the record count passed along is 2. A record whose products are null adds nothing.
        return MallPageDataBean.getPageData(bean.total, bean.records?.size,
            bean.records?.flatMap { it.products ?: emptyList() }, pageNum, pageSize)
    }

    //////////////////////////////////////  地址 ↓ /////////////////////////////////////////////////
    fun addAddress(address: MallAddressBean, callback: (Boolean) -> Unit) {
        // Uses repository.saveAddress, while saveAddress below uses repository.updateAddress. The
        // callback gets true on success, and false after the toast on either kind of failure.
        onLoading()
        repository.saveAddress(address, DataCallback<Any>(true, { callback(false) }) { callback(true) })
    }

    fun saveAddress(address: MallAddressBean, callback: (Boolean) -> Unit) {
        onLoading()
        repository.updateAddress(address, DataCallback<Any>(true, { callback(false) }) { callback(true) })
    }

    fun loadCities(callback: (MutableList<MallCityBean>) -> Unit) {
        onLoading()
        // A success without data does not call back, so callers only ever receive a non-null list.
        repository.loadCities(DataCallback<MutableList<MallCityBean>>(true) { data -> data?.let(callback) })
    }

    /**
     * Unlike DataCallback, a transport failure shows no toast here, and neither kind of failure
     * calls back. A success with no data hands over an empty list.
     */
    fun loadAddresses(isShowPageLoading: Boolean, callback: (MutableList<MallAddressBean>) -> Unit) {
        if (isShowPageLoading) onPageLoading()
        repository.loadAddressList(object : ApiCallback3<ApiResult<MutableList<MallAddressBean>>> {
            override fun onSuccess(result: ApiResult<MutableList<MallAddressBean>>?) {
                if (isShowPageLoading) onPageLoadSuccess()
                callback(result?.data ?: mutableListOf())
            }

            override fun onFailure(result: ApiResult<MutableList<MallAddressBean>>?) {
                if (isShowPageLoading) onPageLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                if (isShowPageLoading) onPageLoadFailure()
            }
        })
    }

    /**
     * The callback runs only on success. Failures only toast and end the loading state.
     */
    fun setDefaultAddress(addrId: Int?, callback: () -> Unit) {
        onLoading()
        repository.setDefaultAddress(addrId, DataCallback<Any>(true) { callback() })
    }

    /**
     * Same shape as setDefaultAddress: the callback has no failure path.
     */
    fun deleteAddress(addrId: Int?, callback: () -> Unit) {
        onLoading()
        repository.deleteAddress(addrId, DataCallback<Any>(true) { callback() })
    }
    //////////////////////////////////////  地址 ↑ /////////////////////////////////////////////////

    //////////////////////////////////////  购物车 ↓ ///////////////////////////////////////////////
    fun addToCart(params: ChangeShopCartParam, showLoading: Boolean = true, callback: (Boolean) -> Unit) {
        // With showLoading false, neither onLoading nor the matching end call runs, but a failure
        // still toasts through DataCallback.
        if (showLoading) onLoading()
        repository.changeShopCart(params, DataCallback<Any>(showLoading, { callback(false) }) { callback(true) })
    }

    fun checkItems(params: MallCheckItemsParam, callback: (Boolean) -> Unit) {
        // No loading state is used. The outcome reaches the caller only as true or false.
        repository.checkItems(params, DataCallback<Any>(false, { callback(false) }) { callback(true) })
    }

    fun removeItemsById(id: Int?, callback: (Boolean) -> Unit) {
        // A null id sends an empty list to deleteCartItems rather than skipping the request.
        val ids = mutableListOf<Int>()
        id?.let { ids.add(it) }
        repository.deleteCartItems(ids, DataCallback<Any>(false, { callback(false) }) { callback(true) })
    }

    /**
     * A success without data leaves shopInfo at its previous value, and failures post nothing.
     */
    fun loadShopInfo(addressId: Int?, isShowPageLoading: Boolean) {
        if (isShowPageLoading) onPageLoading()
        repository.loadAddressShopInfo(addressId, object : ApiCallback3<ApiResult<MallShopInfoBean>> {
            override fun onSuccess(result: ApiResult<MallShopInfoBean>?) {
                if (isShowPageLoading) onPageLoadSuccess()
                result?.data?.let { shopInfo.postValue(it) }
            }

            override fun onFailure(result: ApiResult<MallShopInfoBean>?) {
                if (isShowPageLoading) onPageLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                if (isShowPageLoading) onPageLoadFailure()
            }
        })
    }

    /**
     * The callback runs on every outcome, so the caller can enable its button again.
     */
    fun batchAddProducts(skuIds: List<Int>, callback: () -> Unit) {
        onLoading()
        // callback is also passed as onFail, so it runs on every outcome. On success, the cart
        // count reload is started before callback runs.
        repository.batchAddToCart(skuIds, DataCallback<List<BatchAddBean>>(true, callback) {
            loadCartCount()
            callback()
        })
    }

    /**
     * Missing data counts as 0. Both kinds of failure are silent and leave count unchanged.
     */
    fun loadCartCount() {
        repository.loadItemCount(object : ApiCallback3<ApiResult<Int>> {
            override fun onSuccess(result: ApiResult<Int>?) {
                count.postValue(result?.data ?: 0)
            }

            override fun onFailure(result: ApiResult<Int>?) {}

            override fun onRequestFailure(throwable: Throwable) {}
        })
    }

    fun refreshCartCount() = loadCartCount()
    //////////////////////////////////////  购物车 ↑ ///////////////////////////////////////////////

    //////////////////////////////////////  订单 ↓ /////////////////////////////////////////////////
    /**
     * 确认订单（预览）: the callback runs only when the order data is present.
     */
    fun commitOrder(params: MallOrderCommitParams, isGroup: Boolean?, callback: (MallOrderCommitBean) -> Unit) {
        onLoading()
        // previewOrder forwards here. Failures toast and end loading but never call back.
        repository.commitOrder(params, isGroup, DataCallback<MallOrderCommitBean>(true) { data -> data?.let(callback) })
    }

    fun previewOrder(params: MallOrderCommitParams, isGroup: Boolean?, callback: (MallOrderCommitBean) -> Unit) =
        commitOrder(params, isGroup, callback)

    /**
     * The loading started here is left running on success for the submit that follows; failures
     * end it and pass null (see OrderCommitCallback).
     */
    fun commitOrderCallback(params: MallOrderCommitParams, isGroup: Boolean?, callback: (MallOrderCommitBean?) -> Unit) {
        onLoading()
        repository.commitOrder(params, isGroup, OrderCommitCallback(callback, this))
    }

    fun confirmOrder(params: MallOrderCommitParams, isGroup: Boolean?, callback: (MallOrderCommitBean?) -> Unit) =
        commitOrderCallback(params, isGroup, callback)

    /** Without a loading dialog; the callback runs only on success. */
    fun commitOrderQuiet(params: MallOrderCommitParams, isGroup: Boolean?, callback: (MallOrderCommitBean?) -> Unit) {
        // Failures still toast, because DataCallback toasts whatever its loading flag. On success
        // the callback may receive null when the response has no data.
        repository.commitOrder(params, isGroup, DataCallback(false, null, callback))
    }

    /** 提交订单; null is passed on any failure. */
    fun submitOrder(params: MallOrderSubmitParams, isGroup: Boolean?, callback: (MallOrderSubmitBean?) -> Unit) {
        onLoading()
        // The same callback receives both outcomes, so null means either a failure or a response
        // without an order. Callers must check for null before using the order.
        repository.submitOrder(params, isGroup, DataCallback(true, { callback(null) }, callback))
    }

    fun placeOrder(params: MallOrderSubmitParams, isGroup: Boolean?, callback: (MallOrderSubmitBean?) -> Unit) =
        submitOrder(params, isGroup, callback)

    /** 支付宝支付: the order string, or null on failure. */
    fun payOrder(params: MallOrderPayParams, callback: (String?) -> Unit) {
        onLoading()
        // Follows the same null-on-failure pattern as submitOrder, and aliPay forwards here.
        repository.createOrderPayRaw(params, DataCallback(true, { callback(null) }, callback))
    }

    fun aliPay(params: MallOrderPayParams, callback: (String?) -> Unit) = payOrder(params, callback)

    /** 微信支付 */
    fun payWeChat(params: MallOrderPayParams, callback: (MallWeChatPayBean?) -> Unit) {
        onLoading()
        // Follows the same pattern as payOrder, handing over the WeChat pay bean or null, and
        // weChatPay forwards here.
        repository.createWeChatPay(params, DataCallback(true, { callback(null) }, callback))
    }

    fun weChatPay(params: MallOrderPayParams, callback: (MallWeChatPayBean?) -> Unit) = payWeChat(params, callback)

    /** 余额支付 */
    fun payBalance(params: MallOrderPayParams, callback: (BalanceSubmitBean?) -> Unit) {
        onLoading()
        // Follows the same pattern as payOrder, handing over the balance submit result or null.
        repository.submitBalancePay(params, DataCallback(true, { callback(null) }, callback))
    }

    /**
     * 订单是否已支付; null when the state could not be read.
     */
    fun checkPayStatus(payEntry: Int?, orderNumbers: String?, callback: (Boolean?) -> Unit) {
        onLoading()
        // null comes from a failure or from missing data, while true and false come only from the
        // server's answer. queryOrderPayState forwards here.
        repository.checkOrderPaid(payEntry, orderNumbers, DataCallback(true, { callback(null) }, callback))
    }

    fun queryOrderPayState(payEntry: Int?, orderNumbers: String?, callback: (Boolean?) -> Unit) =
        checkPayStatus(payEntry, orderNumbers, callback)

    fun loadPaySwitch(callback: (MallPaySwithBean) -> Unit) {
        // No loading state is used. A failure toasts but never calls back, and neither does a
        // success without data. getPaySwitch forwards here.
        repository.loadPaySwitch(DataCallback<MallPaySwithBean>(false) { data -> data?.let(callback) })
    }

    fun getPaySwitch(callback: (MallPaySwithBean) -> Unit) = loadPaySwitch(callback)

    /** 下单前校验优惠券: the callback runs only when the check passes. */
    fun checkCoupon(params: CouponCheckParams, callback: () -> Unit) {
        onLoading()
        repository.checkCoupon(params, DataCallback<Any>(true) { callback() })
    }
    //////////////////////////////////////  订单 ↑ /////////////////////////////////////////////////

    //////////////////////////////////////  钱包 ↓ /////////////////////////////////////////////////
    /** 钱包余额 */
    fun loadTotalPrice(callback: (Double?) -> Unit) {
        // No onFail is given, so the caller hears nothing on failure, and on success it may
        // receive null.
        repository.loadWalletBalance(DataCallback(false, null, callback))
    }

    fun loadUserBalances() {
        // A response without data posts an empty list, and a failure toasts and posts nothing.
        repository.loadUserBalances(DataCallback<MutableList<UserBalanceBean>>(false) { data ->
            balanceListLiveData.postValue(data ?: mutableListOf())
        })
    }

    fun loadBalanceLogs(pageNum: Int, pageSize: Int, isShowPageLoading: Boolean) {
        if (isShowPageLoading) onPageLoading()
        // pageNum and pageSize go both into the request and into getPageData, so the built page
        // always matches the page that was requested.
        repository.loadBalanceLogs(pageNum, pageSize, PageCallback<MallPageDataBean<UserBalanceLogBean>, UserBalanceLogBean>(isShowPageLoading, balanceLogLiveData) {
            it.data?.let { data -> MallPageDataBean.getPageData(data, pageNum, pageSize) }
        })
    }

    /** 余额充值（支付宝） */
    fun payWallet(params: MallWalletPayParams, callback: (String?) -> Unit) {
        onLoading()
        repository.createWalletPay(params, DataCallback(true, { callback(null) }, callback))
    }

    /** 余额充值（微信） */
    fun payWalletWeChat(params: MallWalletPayParams, callback: (MallWeChatPayBean?) -> Unit) {
        onLoading()
        repository.createWalletWeChatPay(params, DataCallback(true, { callback(null) }, callback))
    }
    //////////////////////////////////////  钱包 ↑ /////////////////////////////////////////////////

    //////////////////////////////////////  优惠券 ↓ ///////////////////////////////////////////////
    /** 领取优惠券 */
    fun deleteKeyword(couponId: String, callback: () -> Unit) {
        // Sends the id to repository.receiveCoupon. The callback runs only on success.
        onLoading()
        repository.receiveCoupon(couponId, DataCallback<Any>(true) { callback() })
    }

    fun loadCoupon(couponId: Int?, callback: (MallCouponBean?) -> Unit) {
        // Same handling as loadTotalPrice: no callback on failure, and possibly null data on
        // success.
        repository.loadCouponDetail(couponId, DataCallback(false, null, callback))
    }

    fun loadCouponRecords(couponId: Int?, pageNum: Int, pageSize: Int, isShowPageLoading: Boolean) {
        if (isShowPageLoading) onPageLoading()
        // Posts into the shared productPage, so whichever of the productPage loaders answers last
        // decides what observers see.
        repository.loadCouponRecords(couponId, pageNum, pageSize, PageCallback<MallPageDataBean<MallRecordBean>, ProductBean>(isShowPageLoading, productPage) {
            recordsToPage(it.data, pageNum, pageSize)
        })
    }
    //////////////////////////////////////  优惠券 ↑ ///////////////////////////////////////////////

    //////////////////////////////////////  商品列表 ↓ /////////////////////////////////////////////
    /**
     * 首页商品: the msg of the response goes with the page, so the next page can send it back.
     */
    fun loadProductPage(params: ProductRequestParams) {
        // This response is already a product page, so recordsToPage is not used, and no page
        // loading is started or ended.
        repository.loadProductPage(params, PageCallback<MallPageDataBean<ProductBean>, ProductBean>(false, productPage) { result ->
            result.data?.let { data -> MallPageDataBean.getPageData(data, params.pageNum, params.pageSize).also { it.msg = result.msg } }
        })
    }

    fun loadRecordsByParams(params: ProductRequestParams, showLoading: Boolean) {
        if (showLoading) onPageLoading()
        // Page loading follows showLoading at both the start and the end.
        repository.loadProductRecords(params, PageCallback<MallPageDataBean<MallRecordBean>, ProductBean>(showLoading, productPage) {
            recordsToPage(it.data, params.pageNum, params.pageSize)
        })
    }

    /** 收藏的商品 */
    fun loadRecords(page: Int, pageSize: Int, isShowPageLoading: Boolean) {
        if (isShowPageLoading) onPageLoading()
        // Sends the same request as userCollectionProds. This method posts to productPage, while
        // that one posts to goodsListLiveData.
        repository.loadOrderRecords(page, pageSize, PageCallback<MallPageDataBean<MallRecordBean>, ProductBean>(isShowPageLoading, productPage) {
            recordsToPage(it.data, page, pageSize)
        })
    }

    fun userCollectionProds(page: Int, pageSize: Int, isShowPageLoading: Boolean) {
        if (isShowPageLoading) onPageLoading()
        repository.loadOrderRecords(page, pageSize, PageCallback<MallPageDataBean<MallRecordBean>, ProductBean>(isShowPageLoading, goodsListLiveData) {
            recordsToPage(it.data, page, pageSize)
        })
    }

    /** 收藏/取消收藏 */
    fun removeFavorite(prodId: Int?, callback: () -> Unit) {
        onLoading()
        // Sends the id to repository.addCollect. The callback runs only on success.
        repository.addCollect(prodId, DataCallback<Any>(true) { callback() })
    }

    fun loadGoodsHistory(pageNum: Int, pageSize: Int, isShowPageLoading: Boolean) {
        if (isShowPageLoading) onPageLoading()
        // The history page is passed to getPageData as it is, with no flattening.
        repository.loadGoodsHistoryPage(pageNum, pageSize, PageCallback<MallPageDataBean<MallGoodsHistoryBean>, MallGoodsHistoryBean>(isShowPageLoading, historyPage) {
            it.data?.let { data -> MallPageDataBean.getPageData(data, pageNum, pageSize) }
        })
    }

    fun deleteGoodsHistory(id: Int?, callback: () -> Unit) {
        onLoading()
        // The callback runs only on success.
        repository.removeGoodsHistory(id, DataCallback<Any>(true) { callback() })
    }
    //////////////////////////////////////  商品列表 ↑ /////////////////////////////////////////////

    //////////////////////////////////////  分类与首页 ↓ ///////////////////////////////////////////
    fun loadCategory(parentId: Int? = null, isShowPageLoading: Boolean = false) {
        if (isShowPageLoading) onPageLoading()
        // Unlike the DataCallback-based loaders, failures here post null and show no toast, so
        // category observers must handle null.
        repository.loadCategory(parentId, object : ApiCallback3<ApiResult<MallCategoryBean>> {
            override fun onSuccess(result: ApiResult<MallCategoryBean>?) {
                if (isShowPageLoading) onPageLoadSuccess()
                categoryLiveData.postValue(result?.data)
            }

            override fun onFailure(result: ApiResult<MallCategoryBean>?) {
                if (isShowPageLoading) onPageLoadFailure()
                categoryLiveData.postValue(null)
            }

            override fun onRequestFailure(throwable: Throwable) {
                if (isShowPageLoading) onPageLoadFailure()
                categoryLiveData.postValue(null)
            }
        })
    }

    /**
     * Forwards with parentId null and without page loading.
     */
    fun categoryInfo() = loadCategory()

    /**
     * 分类模块: the sub categories in pages of ten (two rows of five).
     */
    fun loadCategoryModule(categoryId: Int?) {
        // Worked example: 23 sub categories become pages of 10, 10 and 3. Missing data wraps null,
        // and a failure toasts but posts nothing.
        repository.loadCategory(categoryId, DataCallback<MallCategoryBean>(false) { data ->
            categoryModule.postValue(MallHomeCategoryModuleBean(data?.categoryInfo?.chunked(10)))
        })
    }

    /**
     * 首页模块: the kong icons (in pages of ten), the notice titles and the release summary, each
     * posted to its own slot.
     */
    fun loadHomeKong() {
        // The three requests are independent. Each slot is posted when its own response arrives,
        // in no fixed order, and a failure in one request does not stop the others.
        repository.loadHomeBlocks(DataCallback<MutableList<MallKongBean>>(false) { data ->
            kongModule.postValue(HomeKongModuleBean(data?.chunked(10)))
        })
        // Asks for notice page 1. Titles that are null are dropped by NoticeTitlesCallback.
        repository.loadNoticeList(1, NoticeTitlesCallback { titles ->
            homeModule.postValue(MallHomeModuleBean(17, titles))
        })
        // A release response without data posts nothing.
        releaseRepository.getReleaseUserList(DataCallback<MallPageDataBean<ReleaseUserBean>>(false) { data ->
            data?.let { releaseModule.postValue(MallHomeReleaseModuleBean(18, it)) }
        })
    }

    fun loadBrandCategories(brandId: Int?, callback: (List<MallCategoryInfoBean>) -> Unit) {
        // Missing data becomes an empty list. A failure toasts and never calls back.
        repository.loadCategoryInfo(brandId, DataCallback<List<MallCategoryInfoBean>>(false) { data -> callback(data ?: emptyList()) })
    }

    fun loadBrandGoodsCount(brandId: Int?, callback: (Int) -> Unit) {
        // Missing data becomes 0. A failure toasts and never calls back.
        repository.loadBrandCount(brandId, DataCallback<Int>(false) { data -> callback(data ?: 0) })
    }
    //////////////////////////////////////  分类与首页 ↑ ///////////////////////////////////////////

    //////////////////////////////////////  搜索 ↓ /////////////////////////////////////////////////
    fun loadHotSearchGoods() {
        repository.loadHotSearchGoods(DataCallback<MutableList<MallSearchGoodsHotBean>>(false) { data ->
            hotSearchGoods.postValue(data ?: mutableListOf())
        })
    }

    fun loadSearchKeywords(keyword: String?) {
        // Only onSuccess is overridden here, and the data is posted as it is, even when it is
        // null.
        repository.loadKeywordTags(keyword, object : ApiCallback<ApiResult<MutableList<String>>> {
            override fun onSuccess(result: ApiResult<MutableList<String>>?) {
                searchKeywords.postValue(result?.data)
            }
        })
    }

    /** 搜索历史 */
    fun getHotKeywords(): MutableList<String>? = repository.loadSearchHistory()

    /** 清空搜索历史 */
    fun clearCartCache() = repository.saveSearchHistory()

    /** 记录搜索关键词 */
    fun isSearchable(keyword: String): Boolean = repository.addSearchKeyword(keyword)
    //////////////////////////////////////  搜索 ↑ /////////////////////////////////////////////////

    //////////////////////////////////////  商品详情 ↓ /////////////////////////////////////////////
    fun loadGoodsDetail(prodId: Int?) {
        // Page loading starts and ends whatever the outcome. A success without data ends loading
        // but posts nothing.
        onPageLoading()
        repository.loadProductDetail(prodId, object : ApiCallback3<ApiResult<ProductBean>> {
            override fun onSuccess(result: ApiResult<ProductBean>?) {
                onPageLoadSuccess()
                result?.data?.let { goodsDetailLiveData.postValue(it) }
            }

            override fun onFailure(result: ApiResult<ProductBean>?) {
                onPageLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    /** Reloads the detail quietly; only the price part of the page is rebound. */
    fun refreshGoodsDetail(prodId: Int?) {
        // No loading state is used, and null data is posted as well.
        repository.loadProductDetail(prodId, DataCallback<ProductBean>(false) { data ->
            goodsPriceLiveData.postValue(data)
        })
    }

    /** The callback gets null when the detail could not be loaded. */
    fun fetchGoodsDetail(prodId: Int?, callback: (ProductBean?) -> Unit) {
        onLoading()
        // The callback doubles as the success handler, so it receives null both on failure and
        // when the data is missing. loadProductById forwards here.
        repository.loadProductDetail(prodId, DataCallback(true, { callback(null) }, callback))
    }

    fun loadProductById(prodId: Int?, callback: (ProductBean?) -> Unit) = fetchGoodsDetail(prodId, callback)

    /** The callback runs only when the detail was loaded. */
    fun loadProductCallback(prodId: Int?, callback: (ProductBean?) -> Unit) {
        onLoading()
        // Sends the same request as fetchGoodsDetail, but failures and empty data never call back.
        repository.loadProductDetail(prodId, DataCallback<ProductBean>(true) { data -> data?.let(callback) })
    }

    /**
     * 推荐商品, in banner pages of six (two rows of three).
     */
    fun loadRecommend(prodId: Int?) {
        // Always asks for page 1 with size 18 and then flattens the records. Worked example: 14
        // products become banner pages of 6, 6 and 2, and missing data posts an empty list.
        repository.loadBrowseRecords(1, 18, prodId, DataCallback<MallPageDataBean<MallRecordBean>>(false) { data ->
            recommendLiveData.postValue(recordsToPage(data, 1, 18)?.list?.chunked(6) ?: emptyList())
        })
    }

    fun loadComments(prodId: Int?, pageNum: Int, pageSize: Int, callback: (PageDataBean<ProdCommBean>) -> Unit) {
        // evaluate is fixed at 0. Failures and empty data never call back.
        repository.loadProdComments(prodId, pageNum, pageSize, 0, DataCallback<MallPageDataBean<ProdCommBean>>(false) { data ->
            data?.let { callback(MallPageDataBean.getPageData(it, pageNum, pageSize)) }
        })
    }

    fun loadEvaluatedComments(prodId: Int?, pageNum: Int, pageSize: Int, evaluate: Int?, isShowPageLoading: Boolean, callback: (PageDataBean<ProdCommBean>) -> Unit) {
        if (isShowPageLoading) onPageLoading()
        // A null evaluate is sent as 0.
        repository.loadProdComments(prodId, pageNum, pageSize, evaluate ?: 0, object : ApiCallback<ApiResult<MallPageDataBean<ProdCommBean>>> {
            override fun onSuccess(result: ApiResult<MallPageDataBean<ProdCommBean>>?) {
                if (isShowPageLoading) onPageLoadSuccess()
                result?.data?.let { callback(MallPageDataBean.getPageData(it, pageNum, pageSize)) }
            }

            override fun onFailure(result: ApiResult<MallPageDataBean<ProdCommBean>>?) {
                // On a page after the first, a failure ends page loading even when
                // isShowPageLoading is false. A success on such a page, however, does not call
                // onPageLoadSuccess.
                if (isShowPageLoading || pageNum > 1) onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                if (isShowPageLoading || pageNum > 1) onPageLoadFailure()
            }
        })
    }

    /** The callback gets null when the page could not be loaded. */
    fun getProdCommentList(prodId: Int?, pageNum: Int, pageSize: Int, callback: (PageDataBean<ProdCommBean>?) -> Unit) {
        // The callback receives null both on failure and when the page has no data.
        repository.loadProdComments(prodId, pageNum, pageSize, 0, DataCallback<MallPageDataBean<ProdCommBean>>(false, { callback(null) }) { data ->
            callback(data?.let { MallPageDataBean.getPageData(it, pageNum, pageSize) })
        })
    }

    fun loadCommentCount(prodId: Int?, evaluate: Int?, callback: (Int) -> Unit) {
        // Missing data becomes 0. Failures toast and never call back.
        repository.loadProdEvaluateCount(prodId, evaluate, DataCallback<Int>(false) { data -> callback(data ?: 0) })
    }

    fun saveGoodsHistory(bean: MallGoodsHistoryBean) {
        // Every outcome is ignored, with no loading state and no toast.
        repository.saveGoodsHistory(bean, object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {}

            override fun onFailure(result: ApiResult<Any>?) {}

            override fun onRequestFailure(throwable: Throwable) {}
        })
    }

    fun reportFlowAnalysis(bean: FlowAnalysisBean) {
        // Only onSuccess is overridden, and it does nothing.
        repository.reportFlowAnalysis(bean, object : ApiCallback<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {}
        })
    }

    /** 商品的供货报价; null when none could be read. */
    fun loadShopBids(skuId: Int?, callback: (List<ShopBidBean>?) -> Unit) {
        // The callback receives null on failure. On success it may also receive null when the
        // response has no data.
        repository.loadShopBids(skuId, DataCallback(false, { callback(null) }, callback))
    }

    /** 是否可以售卖该商品 */
    fun checkSellPermission(prodId: Int?, callback: (Boolean) -> Unit) {
        onLoading()
        // Sends the id to repository.checkProdCollected. data == true turns a null answer into
        // false, and failures never call back. reloadProdStatus forwards here.
        repository.checkProdCollected(prodId, DataCallback<Boolean>(true) { data -> callback(data == true) })
    }

    fun reloadProdStatus(prodId: Int?, callback: (Boolean) -> Unit) = checkSellPermission(prodId, callback)

    /** 是否有品牌权限; null when it could not be read. */
    fun checkBrandFeedback(brandId: Int?, callback: (Boolean?) -> Unit) {
        // The callback receives null on failure and receives the server's answer, possibly null,
        // on success.
        repository.checkBrandFeedback(brandId, DataCallback(false, { callback(null) }, callback))
    }

    /** 活动消耗积分: whether the activity may be entered. */
    fun cancelOrder(activityId: Int?, callback: (Boolean) -> Unit) {
        onLoading()
        // Sends the activity id to repository.checkAddressDefault. The callback gets false on
        // failure and on a false or missing answer, and true only when the server answers true.
        repository.checkAddressDefault(activityId, DataCallback<Boolean>(true, { callback(false) }) { data -> callback(data == true) })
    }

    /** 分销推广的分享链接 */
    fun loadShareUrl(callback: (String) -> Unit) {
        onLoading()
        // Reads the variable config under the key distribution_prod_share and leaves ending the
        // loading state to VariableConfCallback.
        commonRepository.getVariableConfig("distribution_prod_share", VariableConfCallback(callback, this))
    }
    //////////////////////////////////////  商品详情 ↑ /////////////////////////////////////////////

    //////////////////////////////////////  用户 ↓ /////////////////////////////////////////////////
    /**
     * 分销用户: without a callback the user is posted to [getDistributionUser].
     */
    fun loadDistributionUser(prodId: Int? = null, callback: ((DistributionUserBean?) -> Unit)? = null) {
        // Whether a callback is given decides which handler receives the response. Both branches
        // send the same request.
        if (callback == null) {
            repository.loadDistributionUser(DistributionUserCallback(this))
        } else {
            repository.loadDistributionUser(DistributionCallback(callback, this))
        }
    }

    /** The callback gets null when the user could not be read. */
    fun loadMpDistribution(callback: (DistributionUserBean?) -> Unit) {
        // The callback receives null on failure and possibly null data on success. A failure also
        // toasts.
        repository.loadDistributionUser(DataCallback(false, { callback(null) }, callback))
    }

    fun loadInvited(callback: (InvitedBean?) -> Unit) {
        // Sends the same request as getInviteCode, but this method may hand over null.
        repository.loadInvitedInfo(DataCallback(false, null, callback))
    }

    fun getInviteCode(callback: (InvitedBean) -> Unit) {
        // Calls back only on success, and only with non-null data.
        repository.loadInvitedInfo(DataCallback<InvitedBean>(false) { data -> data?.let(callback) })
    }

    /** 填写邀请码: the same request as [submitFeedback]. */
    fun inviteCodeSubmit(code: String, onFailure: (String) -> Unit, onSuccess: (Boolean) -> Unit) =
        submitFeedback(code, onFailure, onSuccess)

    /** 进入客服前更新渠道: onSuccess runs only when that succeeded. */
    fun loadPlainResult(onSuccess: () -> Unit) {
        onLoading()
        // Sends the request to repository.clearInvalidCart. onSuccess runs only on success.
        repository.clearInvalidCart(DataCallback<Any>(true) { onSuccess() })
    }

    fun loadUserCenter() {
        // Posts only non-null data. A failure toasts and leaves the old value.
        repository.loadUserCenter(DataCallback<MallUserCenterBean>(false) { data ->
            data?.let { userCenterLiveData.postValue(it) }
        })
    }

    fun loadUserInfo(callback: (MallUserInfoBean) -> Unit) {
        repository.loadUserInfo(DataCallback<MallUserInfoBean>(false) { data -> data?.let(callback) })
    }

    /** 积分信息: the score of the user; null when it could not be read. */
    fun loadSignInfo(callback: (MallScoreInfoBean?) -> Unit) {
        // Reuses the user info request and keeps only the score. For example, a user with score
        // 120 becomes MallScoreInfoBean(score = 120). Both a failure and missing data call back
        // with null.
        repository.loadUserInfo(DataCallback<MallUserInfoBean>(false, { callback(null) }) { data ->
            callback(data?.let { MallScoreInfoBean(score = it.score) })
        })
    }

    fun loadScorePage(pageNum: Int, pageSize: Int, isShowPageLoading: Boolean, callback: (PageDataBean<MallScoreBean>) -> Unit) {
        if (isShowPageLoading) onPageLoading()
        // Failures are silent apart from ending page loading. A success without data does not call
        // back.
        repository.loadScorePage(pageNum, pageSize, object : ApiCallback3<ApiResult<MallPageDataBean<MallScoreBean>>> {
            override fun onSuccess(result: ApiResult<MallPageDataBean<MallScoreBean>>?) {
                if (isShowPageLoading) onPageLoadSuccess()
                result?.data?.let { callback(MallPageDataBean.getPageData(it, pageNum, pageSize)) }
            }

            override fun onFailure(result: ApiResult<MallPageDataBean<MallScoreBean>>?) {
                if (isShowPageLoading) onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                if (isShowPageLoading) onPageLoadFailure()
            }
        })
    }

    fun getScorePage(pageNum: Int, pageSize: Int, isShowPageLoading: Boolean, callback: (PageDataBean<MallScoreBean>) -> Unit) =
        loadScorePage(pageNum, pageSize, isShowPageLoading, callback)

    /** Submits an invite code (p/invited/{code}); onMsg gets the server's text, onResult whether it was taken. */
    fun submitFeedback(code: String, onMsg: (String) -> Unit, onResult: (Boolean) -> Unit) {
        // Sends the code to repository.loadKeywordSuggest. onMsg always runs before onResult, and
        // only when there is text. A transport failure passes the exception message to onMsg.
        repository.loadKeywordSuggest(code, object : ApiCallback<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                result?.msg?.let(onMsg)
                onResult(true)
            }

            override fun onFailure(result: ApiResult<Any>?) {
                result?.msg?.let(onMsg)
                onResult(false)
            }

            override fun onRequestFailure(throwable: Throwable) {
                throwable.message?.let(onMsg)
                onResult(false)
            }
        })
    }

    //////////////////////////////////////  公告 ↓ /////////////////////////////////////////////////
    fun loadNotices(isShowPageLoading: Boolean) {
        // A response without data posts an empty list. Failures leave noticesLiveData unchanged.
        if (isShowPageLoading) onPageLoading()
        repository.loadNoticeList(1, object : ApiCallback<ApiResult<List<MallNoticeBean>>> {
            override fun onSuccess(result: ApiResult<List<MallNoticeBean>>?) {
                if (isShowPageLoading) onPageLoadSuccess()
                noticesLiveData.postValue(result?.data?.toMutableList() ?: mutableListOf())
            }

            override fun onFailure(result: ApiResult<List<MallNoticeBean>>?) {
                if (isShowPageLoading) onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                if (isShowPageLoading) onPageLoadFailure()
            }
        })
    }

    /** The titles of the notices, for the marquee. */
    fun loadNotices(onTitles: (List<String>) -> Unit) {
        // Sends the same notice page 1 request as loadHomeKong, through the same title extraction.
        repository.loadNoticeList(1, NoticeTitlesCallback(onTitles))
    }

    fun loadNoticeDetail(id: Int?, callback: (MallNoticeBean) -> Unit) {
        // The callback runs only on success with non-null data.
        onLoading()
        repository.loadNoticeDetail(id, DataCallback<MallNoticeBean>(true) { data -> data?.let(callback) })
    }

    /**
     * A nested rather than inner class, so it holds no reference to the view model. Only onSuccess
     * is overridden.
     */
    private class NoticeTitlesCallback(private val onTitles: ((List<String>) -> Unit)?) : ApiCallback<ApiResult<List<MallNoticeBean>>> {

        override fun onSuccess(result: ApiResult<List<MallNoticeBean>>?) {
            val titles = mutableListOf<String>()
            // A response without a list returns early, so onTitles is not called. A list whose
            // notices all lack titles calls onTitles with an empty list.
            result?.data?.run {
                for (noticeBean in this) {
                    noticeBean.title?.run {
                        titles.add(this)
                    }
                }
            } ?: return
            onTitles?.apply { invoke(titles) }
        }
    }
    //////////////////////////////////////  公告 ↑ //////////////////////////////////////////////////
}

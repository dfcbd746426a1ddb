/*
 * Holds the marketplace screens' data and actions. Most methods call MarketRepository or
 * UserRepository with an anonymous callback that updates the base class's loading state and posts
 * the outcome to one LiveData field; a few hand the result to a caller-supplied lambda or build a
 * fixed list locally. Server failures usually toast the response message, and request failures
 * toast the shared generic failure text. Most paged loads stamp the requested page number onto the
 * returned PageDataBean before posting it. Write actions report only a Boolean, and several share
 * one field. Cost lookups refetch a companion-level cost list on every call and search it by key.
 */
package com.dratetia.mall.mvvm.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.quaromex.klib.http.ApiCallback
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseViewModel
import com.dratetia.mall.R
import com.dratetia.mall.app.DratetiaApplication
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.OptionBean
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.UserBean
import com.dratetia.mall.bean.mall.MallWeChatPayBean
import com.dratetia.mall.bean.market.CoinsBean
import com.dratetia.mall.bean.market.CoinsExchangeInfoBean
import com.dratetia.mall.bean.market.MarketApplyDetailBean
import com.dratetia.mall.bean.market.MarketCategoryBean
import com.dratetia.mall.bean.market.MarketCostBean
import com.dratetia.mall.bean.market.MarketPayBean
import com.dratetia.mall.bean.market.MarketPayWillingBean
import com.dratetia.mall.bean.market.MarketPostDetailBean
import com.dratetia.mall.bean.market.MarketPrepayParam
import com.dratetia.mall.bean.samecity.SameCityPayBean
import com.dratetia.mall.constants.AppNetworkConfig
import com.dratetia.mall.mvvm.repository.MarketRepository
import com.dratetia.mall.mvvm.repository.UserRepository

class MarketViewModel : MVVMBaseViewModel() {

    /**
     * costCache is null until the first successful cost fetch, and a success with no data sets it
     * back to null; in both cases a lookup yields "0".
     */
    companion object {

        // Cost list shared by all instances, refreshed by fetchCostThen
        var costCache: List<MarketCostBean>? = null

    }

    private val repository by lazy { MarketRepository() }

    private val userRepository by lazy { UserRepository() }

    /**
     * Receives loadCategoryPage results fetched without a categoryId; subCategoryPage receives
     * results fetched with one, plus every loadCategories result.
     */
    val categoryPage = MutableLiveData<PageDataBean<MarketCategoryBean>>()
    val subCategoryPage = MutableLiveData<PageDataBean<MarketCategoryBean>>()

    /**
     * Fed by both loadPostPage and loadNearbyPosts, so a screen that uses both cannot tell which
     * call produced a given page.
     */
    val postPage = MutableLiveData<PageDataBean<MarketPostDetailBean>>()
    val postDetail = MutableLiveData<MarketPostDetailBean>()
    val applyPage = MutableLiveData<PageDataBean<MarketApplyDetailBean>>()
    val applyDetail = MutableLiveData<MarketApplyDetailBean>()
    /**
     * Shared by submitApply, updatePost, savePost, acceptApply and confirmApply: true on success,
     * false on either failure path. An observer sees the latest of these without knowing which
     * action it came from.
     */
    val actionResult = MutableLiveData<Boolean>()
    /**
     * Set by both cancelPost and deletePost, with the same true or false meaning as actionResult.
     */
    val deleteResult = MutableLiveData<Boolean>()
    /**
     * Set only by unlockPost.
     */
    val unlockResult = MutableLiveData<Boolean>()
    val payWillingList = MutableLiveData<List<MarketPayWillingBean>>()
    val coinsExchangeInfo = MutableLiveData<CoinsExchangeInfoBean>()
    val coinsPage = MutableLiveData<PageDataBean<CoinsBean>>()
    val payList = MutableLiveData<List<MarketPayBean>>()
    val weChatPay = MutableLiveData<MallWeChatPayBean>()

    /**
     * Coin balance as text, falling back to "0" when logged out or when the current user has no
     * coins value.
     */
    val coinsBalanceText = MutableLiveData<String>()
    /**
     * Filled by requestUnlockApplyCost and requestApplyPostCost with the looked-up cost as a
     * string, which is "0" when the key is not found.
     */
    val costText = MutableLiveData<String>()
    /**
     * Holds the integer returned by getMarketUnreadCount, or 0 when the user is logged out or the
     * response has no data.
     */
    val balance = MutableLiveData<Int>()

    /**
     * Builds five menu options locally, in the order they are added. Each has an icon, a label
     * resolved through the given context, and an integer passed through as written. No request is
     * made and no LiveData changes.
     */
    fun buildOptions(context: Context): List<OptionBean> {
        val items = mutableListOf<OptionBean>()
        items.add(
            OptionBean(
                R.drawable.ic_mine_post,
                context.getString(R.string.mine_post),
                23
            )
        )
        items.add(
            OptionBean(
                R.drawable.ic_mine_receive,
                context.getString(R.string.mine_receive_post),
                25
            )
        )
        items.add(
            OptionBean(
                R.drawable.ic_mine_send,
                context.getString(R.string.mine_send_post),
                24
            )
        )
        items.add(
            OptionBean(
                R.drawable.ic_mine_gole,
                context.getString(R.string.mine_my_gold),
                26
            )
        )
        items.add(
            OptionBean(
                R.drawable.ic_mine_phone_number,
                context.getString(R.string.mine_phone_number),
                27
            )
        )
        return items
    }


    /**
     * callBack runs only after the cost list has been fetched successfully. If the fetch fails it
     * is never called, even when an older cost is cached.
     */
    fun fetchRefreshPostCost(callBack: (String) -> Unit) {
        fetchCostThen("refresh_post_cost") { callBack(it) }
    }

    /**
     * Works like fetchRefreshPostCost but looks up the send_post_cost key.
     */
    fun fetchSendPostCost(callBack: (String) -> Unit) {
        fetchCostThen("send_post_cost") { callBack(it) }
    }

    /**
     * Posts four fixed choices with codes 0 to 3. Labels are read through
     * DratetiaApplication.application, so each label is null if that object is not set.
     */
    fun loadPayWillingList() {
        val list = mutableListOf<MarketPayWillingBean>()
        list.add(
            MarketPayWillingBean(
                0,
                DratetiaApplication.application?.getString(R.string.market_pay_willing)
            )
        )
        list.add(
            MarketPayWillingBean(
                1,
                DratetiaApplication.application?.getString(R.string.market_pay_need)
            )
        )
        list.add(
            MarketPayWillingBean(
                2,
                DratetiaApplication.application?.getString(R.string.market_pay_confer)
            )
        )
        list.add(
            MarketPayWillingBean(
                3,
                DratetiaApplication.application?.getString(R.string.market_pay_expextation)
            )
        )
        // postValue delivers the list on the main thread, so this may be called from any thread.
        payWillingList.postValue(list)
    }


    fun loadBalance() {
        // When logged out, 0 is posted without any request.
        if (!UserRepository.isLoggedIn()) {
            balance.postValue(0)
            return
        }

        // Only onSuccess is overridden here, so this method posts nothing to balance when the
        // request fails.
        repository.getMarketUnreadCount(object : ApiCallback<ApiResult<Int>> {
            override fun onSuccess(result: ApiResult<Int>?) {
                balance.postValue(result?.data ?: 0)
            }
        })
    }


    /**
     * Loads one category page. Where the result goes depends only on whether categoryId is null;
     * the hot and categoryName filters are forwarded as given.
     */
    fun loadCategoryPage(
        page: Int,
        pageSize: Int,
        categoryId: Int? = null,
        hot: Boolean? = null,
        categoryName: String? = null,
        isShowPageLoading: Boolean,
    ) {
        // When isShowPageLoading is false, no loading state is entered. Completion still calls
        // onPageLoadSuccess or onPageLoadFailure.
        if (isShowPageLoading) {
            onPageLoading()
        }
        repository.getMarketCategoryPage(page, pageSize, categoryId, hot, categoryName, object :
            ApiCallback3<ApiResult<PageDataBean<MarketCategoryBean>>> {
            override fun onSuccess(result: ApiResult<PageDataBean<MarketCategoryBean>>?) {
                // This is called before the null check, so a success without data ends the loading
                // state but posts nothing.
                onPageLoadSuccess()
                val data = result?.data ?: return
                // Overwrites the page field with the requested number. For example, a call with
                // page 3 posts data whose page is 3, whatever the server put there.
                data.page = page
                // A null categoryId routes to categoryPage; any id, including 0, routes to
                // subCategoryPage.
                if (categoryId == null) {
                    categoryPage.postValue(data)
                } else {
                    subCategoryPage.postValue(data)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }

            override fun onFailure(result: ApiResult<PageDataBean<MarketCategoryBean>>?) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * Callback variant of the category query. It leaves loading state and every LiveData
     * untouched, and delivers the stamped page or null through CategoryPageCallback.
     */
    fun fetchCategories(
        pageNum: Int,
        pageSize: Int,
        parentCategoryId: Int? = null,
        callBack: (PageDataBean<MarketCategoryBean>?) -> Unit,
    ) {
        repository.getMarketCategoryPage(
            pageNum,
            pageSize,
            parentCategoryId,
            null,
            null,
            CategoryPageCallback(pageNum, callBack)
        )
    }

    /**
     * Requests page 1 with a page size of 10000, so the categories arrive in a single page. Unlike
     * loadCategoryPage, it does not stamp page, and it posts to subCategoryPage even when
     * parentCategoryId is null.
     */
    fun loadCategories(parentCategoryId: Int? = null) {
        repository.getMarketCategoryPage(
            1,
            10000,
            parentCategoryId,
            null,
            null,
            object :
                ApiCallback3<ApiResult<PageDataBean<MarketCategoryBean>>> {
                override fun onSuccess(result: ApiResult<PageDataBean<MarketCategoryBean>>?) {
                    onPageLoadSuccess()
                    // The elvis return exits onSuccess before postValue when the response has no
                    // data.
                    subCategoryPage.postValue(result?.data ?: return)
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }

                override fun onFailure(result: ApiResult<PageDataBean<MarketCategoryBean>>?) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * Loads the payment list. Like the category loads, it posts only non-null data and calls
     * onPageLoadFailure on both failure paths.
     */
    fun loadPayList(isShowPageLoading: Boolean) {
        if (isShowPageLoading) {
            onPageLoading()
        }
        repository.getMarketPayList(object :
            ApiCallback3<ApiResult<List<MarketPayBean>>> {
            override fun onSuccess(result: ApiResult<List<MarketPayBean>>?) {
                onPageLoadSuccess()
                payList.postValue(result?.data ?: return)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }

            override fun onFailure(result: ApiResult<List<MarketPayBean>>?) {
                onPageLoadFailure()
            }
        })
    }



    /**
     * Requests prepay data for params and converts it into the bean that weChatPay observers use.
     * It uses the onLoading family of state calls rather than the page-level family.
     */
    fun requestWeChatPay(params: MarketPrepayParam) {
        onLoading()
        repository.prepayMarket(
            params,
            object : ApiCallback3<ApiResult<SameCityPayBean>> {
                override fun onFailure(result: ApiResult<SameCityPayBean>?) {
                    onLoadFailure()
                    toastShort(result?.msg)
                }

                override fun onSuccess(result: ApiResult<SameCityPayBean>?) {
                    onLoadSuccess()
                    // Copies fields one by one because the response and the posted bean name them
                    // differently, for example packageStr becomes packageValue and nonceStr
                    // becomes noncestr.
                    val data = MallWeChatPayBean()
                    // If data is null, the let block is skipped and the elvis branch toasts the
                    // generic failure text, so weChatPay is only ever posted with a filled bean.
                    result?.data?.let {
                        data.prepayId = it.prepayId
                        data.packageValue = it.packageStr
                        data.sign = it.sign
                        data.noncestr = it.nonceStr
                        data.partnerId = it.partnerId
                        data.timestamp = it.timeStamp
                        weChatPay.postValue(data)
                    } ?: toastShort(AppNetworkConfig.instance.textFail)
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onLoadFailure()
                    toastShort(AppNetworkConfig.instance.textFail)
                }
            })
    }

    /**
     * Calls checkMarketPost for the id and reports through callBack rather than LiveData, with
     * true only on success. Server failures toast the response message and request failures toast
     * the generic text, before callBack(false).
     */
    fun settlePayment(id: Int?, callBack: (Boolean) -> Unit) {
        onLoading()
        repository.checkMarketPost(id, object :
            ApiCallback3<ApiResult<Any>> {
            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
                callBack(false)
            }

            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                callBack(true)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.instance.textFail)
                callBack(false)
            }
        })
    }

    /**
     * Calls cancelMarketPost and reports on deleteResult, the same field deletePost uses, so both
     * actions look alike to an observer.
     */
    fun cancelPost(id: Int?) {
        onLoading()
        repository.cancelMarketPost(id, object : ApiCallback3<ApiResult<Any>> {
            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
                deleteResult.postValue(false)
            }

            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                deleteResult.postValue(true)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.instance.textFail)
                deleteResult.postValue(false)
            }
        })
    }

    /**
     * Always enters the page loading state, whatever the caller wants. postDetail changes only
     * when the response carries data, and both failure paths toast.
     */
    fun loadPostDetail(id: Int?, latitude: Double?, longitude: Double?) {
        onPageLoading()
        repository.getMarketPostDetail(id, latitude, longitude, object :
            ApiCallback3<ApiResult<MarketPostDetailBean>> {
            override fun onFailure(result: ApiResult<MarketPostDetailBean>?) {
                onPageLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<MarketPostDetailBean>?) {
                onPageLoadSuccess()
                result?.data?.let {
                    postDetail.postValue(it)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
                toastShort(AppNetworkConfig.instance.textFail)
            }
        })
    }

    /**
     * Forwards every filter positionally to getMarketPostPage. The argument after userId is null
     * here, while loadNearbyPosts fills that slot with excludeId.
     */
    fun loadPostPage(
        page: Int,
        pageSize: Int,
        categoryId: List<Int>? = null,
        secondCategoryId: List<Int>? = null,
        keyword: String? = null,
        status: Int? = null,
        province: String? = null,
        city: String? = null,
        area: String? = null,
        postType: Int? = null,
        payWilling: Int? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        userId: String? = null,
        isShowPageLoading: Boolean,
    ) {
        if (isShowPageLoading) {
            onPageLoading()
        }
        repository.getMarketPostPage(
            page,
            pageSize,
            categoryId,
            secondCategoryId,
            keyword,
            status,
            province,
            city,
            area,
            postType,
            payWilling,
            latitude,
            longitude,
            userId,
            null,
            object : ApiCallback3<ApiResult<PageDataBean<MarketPostDetailBean>>> {
                override fun onSuccess(result: ApiResult<PageDataBean<MarketPostDetailBean>>?) {
                    onPageLoadSuccess()
                    // A success without data posts nothing, so postPage keeps its previous page.
                    val data = result?.data ?: return
                    data.page = page
                    postPage.postValue(data)
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }

                override fun onFailure(result: ApiResult<PageDataBean<MarketPostDetailBean>>?) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * Queries the same post page endpoint as loadPostPage, with only province, city and
     * coordinates set and excludeId in the slot after userId. Results land in the shared postPage
     * with the requested page stamped on them.
     */
    fun loadNearbyPosts(
        page: Int,
        pageSize: Int,
        province: String? = null,
        city: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        excludeId: Int? = null,
        isShowPageLoading: Boolean,
    ) {
        if (isShowPageLoading) {
            onPageLoading()
        }
        repository.getMarketPostPage(
            page,
            pageSize,
            null,
            null,
            null,
            null,
            province,
            city,
            null,
            null,
            null,
            latitude,
            longitude,
            null,
            excludeId,
            object : ApiCallback3<ApiResult<PageDataBean<MarketPostDetailBean>>> {
                override fun onSuccess(result: ApiResult<PageDataBean<MarketPostDetailBean>>?) {
                    onPageLoadSuccess()
                    val data = result?.data ?: return
                    data.page = page
                    postPage.postValue(data)
                }

                // Neither failure callback posts to postPage, so observers keep whatever page they
                // last received.
                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadSuccess()
                }

                override fun onFailure(result: ApiResult<PageDataBean<MarketPostDetailBean>>?) {
                    onPageLoadSuccess()
                }
            })
    }

    /**
     * Sends the id through closeMarketApply and reports on deleteResult with the same pattern as
     * cancelPost.
     */
    fun deletePost(id: Int?) {
        onLoading()
        repository.closeMarketApply(id, object :
            ApiCallback3<ApiResult<Any>> {
            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
                deleteResult.postValue(false)
            }

            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                deleteResult.postValue(true)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.instance.textFail)
                deleteResult.postValue(false)
            }
        })
    }

    /**
     * Submits the apply bean and reports on the shared actionResult: true on success, false plus a
     * toast on either failure.
     */
    fun submitApply(params: MarketApplyDetailBean) {
        onLoading()
        repository.submitMarketApply(params, object :
            ApiCallback3<ApiResult<Any>> {
            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
                actionResult.postValue(false)
            }

            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                actionResult.postValue(true)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.instance.textFail)
                actionResult.postValue(false)
            }
        })
    }

    /**
     * Sends the id through favoriteMarketPost; the outcome is reported only on unlockResult.
     */
    fun unlockPost(id: Int?) {
        onLoading()
        repository.favoriteMarketPost(id, object :
            ApiCallback3<ApiResult<Any>> {
            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
                unlockResult.postValue(false)
            }

            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                unlockResult.postValue(true)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.instance.textFail)
                unlockResult.postValue(false)
            }
        })
    }

    /**
     * applyDetail is posted only when the response carries data. Both failure paths toast, server
     * failures with the response message.
     */
    fun loadApplyDetail(id: Int?) {
        onLoading()
        repository.getMarketApplyDetail(id, object :
            ApiCallback3<ApiResult<MarketApplyDetailBean>> {
            override fun onFailure(result: ApiResult<MarketApplyDetailBean>?) {
                onPageLoadFailure()
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<MarketApplyDetailBean>?) {
                onLoadFailure()
                onPageLoadSuccess()
                result?.data?.let {
                    applyDetail.postValue(it)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
                onLoadSuccess()
                toastShort(AppNetworkConfig.instance.textFail)
            }
        })
    }

    /**
     * Sends params through publishMarketPost and reports the outcome on the shared actionResult.
     */
    fun updatePost(params: MarketPostDetailBean) {
        onLoading()
        repository.publishMarketPost(params, object :
            ApiCallback3<ApiResult<Any>> {
            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
                actionResult.postValue(false)
            }

            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                actionResult.postValue(true)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.instance.textFail)
                actionResult.postValue(false)
            }
        })
    }

    /**
     * receive is forwarded unchanged, including null. The requested page is stamped onto the
     * result before it reaches applyPage.
     */
    fun loadApplyPage(page: Int, pageSize: Int, receive: Boolean?, isShowPageLoading: Boolean) {
        if (isShowPageLoading) {
            onPageLoading()
        }
        repository.getMarketApplyPage(page, pageSize, receive, object :
            ApiCallback3<ApiResult<PageDataBean<MarketApplyDetailBean>>> {
            override fun onSuccess(result: ApiResult<PageDataBean<MarketApplyDetailBean>>?) {
                onPageLoadSuccess()
                val data = result?.data ?: return
                data.page = page
                applyPage.postValue(data)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }

            override fun onFailure(result: ApiResult<PageDataBean<MarketApplyDetailBean>>?) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * Sends params through updateMarketPost and reports the outcome on the shared actionResult.
     */
    fun savePost(params: MarketPostDetailBean) {
        onLoading()
        repository.updateMarketPost(params, object :
            ApiCallback3<ApiResult<Any>> {
            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
                actionResult.postValue(false)
            }

            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                actionResult.postValue(true)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.instance.textFail)
                actionResult.postValue(false)
            }
        })
    }

    /**
     * Sends the id through deleteMarketApply and reports the outcome on the shared actionResult.
     */
    fun acceptApply(id: Int?) {
        onLoading()
        repository.deleteMarketApply(id, object :
            ApiCallback3<ApiResult<Any>> {
            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
                actionResult.postValue(false)
            }

            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                actionResult.postValue(true)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.instance.textFail)
                actionResult.postValue(false)
            }
        })
    }

    /**
     * Passes the coin amount to exchangeCoins unchecked and reports the outcome on the shared
     * actionResult.
     */
    fun confirmApply(coins: Int) {
        onLoading()
        repository.exchangeCoins(coins, object :
            ApiCallback3<ApiResult<Any>> {
            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
                actionResult.postValue(false)
            }

            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                actionResult.postValue(true)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.instance.textFail)
                actionResult.postValue(false)
            }
        })
    }

    /**
     * Unlike most loaders here, success posts result?.data even when it is null, so observers of
     * coinsExchangeInfo must accept a null value.
     */
    fun loadCoinsExchangeInfo() {
        onLoading()
        repository.getCoinsExchangeInfo(object :
            ApiCallback3<ApiResult<CoinsExchangeInfoBean>> {
            override fun onFailure(result: ApiResult<CoinsExchangeInfoBean>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<CoinsExchangeInfoBean>?) {
                onLoadSuccess()
                coinsExchangeInfo.postValue(result?.data)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.instance.textFail)
            }
        })
    }

    /**
     * Paged coin records. Success stamps the requested page, and both failure paths only call
     * onPageLoadFailure.
     */
    fun loadCoinsPage(page: Int, pageSize: Int, isShowPageLoading: Boolean) {
        if (isShowPageLoading) {
            onPageLoading()
        }
        repository.getCoinsPage(page, pageSize, object :
            ApiCallback3<ApiResult<PageDataBean<CoinsBean>>> {
            override fun onSuccess(result: ApiResult<PageDataBean<CoinsBean>>?) {
                onPageLoadSuccess()
                val data = result?.data ?: return
                data.page = page
                coinsPage.postValue(data)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }

            override fun onFailure(result: ApiResult<PageDataBean<CoinsBean>>?) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * When logged out, "0" is posted and no request is made.
     */
    fun loadCoinsBalance() {
        if (!UserRepository.isLoggedIn()) {
            coinsBalanceText.postValue("0")
            return
        }

        // Shows the cached balance at once, so the text has a value while the user-info request
        // runs.
        coinsBalanceText.postValue(UserRepository.currentUser?.coins ?: "0")
        // Every outcome rereads UserRepository.currentUser instead of the response, so a new value
        // appears only if fetchUserInfo stores the fetched user there. postValue keeps only the
        // latest value until the main thread runs, so a fast reply can replace the cached value
        // before it is shown.
        userRepository.fetchUserInfo(object : ApiCallback3<ApiResult<UserBean>> {
            override fun onSuccess(result: ApiResult<UserBean>?) {
                coinsBalanceText.postValue(UserRepository.currentUser?.coins ?: "0")
            }

            override fun onRequestFailure(throwable: Throwable) {
                coinsBalanceText.postValue(UserRepository.currentUser?.coins ?: "0")
            }

            override fun onFailure(result: ApiResult<UserBean>?) {
                coinsBalanceText.postValue(UserRepository.currentUser?.coins ?: "0")
            }
        })
    }

    /**
     * Callback form of loadCoinsBalance: "0" immediately when logged out, otherwise one value via
     * CoinsCallback after the request, with no early cached value.
     */
    fun fetchCoinsBalance(callBack: (String?) -> Unit) {
        if (!UserRepository.isLoggedIn()) {
            callBack("0")
            return
        }
        userRepository.fetchUserInfo(CoinsCallback(callBack))
    }

    /**
     * Returns the cost for key as a string, or "0" when there is no match. For example, with a
     * cache of [{key "send_post_cost", cost 5}], the key "send_post_cost" gives index 0 and "5";
     * any other key gives index -1 and "0". A null cache or a null cost also gives "0".
     */
    private fun findCostByKey(key: String, callBack: (String) -> Unit) {
        val index = costCache?.indexOfFirst { it.key == key } ?: -1
        val cost = if (costCache == null || index <= -1) null else costCache!![index].cost
        callBack((cost ?: 0).toString())
    }

    /**
     * Posts the unlock_apply_cost value to costText after a fresh cost fetch.
     */
    fun requestUnlockApplyCost() {
        fetchCostThen("unlock_apply_cost") { costText.postValue(it) }
    }

    /**
     * Posts the apply_post_cost value to costText. This shares costText with
     * requestUnlockApplyCost, so the later reply wins.
     */
    fun requestApplyPostCost() {
        fetchCostThen("apply_post_cost") { costText.postValue(it) }
    }

    /**
     * Fetches the whole cost list every time, replaces the shared cache on success, then looks up
     * key. On failure the callback is never invoked, so callers receive nothing rather than a
     * cached or default value.
     */
    private fun fetchCostThen(key: String, callBack: (String) -> Unit) {
        repository.getMarketCostList(object :
            ApiCallback3<ApiResult<List<MarketCostBean>>> {
            override fun onFailure(result: ApiResult<List<MarketCostBean>>?) {
                // A non-empty cache only suppresses the toast. callBack is still not called, so a
                // cached cost is not delivered.
                if (costCache.isNullOrEmpty()) {
                    toastShort(result?.msg)
                }
            }

            override fun onSuccess(result: ApiResult<List<MarketCostBean>>?) {
                // Replaces the cache for every instance. A success with null data sets it to null,
                // so every later lookup returns "0" until a fetch with data succeeds.
                costCache = result?.data
                findCostByKey(key, callBack)
            }

            override fun onRequestFailure(throwable: Throwable) {
                // The generic failure text is shown only when there is no cached list to fall back
                // on.
                if (costCache.isNullOrEmpty()) {
                    toastShort(AppNetworkConfig.instance.textFail)
                }
            }
        })
    }

}

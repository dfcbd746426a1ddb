/*
 * Wraps mall and feedback HTTP endpoints behind callback-style methods and keeps a small
 * search-keyword history. Every network method builds a call on one of two lazily created API
 * interfaces. It hands that call, together with the repository itself and the caller's callback,
 * to the shared API manager's request method, so results arrive only through that callback. Paging
 * values are turned into strings, the current user's id is read from UserRepository where an
 * endpoint takes it, and body objects are serialized to JSON request bodies first. The search
 * history lives in an in-memory list mirrored as JSON in the SP store under one key, so
 * loadSearchHistory should run before addSearchKeyword, or the next add overwrites the stored list
 * with only the entries held in memory.
 */
package com.dratetia.mall.mvvm.repository

import android.text.TextUtils

import app.api.ApiConfig
import app.api.FeedbackApi
import app.api.MallApi
import app.config.ServerConfig

import com.google.gson.reflect.TypeToken
import com.quaromex.klib.http.ApiCallback
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseRepository
import com.dratetia.mall.api.params.ProductRequestParams
import com.dratetia.mall.api.params.mall.ChangeShopCartParam
import com.dratetia.mall.api.params.mall.CouponCheckParams
import com.dratetia.mall.api.params.mall.MallCheckItemsParam
import com.dratetia.mall.api.params.mall.MallOrderCommitParams
import com.dratetia.mall.api.params.mall.MallOrderPayParams
import com.dratetia.mall.api.params.mall.MallOrderSubmitParams
import com.dratetia.mall.api.params.mall.MallWalletPayParams
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.common.MallPageDataBean
import com.dratetia.mall.bean.home.MallKongBean
import com.dratetia.mall.bean.mall.BalanceSubmitBean
import com.dratetia.mall.bean.mall.BatchAddBean
import com.dratetia.mall.bean.mall.DistributionUserBean
import com.dratetia.mall.bean.mall.FlowAnalysisBean
import com.dratetia.mall.bean.mall.InvitedBean
import com.dratetia.mall.bean.mall.MallAddressBean
import com.dratetia.mall.bean.mall.MallCategoryBean
import com.dratetia.mall.bean.mall.MallCategoryInfoBean
import com.dratetia.mall.bean.mall.MallChatBean
import com.dratetia.mall.bean.mall.MallCityBean
import com.dratetia.mall.bean.mall.MallCouponBean
import com.dratetia.mall.bean.mall.MallGoodsHistoryBean
import com.dratetia.mall.bean.mall.MallNoticeBean
import com.dratetia.mall.bean.mall.MallOrderCommitBean
import com.dratetia.mall.bean.mall.MallOrderDetailBean
import com.dratetia.mall.bean.mall.MallOrderSubmitBean
import com.dratetia.mall.bean.mall.MallPaySwithBean
import com.dratetia.mall.bean.mall.MallRecordBean
import com.dratetia.mall.bean.mall.MallScoreBean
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
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.toJsonRequestBody

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The two services and the search history are per instance, so two repositories keep separate
 * in-memory histories while writing to the same stored key.
 */
class MallNewRepository : MVVMBaseRepository() {
    /**
     * Created on first access and then reused for the life of this instance; every network method
     * except checkBrandFeedback goes through it.
     */
    private val service by lazy { ApiConfig.getApiManager().create(MallApi::class.java) }
    /**
     * Used only by checkBrandFeedback.
     */
    private val feedbackService by lazy { ApiConfig.getApiManager().create(FeedbackApi::class.java) }

    /**
     * The newest keyword sits at index 0, and after addSearchKeyword the list holds at most 10
     * entries. loadSearchHistory returns this same list object, so changes a caller makes to it
     * change what the next add persists.
     */
    private val searchHistory: MutableList<String> = ArrayList()
    /**
     * shopId defaults to 0 when omitted; an explicit null is passed through unchanged.
     */
    fun loadShopChat(shopId: Int? = 0, callback: ApiCallback<ApiResult<MallChatBean>>) {
        ApiConfig.getApiManager().request(this, service.getChatChannel(shopId), callback)
    }

    /**
     * Paging values are sent as decimal strings, e.g. page 2 of size 20 becomes "2" and "20".
     */
    fun loadScorePage(pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<MallPageDataBean<MallScoreBean>>>) {
        ApiConfig.getApiManager().request(this, service.getScorePage(pageNum.toString(), pageSize.toString()), callback);
    }

    // clears the history and stores the empty list
    fun saveSearchHistory() {
        searchHistory.clear()
        // With no SP store the write is skipped, yet the in-memory list is still emptied.
        ServerConfig.getSPStore()?.put("KEY_SEARCH_KEYWORD_HISTORY", JsonUtil.toJSONString(searchHistory))
    }

    fun loadSearchHistory(): MutableList<String>? {
        // Cleared first so repeated loads replace the in-memory entries instead of appending to
        // them; the list stays empty when nothing is stored.
        searchHistory.clear()
        val json = ServerConfig.getSPStore()?.string("KEY_SEARCH_KEYWORD_HISTORY")
        // TextUtils.isEmpty treats null as empty, so a missing store, a missing key and an empty
        // string all return null here. This also guarantees json is non-null at the !! below.
        if (TextUtils.isEmpty(json))
            return null

        // The TypeToken supplies the generic List<String> type, which a plain class literal would
        // lose to erasure.
        val list = JsonUtil.parseArray<String>(json!!, object : TypeToken<List<String>>() {}.type)
        searchHistory.addAll(list);
        return searchHistory
    }

    /**
     * Moves the keyword to the front, trims older entries and persists the result; it returns true
     * on every path.
     */
    fun addSearchKeyword(keyword: String): Boolean {
        // Removing an existing copy first makes a repeated search move to the front instead of
        // appearing twice, e.g. [a, b] plus b gives [b, a]. remove drops only the first match.
        if (searchHistory.contains(keyword)) {
            searchHistory.remove(keyword)
        }
        // keep only the first 9 entries before the new keyword is put in front
        if (searchHistory.size >= 9) {
            // The nine entries are copied out because subList is a view backed by searchHistory,
            // and clearing the list would invalidate that view. Example: 12 loaded entries shrink
            // to 9, and the add below makes 10.
            val list = ArrayList<String>()
            searchHistory.subList(0, 9).forEach {
                list.add(it)
            }
            searchHistory.clear()
            searchHistory.addAll(list)
        }

        // Inserting at index 0 puts the newest keyword first; because this runs after trimming,
        // the list ends with at most 10 entries.
        searchHistory.add(0, keyword)
        // Written on every add, so the store mirrors memory after this call; without an SP store
        // only memory changes.
        ServerConfig.getSPStore()?.put("KEY_SEARCH_KEYWORD_HISTORY", JsonUtil.toJSONString(searchHistory))
        return true
    }

    fun loadShopBids(skuId: Int?, callback: ApiCallback3<ApiResult<List<ShopBidBean>>>) {
        // The user id is null when UserRepository has no user, and that null is sent as is.
        ApiConfig.getApiManager().request(this, service.getShopBids(skuId, UserRepository.getUser()?.userId,), callback)
    }

    fun checkProdCollected(prodId: Int?, callback: ApiCallback3<ApiResult<Boolean>>) {
        // Forwards prodId to signShopBid; the Boolean result comes back through the callback
        // unchanged.
        ApiConfig.getApiManager().request(this, service.signShopBid(prodId), callback)
    }

    fun submitOrder(params: MallOrderSubmitParams, isGroup: Boolean?, callback: ApiCallback<ApiResult<MallOrderSubmitBean>>) {
        // Only true selects the group endpoint; false and null both take the normal one.
        if (isGroup == true) {
            ApiConfig.getApiManager().request(this, service.submitGroupOrder(params.toJsonRequestBody()), callback)
        } else {
            ApiConfig.getApiManager().request(this, service.submitOrder(params.toJsonRequestBody()), callback)
        }
    }

    fun loadCategoryInfo(brandId: Int?, callback: ApiCallback<ApiResult<List<MallCategoryInfoBean>>>) {
        ApiConfig.getApiManager().request(this, service.getCategoriesByBrand(brandId), callback)
    }

    fun loadCouponDetail(couponId: Int?, callback: ApiCallback<ApiResult<MallCouponBean>>) {
        ApiConfig.getApiManager().request(this, service.getCouponById(couponId), callback)
    }

    fun loadAddressShopInfo(addrId: Int?, callback: ApiCallback3<ApiResult<MallShopInfoBean>>) {
        ApiConfig.getApiManager().request(this, service.getCartInfo(addrId), callback)
    }

    fun loadCouponRecords(couponId: Int?, pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<MallPageDataBean<MallRecordBean>>>) {
        ApiConfig.getApiManager().request(this, service.getProdsByCoupon(couponId, pageNum.toString(), pageSize.toString()), callback)
    }

    fun reportFlowAnalysis(param: FlowAnalysisBean, callback: ApiCallback<ApiResult<Any>>) {
        // A null or empty userId goes to uploadFlowAnalysisLog and any other value to
        // logFlowAnalysis; the same JSON body is sent either way.
        if (TextUtils.isEmpty(param.userId)) {
            ApiConfig.getApiManager().request(this, service.uploadFlowAnalysisLog(param.toJsonRequestBody()), callback)
        } else {
            ApiConfig.getApiManager().request(this, service.logFlowAnalysis(param.toJsonRequestBody()), callback)
        }
    }

    fun loadItemCount(callback: ApiCallback3<ApiResult<Int>>) {
        ApiConfig.getApiManager().request(this, service.getCartProdCount(), callback)
    }

    fun submitBalancePay(params: MallOrderPayParams, callback: ApiCallback3<ApiResult<BalanceSubmitBean>>) {
        ApiConfig.getApiManager().request(this, service.payBalanceOrder(params.toJsonRequestBody()), callback)
    }

    fun loadDistributionUser(callback: ApiCallback3<ApiResult<DistributionUserBean>>) {
        ApiConfig.getApiManager().request(this, service.getDistributionUserInfo(), callback)
    }

    fun loadBadgeCount(callback: ApiCallback<ApiResult<Int>>) {
        ApiConfig.getApiManager().request(this, service.getUnreadConversationCount(), callback);
    }

    fun loadWalletBalance(callback: ApiCallback3<ApiResult<Double>>) {
        ApiConfig.getApiManager().request(this, service.getBalanceInfo(), callback)
    }

    fun loadUserBalances(callback: ApiCallback<ApiResult<MutableList<UserBalanceBean>>>) {
        ApiConfig.getApiManager().request(this, service.getBalanceList(), callback)
    }

    fun loadHotSearchGoods(callback: ApiCallback<ApiResult<MutableList<MallSearchGoodsHotBean>>>) {
        ApiConfig.getApiManager().request(this, service.hotSearch(), callback)
    }

    fun loadKeywordSuggest(keyword: String?, callback: ApiCallback<ApiResult<Any>>) {
        // The keyword is forwarded to getInvitedInfoByCode, and the untyped Any result reaches the
        // callback as returned.
        ApiConfig.getApiManager().request(this, service.getInvitedInfoByCode(keyword), callback)
    }

    fun checkProdSubscribed(prodId: Int?, callback: ApiCallback<ApiResult<Boolean>>) {
        ApiConfig.getApiManager().request(this, service.isDistributionProduct(prodId), callback)
    }

    fun loadNoticeDetail(id: Int?, callback: ApiCallback3<ApiResult<MallNoticeBean>>) {
        ApiConfig.getApiManager().request(this, service.getNoticeInfo(id), callback)
    }

    fun loadNoticeList(count: Int, callback: ApiCallback<ApiResult<List<MallNoticeBean>>>) {
        ApiConfig.getApiManager().request(this, service.getTopNoticeList(count), callback)
    }

    fun createWeChatPay(params: MallOrderPayParams, callback: ApiCallback<ApiResult<MallWeChatPayBean>>) {
        ApiConfig.getApiManager().request(this, service.payOrder(params.toJsonRequestBody()), callback)
    }

    fun createOrderPayRaw(params: MallOrderPayParams, callback: ApiCallback<ApiResult<String>>) {
        ApiConfig.getApiManager().request(this, service.payOrderRaw(params.toJsonRequestBody()), callback)
    }

    fun saveGoodsHistory(params: MallGoodsHistoryBean, callback: ApiCallback3<ApiResult<Any>>) {
        ApiConfig.getApiManager().request(this, service.addBrowseLog(params.toJsonRequestBody()), callback)
    }

    fun removeGoodsHistory(id: Int?, callback: ApiCallback3<ApiResult<Any>>) {
        // The single id is wrapped in a list for the list-taking endpoint; a null id sends an
        // empty list.
        val list = ArrayList<Int>()
        id?.let { list.add(it) }
        ApiConfig.getApiManager().request(this, service.deleteBrowseLog(list), callback)
    }

    fun loadGoodsHistoryPage(pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<MallPageDataBean<MallGoodsHistoryBean>>>) {
        ApiConfig.getApiManager().request(this, service.getBrowseHistoryPage(pageNum.toString(), pageSize.toString()), callback)
    }

    fun loadProdEvaluateCount(prodId: Int?, evaluate: Int?, callback: ApiCallback<ApiResult<Int>>) {
        ApiConfig.getApiManager().request(this, service.countDefaultComments(prodId, evaluate), callback)
    }

    fun loadProdComments(prodId: Int?, pageNum: Int, pageSize: Int, evaluate: Int, callback: ApiCallback<ApiResult<MallPageDataBean<ProdCommBean>>>) {
        ApiConfig.getApiManager().request(this, service.getProdCommentPage(prodId, pageNum.toString(), pageSize.toString(), evaluate), callback)
    }

    fun loadProductDetail(prodId: Int?, callback: ApiCallback3<ApiResult<ProductBean>>) {
        // Includes the current user id, which is null when no user is present.
        ApiConfig.getApiManager().request(this, service.getProductInfo(prodId, UserRepository.getUser()?.userId), callback)
    }

    fun receiveCoupon(couponId: String, callback: ApiCallback3<ApiResult<Any>>) {
        // The coupon id string itself becomes the whole body, labeled application/json, instead of
        // going through toJsonRequestBody. The caller's text is therefore sent exactly as given.
        ApiConfig.getApiManager().request(this, service.receiveCoupon(couponId.toRequestBody("application/json".toMediaType())), callback);
    }

    fun checkAddressDefault(id: Int?, callback: ApiCallback3<ApiResult<Boolean>>) {
        ApiConfig.getApiManager().request(this, service.checkActivity(id), callback)
    }

    fun loadBrowseRecords(pageNum: Int, pageSize: Int, prodId: Int?, callback: ApiCallback3<ApiResult<MallPageDataBean<MallRecordBean>>>) {
        // Calling toString on a null Int yields the text "null", which is what the endpoint
        // receives in that case.
        ApiConfig.getApiManager().request(this, service.getRecommendProductList(pageNum.toString(), pageSize.toString(), prodId.toString()), callback)
    }

    fun saveAddress(params: MallAddressBean, callback: ApiCallback3<ApiResult<Any>>) {
        ApiConfig.getApiManager().request(this, service.addAddress(params.toJsonRequestBody()), callback)
    }

    fun loadProdRecordsPage(pageNum: Int, pageSize: Int, prodId: Int?, callback: ApiCallback3<ApiResult<MallPageDataBean<MallRecordBean>>>) {
        // Same conversion as loadBrowseRecords: a null prodId is sent as the string "null".
        ApiConfig.getApiManager().request(this, service.getRecommendProducts(pageNum.toString(), pageSize.toString(), prodId.toString()), callback)
    }

    fun loadAddressList(callback: ApiCallback3<ApiResult<MutableList<MallAddressBean>>>) {
        ApiConfig.getApiManager().request(this, service.addressList(), callback)
    }

    fun createWalletPay(params: MallWalletPayParams, callback: ApiCallback<ApiResult<String>>) {
        ApiConfig.getApiManager().request(this, service.payByBalanceRaw(params.toJsonRequestBody()), callback);
    }

    fun createWalletWeChatPay(params: MallWalletPayParams, callback: ApiCallback<ApiResult<MallWeChatPayBean>>) {
        ApiConfig.getApiManager().request(this, service.payByBalance(params.toJsonRequestBody()), callback)
    }

    /**
     * Fields are passed by position, so their order must match the searchRenovationPage parameter
     * list. Only the paging values are converted to strings, and the user id goes second to last.
     */
    fun loadProductPage(params: ProductRequestParams, callback: ApiCallback3<ApiResult<MallPageDataBean<ProductBean>>>) {
        ApiConfig.getApiManager().request(this, service.searchRenovationPage(
                params.pageNum.toString(),
                params.pageSize.toString(),
                params.prodType,
                params.prodId,
                params.keyword,
                params.primaryCategoryId,
                params.secondaryCategoryId,
                params.categoryId,
                params.minPrice,
                params.maxPrice,
                params.sort,
                params.orders,
                params.brandIds,
                UserRepository.getUser()?.userId,
                params.appDisplay), callback)
    }

    fun batchAddToCart(prodIds: List<Int>,
                       callback: ApiCallback<ApiResult<List<BatchAddBean>>>) {
        // The id list is serialized as a JSON array body.
        ApiConfig.getApiManager().request(this, service.batchAddToCart(prodIds.toJsonRequestBody()), callback)
    }

    fun checkProdInCart(prodId: Int?, callback: ApiCallback<ApiResult<Boolean>>) {
        ApiConfig.getApiManager().request(this, service.isCollected(prodId), callback)
    }

    fun loadOrderDetail(orderNo: String?, callback: ApiCallback3<ApiResult<MallOrderDetailBean>>) {
        ApiConfig.getApiManager().request(this, service.getOrderDetail(orderNo), callback);
    }

    fun checkOrderPaid(payEntry: Int?, orderNumbers: String?, callback: ApiCallback<ApiResult<Boolean>>) {
        // Both values are forwarded as given, including null.
        ApiConfig.getApiManager().request(this, service.isOrderPaid(payEntry, orderNumbers), callback)
    }

    fun loadProductRecords(params: ProductRequestParams, callback: ApiCallback3<ApiResult<MallPageDataBean<MallRecordBean>>>) {
        // Sends the same parameters in the same order as loadProductPage, but to
        // searchProdPageWithAggregation. The page is typed as MallRecordBean rather than
        // ProductBean.
        ApiConfig.getApiManager().request(this, service.searchProdPageWithAggregation(
                params.pageNum.toString(),
                params.pageSize.toString(),
                params.prodType,
                params.prodId,
                params.keyword,
                params.primaryCategoryId,
                params.secondaryCategoryId,
                params.categoryId,
                params.minPrice,
                params.maxPrice,
                params.sort,
                params.orders,
                params.brandIds,
                UserRepository.getUser()?.userId,
                params.appDisplay,
        ), callback)
    }

    fun loadCategory(parentId: Int?, callback: ApiCallback3<ApiResult<MallCategoryBean>>) {
        ApiConfig.getApiManager().request(this, service.getCategoryInfo(parentId), callback)
    }

    fun loadKeywordTags(keyword: String?, callback: ApiCallback<ApiResult<MutableList<String>>>) {
        ApiConfig.getApiManager().request(this, service.getSearchKeywords(keyword), callback)
    }

    fun changeShopCart(params: ChangeShopCartParam, callback: ApiCallback3<ApiResult<Any>>) {
        ApiConfig.getApiManager().request(this, service.changeCartItem(params.toJsonRequestBody()), callback)
    }

    fun setDefaultAddress(addrId: Int?, callback: ApiCallback3<ApiResult<Any>>) {
        ApiConfig.getApiManager().request(this, service.setDefaultAddress(addrId), callback)
    }

    fun loadInvitedInfo(callback: ApiCallback<ApiResult<InvitedBean>>) {
        ApiConfig.getApiManager().request(this, service.getInvitedInfo(), callback)
    }

    fun checkCoupon(params: CouponCheckParams, callback: ApiCallback3<ApiResult<Any>>) {
        ApiConfig.getApiManager().request(this, service.checkCoupon(params.toJsonRequestBody()), callback)
    }

    fun loadHomeBlocks(callback: ApiCallback<ApiResult<MutableList<MallKongBean>>>) {
        ApiConfig.getApiManager().request(this, service.getKongList(), callback);
    }

    fun checkItems(params: MallCheckItemsParam, callback: ApiCallback3<ApiResult<Any>>) {
        // The single param is wrapped in a one-element list, so the body is a JSON array holding
        // one object.
        ApiConfig.getApiManager().request(this, service.checkCartItems(listOf(params).toJsonRequestBody()), callback)
    }

    fun updateAddress(params: MallAddressBean, callback: ApiCallback3<ApiResult<Any>>) {
        ApiConfig.getApiManager().request(this, service.updateAddress(params.toJsonRequestBody()), callback)
    }

    fun commitOrder(params: MallOrderCommitParams, isGroup: Boolean?, callback: ApiCallback3<ApiResult<MallOrderCommitBean>>) {
        // Same rule as submitOrder: only true reaches the group confirm endpoint.
        if (isGroup == true) {
            ApiConfig.getApiManager().request(this, service.confirmGroupOrder(params.toJsonRequestBody()), callback)
        } else {
            ApiConfig.getApiManager().request(this, service.confirmOrder(params.toJsonRequestBody()), callback)
        }

    }

    fun clearInvalidCart(callback: ApiCallback3<ApiResult<Any>>) {
        // Takes no arguments from the caller; the request carries nothing but the callback's
        // routing.
        ApiConfig.getApiManager().request(this, service.updatePlatformChannel(), callback)
    }

    fun loadBrandCount(brandId: Int?, callback: ApiCallback<ApiResult<Int>>) {
        ApiConfig.getApiManager().request(this, service.getProductCountByBrand(brandId), callback);
    }

    fun loadBalanceLogs(pageNum: Int, pageSize: Int, callback: ApiCallback<ApiResult<MallPageDataBean<UserBalanceLogBean>>>) {
        ApiConfig.getApiManager().request(this, service.getBalanceLogPage(pageNum.toString(), pageSize.toString()), callback);
    }

    fun deleteAddress(addrId: Int?, callback: ApiCallback3<ApiResult<Any>>) {
        ApiConfig.getApiManager().request(this, service.deleteAddress(addrId), callback)
    }

    fun loadPaySwitch(callback: ApiCallback<ApiResult<MallPaySwithBean>>) {
        ApiConfig.getApiManager().request(this, service.getPaySwitch(), callback);
    }

    fun loadUserCenter(callback: ApiCallback<ApiResult<MallUserCenterBean>>) {
        ApiConfig.getApiManager().request(this, service.getUserCenterInfo(), callback);
    }

    fun deleteCartItems(params: MutableList<Int>, callback: ApiCallback3<ApiResult<Any>>) {
        // The ids go out as a JSON array body.
        ApiConfig.getApiManager().request(this, service.deleteCartItem(params.toJsonRequestBody()), callback)
    }

    fun addCollect(prodId: Int?, callback: ApiCallback3<ApiResult<Any>>) {
        // Forwards prodId to toggleCollection; the result is untyped Any.
        ApiConfig.getApiManager().request(this, service.toggleCollection(prodId), callback)
    }

    fun loadCities(callback: ApiCallback3<ApiResult<MutableList<MallCityBean>>>) {
        ApiConfig.getApiManager().request(this, service.getAreaList(), callback)
    }

    fun loadUserInfo(callback: ApiCallback<ApiResult<MallUserInfoBean>>) {
        ApiConfig.getApiManager().request(this, service.getUserInfo(), callback)
    }

    // true when the user holds the brand's permission
    fun checkBrandFeedback(brandId: Int?, callback: ApiCallback<ApiResult<Boolean>>) {
        ApiConfig.getApiManager().request(this, feedbackService.checkFeedback(brandId), callback)
    }

    fun loadOrderRecords(pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<MallPageDataBean<MallRecordBean>>>) {
        // Forwards to getCollectionPage, with paging converted to strings as in the other page
        // loaders.
        ApiConfig.getApiManager().request(this, service.getCollectionPage(pageNum.toString(), pageSize.toString()), callback)
    }
}

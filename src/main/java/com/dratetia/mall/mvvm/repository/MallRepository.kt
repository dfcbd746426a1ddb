/*
 * Does two kinds of work. Most methods build a MallService call, with values either passed
 * straight as arguments or put into a map or params object that becomes the request body, and give
 * it with this repository and the callback to the API manager's request; results come back only
 * through the callback. The search history methods instead run at once against the settings store
 * from ServerConfig.getSPStore, under one key, storing the list as a serialized string.
 * saveSearchKeyword reads through getSearchKeywordHistory, so both must agree on that format.
 */
package com.dratetia.mall.mvvm.repository

import android.text.TextUtils

import app.api.ApiConfig
import app.config.ServerConfig

import com.google.gson.reflect.TypeToken
import com.quaromex.klib.http.ApiCallback
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseRepository
import com.dratetia.mall.api.MallService
import com.dratetia.mall.api.params.CollocationGoodsSelectParams
import com.dratetia.mall.api.params.RequestParams
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.GoodsBean
import com.dratetia.mall.bean.GoodsBuyBean
import com.dratetia.mall.bean.GoodsCategoryBean
import com.dratetia.mall.bean.GoodsDetailBean
import com.dratetia.mall.bean.GoodsSubCategoryBean
import com.dratetia.mall.bean.JumpBean
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.TaokeBean
import com.dratetia.mall.bean.brand.BrandBean
import com.dratetia.mall.bean.brand.GoodsBrandBean
import com.dratetia.mall.bean.brand.GoodsBrandGroupBean
import com.dratetia.mall.bean.collocation.CollocationGoodsSelectBean
import com.dratetia.mall.bean.collocation.CollocationProgrammeBean
import com.dratetia.mall.bean.collocation.CollocationUseToBean
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.toJsonRequestBody

/**
 * Goods, brands, categories and tackle collocations of the mall, forwarded to MallService, plus the
 * goods search history kept in the settings store.
 */
class MallRepository : MVVMBaseRepository() {

    /**
     * Created on first use from the MallService interface, then reused for every call of this
     * repository instance.
     */
    private val service: MallService by lazy {
        ApiConfig.getApiManager().create(MallService::class.java)
    }

    fun getGoodsCategoryList(callback: ApiCallback3<ApiResult<List<GoodsCategoryBean>>>) {
        ApiConfig.getApiManager().request(this, service.getGoodsCategoryList(), callback)
    }

    fun getGoodsBrandListByCategory(categoryId: String?, callback: ApiCallback3<ApiResult<List<GoodsBrandBean>>>) {
        val body = hashMapOf("categoryId" to categoryId).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.getGoodsBrandListByCategory(body), callback)
    }

    fun getGoodsBrandList(callback: ApiCallback3<ApiResult<List<GoodsBrandBean>>>) {
        ApiConfig.getApiManager().request(this, service.getGoodsBrandList(), callback)
    }

    fun getMallGoodsList(params: RequestParams, callback: ApiCallback3<ApiResult<PageDataBean<GoodsBean>>>) {
        // RequestParams is sent whole as the body; searchGoods, getBrandGoodsList and
        // getCategoryGoodsList follow the same pattern.
        ApiConfig.getApiManager().request(this, service.getMallGoodsList(params.toJsonRequestBody()), callback)
    }

    fun getTagList(categoryId: String?, callback: ApiCallback<ApiResult<List<GoodsSubCategoryBean>>>) {
        // categoryId goes to the service as a plain argument and the callback is an ApiCallback,
        // while getTagListBySecond below wraps the id in a body and takes an ApiCallback3.
        ApiConfig.getApiManager().request(this, service.getTagList(categoryId), callback)
    }

    fun getTagListBySecond(categoryId: String?, callback: ApiCallback3<ApiResult<GoodsSubCategoryBean>>) {
        val body = hashMapOf("categoryId" to categoryId).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.getTagListBySecond(body), callback)
    }

    fun getSearchHotRecommend(callback: ApiCallback<ApiResult<List<JumpBean>>>) {
        ApiConfig.getApiManager().request(this, service.getSearchHotRecommend(), callback)
    }

    /**
     * Puts the keyword first, drops an older copy of it and keeps at most 10 entries.
     */
    fun saveSearchKeyword(keyword: String): Boolean {
        // Copying with toMutableList keeps the parsed list untouched while it is edited. Example:
        // history [a, b, c] and keyword b give [a, c] after remove, then [b, a, c].
        val history = getSearchKeywordHistory().toMutableList()
        history.remove(keyword)
        history.add(0, keyword)
        // With ten stored keywords and a new one, the list reaches 11 and subList keeps indices 0
        // to 9, so the oldest entry falls off.
        val kept = if (history.size > 10) history.subList(0, 10) else history
        // subList is a view, so it is copied into an ArrayList before being serialized. If
        // getSPStore returns null, nothing is written, yet the method still returns true.
        ServerConfig.getSPStore()?.put(KEY_SEARCH_HISTORY, JsonUtil.toJSONString(ArrayList(kept)))
        return true
    }

    fun removeSearchKeyword() {
        // Clears all keywords by storing a serialized empty list under the key instead of deleting
        // the key; getSearchKeywordHistory then parses that empty list.
        ServerConfig.getSPStore()?.put(KEY_SEARCH_HISTORY, JsonUtil.toJSONString(ArrayList<String>()))
    }

    fun getSearchKeywordHistory(): List<String> {
        val json = ServerConfig.getSPStore()?.string(KEY_SEARCH_HISTORY)
        // TextUtils.isEmpty is true for both null and a zero-length string, so a missing store, a
        // missing key or an empty value all give a new empty list.
        if (TextUtils.isEmpty(json)) {
            return ArrayList()
        }
        // The non-null assertion holds because the check above returned for null. The TypeToken
        // carries the List<String> element type to the parser.
        return JsonUtil.parseArray<String>(json!!, object : TypeToken<List<String>>() {}.type)
    }

    fun getGoodsDetail(goodsId: String, callback: ApiCallback3<ApiResult<GoodsDetailBean>>) {
        ApiConfig.getApiManager().request(this, service.getGoodsDetail(goodsId), callback)
    }

    fun searchGoods(params: RequestParams, callback: ApiCallback3<ApiResult<PageDataBean<GoodsBean>>>) {
        ApiConfig.getApiManager().request(this, service.searchGoods(params.toJsonRequestBody()), callback)
    }

    fun getRecommendGoodsList(pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<PageDataBean<GoodsBean>>>) {
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.getRecommendGoodsList(body), callback)
    }

    fun getAllBrandList(categoryId: String?, brandName: String?, callback: ApiCallback3<ApiResult<List<GoodsBrandGroupBean>>>) {
        val body = hashMapOf("categoryId" to categoryId, "brandName" to brandName).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.getAllBrandList(body), callback)
    }

    fun getToCustomerMessage(callback: ApiCallback3<ApiResult<String>>) {
        ApiConfig.getApiManager().request(this, service.getToCustomerMessage(), callback)
    }

    fun getBrandGoodsList(params: RequestParams, callback: ApiCallback3<ApiResult<PageDataBean<GoodsBean>>>) {
        ApiConfig.getApiManager().request(this, service.getBrandGoodsList(params.toJsonRequestBody()), callback)
    }

    fun getCategoryGoodsList(params: RequestParams, callback: ApiCallback3<ApiResult<PageDataBean<GoodsBean>>>) {
        ApiConfig.getApiManager().request(this, service.getCategoryGoodsList(params.toJsonRequestBody()), callback)
    }

    fun getGoodsBuyList(goodsId: String, modelNumber: String, callback: ApiCallback3<ApiResult<List<GoodsBuyBean>>>) {
        // Both ids go to the service as plain arguments; getGoodsBuyUrl and getGoodsDetail do the
        // same with their single id.
        ApiConfig.getApiManager().request(this, service.getGoodsBuyList(goodsId, modelNumber), callback)
    }

    fun getGoodsBuyUrl(id: String, callback: ApiCallback3<ApiResult<TaokeBean>>) {
        ApiConfig.getApiManager().request(this, service.getGoodsBuyUrl(id), callback)
    }

    fun brandDetail(id: Int, callback: ApiCallback3<ApiResult<BrandBean>>) {
        val body = hashMapOf("id" to id).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.brandDetail(body), callback)
    }

    fun collocationListUse(callback: ApiCallback3<ApiResult<MutableList<CollocationUseToBean>?>>) {
        ApiConfig.getApiManager().request(this, service.collocationListUse(), callback)
    }

    fun collocationDetails(id: Int, callback: ApiCallback3<ApiResult<MutableList<CollocationProgrammeBean>?>>) {
        val body = hashMapOf("id" to id).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.collocationDetails(body), callback)
    }

    fun collocationSelectGoods(
        params: CollocationGoodsSelectParams,
        callback: ApiCallback3<ApiResult<MutableList<CollocationGoodsSelectBean>?>>
    ) {
        ApiConfig.getApiManager().request(this, service.collocationSelectGoods(params.toJsonRequestBody()), callback)
    }

    fun collocationCollect(goodIds: MutableList<String>, callback: ApiCallback3<ApiResult<CollocationGoodsSelectBean?>>) {
        // The whole list of goods ids is sent as one field under the key goodIds.
        val body = hashMapOf("goodIds" to goodIds).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.collocationCollect(body), callback)
    }

    fun collocationUnCollect(collectId: Int, callback: ApiCallback3<ApiResult<String?>>) {
        // The collect id is sent under the key id, the same key the other un-collect calls here
        // use.
        val body = hashMapOf("id" to collectId).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.collocationUnCollect(body), callback)
    }

    fun collocationPageCollect(
        pageNum: Int,
        pageSize: Int,
        callback: ApiCallback3<ApiResult<PageDataBean<CollocationGoodsSelectBean>?>>
    ) {
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.collocationPageCollect(body), callback)
    }

    companion object {
        /**
         * The settings store key shared by the three search history methods; changing it leaves
         * any history stored under the old key unread.
         */
        private const val KEY_SEARCH_HISTORY = "KEY_MALL_SEARCH_KEYWORD_HISTORY"
    }
}

/*
 * Wraps the home page calls of IndexService: each method builds the service call and gives it,
 * with this repository and the caller's callback, to the shared API manager's request, and results
 * come back only through the callback. Methods taking ids or a type put them into a map that
 * becomes the request body, while the search bar text and the paged goods list pass their values
 * straight to the service method.
 */
package com.dratetia.mall.mvvm.repository

import app.api.ApiConfig

import com.quaromex.klib.http.ApiCallback
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseRepository
import com.dratetia.mall.api.IndexService
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.GoodsBean
import com.dratetia.mall.bean.GoodsCategoryBean
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.SearchKeywordBean
import com.dratetia.mall.bean.home.HomeBean
import com.dratetia.mall.util.toJsonRequestBody

/**
 * Home page settings, home mall modules, home goods and the search bar text, forwarded to
 * IndexService.
 */
class IndexRepository : MVVMBaseRepository() {

    /**
     * Built on first use from the IndexService interface and then reused for every call of this
     * repository instance.
     */
    private val service: IndexService by lazy {
        ApiConfig.getApiManager().create(IndexService::class.java)
    }

    fun getSearchBarText(callback: ApiCallback<ApiResult<List<SearchKeywordBean>>>) {
        ApiConfig.getApiManager().request(this, service.getSearchBarText(), callback)
    }

    fun getIndexGoodsList(pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<PageDataBean<GoodsBean>?>>) {
        // Paging values go to the service as plain arguments, not as a body.
        ApiConfig.getApiManager().request(this, service.getIndexGoodsList(pageNum, pageSize), callback)
    }

    /**
     * type picks the home module list (1 banner, 2 promotion, 3 info).
     */
    fun getHomeSettingPage(type: Int, callback: ApiCallback3<ApiResult<List<HomeBean>?>?>) {
        val body = hashMapOf("type" to type).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.getHomeSettingPage(body), callback)
    }

    fun getHomeMallPage(categoryId: String?, type: Int, callback: ApiCallback3<ApiResult<List<HomeBean>?>?>) {
        // A null categoryId is still put into the map as an entry with a null value.
        val body = hashMapOf("categoryId" to categoryId, "type" to type).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.getHomeMallPage(body), callback)
    }

    fun getGoodsCategoryByParentId(parentId: String?, callback: ApiCallback3<ApiResult<GoodsCategoryBean?>?>) {
        val body = hashMapOf("parentId" to parentId).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.getGoodsCategoryByParentId(body), callback)
    }
}

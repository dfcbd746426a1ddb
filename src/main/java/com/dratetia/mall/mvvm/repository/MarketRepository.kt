/*
 * Groups the marketplace calls of MarketApi: applications, posts, categories, coin exchange and
 * paid packages. Each method builds one call on the lazily created service and passes it, together
 * with this repository and the callback, to ApiConfig.apiManager.request. Results reach the caller
 * only through the callback. Write operations turn a bean into a JSON body with toJsonRequestBody,
 * while paging and filter values go as separate arguments.
 */
package com.dratetia.mall.mvvm.repository

import app.api.ApiConfig
import app.api.MarketApi
import com.quaromex.klib.http.ApiCallback
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseRepository
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.market.CoinsBean
import com.dratetia.mall.bean.market.CoinsExchangeInfoBean
import com.dratetia.mall.bean.market.MarketApplyDetailBean
import com.dratetia.mall.bean.market.MarketCategoryBean
import com.dratetia.mall.bean.market.MarketCostBean
import com.dratetia.mall.bean.market.MarketPayBean
import com.dratetia.mall.bean.market.MarketPostDetailBean
import com.dratetia.mall.bean.market.MarketPrepayParam
import com.dratetia.mall.bean.samecity.SameCityPayBean
import com.dratetia.mall.util.toJsonRequestBody

class MarketRepository : MVVMBaseRepository() {

    /**
     * Built on first use and kept for the life of the repository; every method below sends its
     * call through it.
     */
    val service by lazy {
        ApiConfig.apiManager.create(MarketApi::class.java)
    }

    fun closeMarketApply(
        id:Int?,
       callback: ApiCallback3<ApiResult<Any>>
    ){
        // The id is nullable and is forwarded without a check, so a null id reaches
        // service.cancelApply unchanged.
        ApiConfig.apiManager.request(this, service.cancelApply(id), callback)
    }

    fun submitMarketApply(
        params:MarketApplyDetailBean,
       callback: ApiCallback3<ApiResult<Any>>
    ){
        ApiConfig.apiManager.request(this, service.createApply(params.toJsonRequestBody()), callback)
    }

    fun getMarketApplyDetail( id:Int?,
                                  callback:  ApiCallback3<ApiResult<MarketApplyDetailBean>>
    ){
        ApiConfig.apiManager.request(this, service.getApply(id), callback)
    }

    fun getMarketApplyPage( pageNum:Int, pageSize:Int,  receive:Boolean?,
                                     callback:  ApiCallback3<ApiResult<PageDataBean<MarketApplyDetailBean>>>
    ){
        // Unlike the group and release repositories, pageNum and pageSize stay Int here. A null
        // receive is forwarded as null.
        ApiConfig.apiManager.request(this, service.getApplyPage(pageNum, pageSize, receive), callback)
    }

    fun deleteMarketApply(id:Int?,
                                 callback:  ApiCallback3<ApiResult<Any>>
    ){
        // Sends the id to service.unlockApply.
        ApiConfig.apiManager.request(this, service.unlockApply(id), callback)
    }

    /**
     * Takes ApiCallback rather than ApiCallback3, and the result data is a bare Int count.
     */
    fun getMarketUnreadCount(callback:  ApiCallback<ApiResult<Int>>){
        ApiConfig.apiManager.request(this, service.getUnreadApplyCount(), callback)
    }


    fun exchangeCoins(coins: Int,callback: ApiCallback3<ApiResult<Any>>){
        // coins is forwarded without a range check, so zero or negative values reach
        // service.exchangeCoins as given.
        ApiConfig.apiManager.request(this, service.exchangeCoins(coins), callback)
    }

    fun getCoinsExchangeInfo(callback: ApiCallback3<ApiResult<CoinsExchangeInfoBean>>){
        ApiConfig.apiManager.request(this, service.getCoinsExchangeInfo(), callback)
    }

    fun getCoinsPage(pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<PageDataBean<CoinsBean>>>){
        ApiConfig.apiManager.request(this, service.getCoinsPage(pageNum, pageSize), callback)
    }

    fun getMarketCategoryPage(
        pageNum:Int, pageSize:Int, parentCategoryId: Int?=null, hot:Boolean?=null, categoryName: String?=null,
        callback:  ApiCallback3<ApiResult<PageDataBean<MarketCategoryBean>>>
    ){
        // Every filter defaults to null and is forwarded as null when omitted; only pageNum and
        // pageSize are required.
        ApiConfig.apiManager.request(this, service.marketCategory(pageNum, pageSize, parentCategoryId, hot, categoryName), callback)
    }

    fun getMarketPayList(callback: ApiCallback3<ApiResult<List<MarketPayBean>>>){
        ApiConfig.apiManager.request(this, service.getPackageList(), callback)
    }

    fun prepayMarket(params: MarketPrepayParam,callback: ApiCallback3<ApiResult<SameCityPayBean>>){
        // The payment result is typed as SameCityPayBean, the same type the same-city module uses,
        // and the request body is the JSON form of params.
        ApiConfig.apiManager.request(this, service.prepayPackage(params.toJsonRequestBody()), callback)
    }

    fun checkMarketPost(id:Int?,
                                   callback: ApiCallback3<ApiResult<Any>>
    ){
        // Sends the id to service.completePost.
        ApiConfig.apiManager.request(this, service.completePost(id), callback)
    }

    fun getMarketCostList(callback: ApiCallback3<ApiResult<List<MarketCostBean>>>){
        ApiConfig.apiManager.request(this, service.getPostCost(), callback)
    }

    fun cancelMarketPost(id:Int?, callback:  ApiCallback3<ApiResult<Any>>){
        // Sends the id to service.deletePostInfo.
        ApiConfig.apiManager.request(this, service.deletePostInfo(id), callback)
    }

    fun getMarketPostDetail( id:Int?, latitude: Double?, longitude: Double?,
                                    callback:  ApiCallback3<ApiResult<MarketPostDetailBean>>
    ){
        // Both coordinates are optional and go to service.getPost unchecked, including when only
        // one of them is null.
        ApiConfig.apiManager.request(this, service.getPost(id, latitude, longitude), callback)
    }

    fun getMarketPostPage( pageNum:Int, pageSize:Int, categoryId:List<Int?>?=null, secondCategoryId:List<Int?>?=null,  keyword:String?=null, status:Int?=null, province:String?=null, city:String?=null, area:String?=null, postType:Int?=null, payWilling:Int?=null,  latitude: Double?=null, longitude: Double?=null, userId:String?=null, excludeId:Int?=null,
                           callback:  ApiCallback3<ApiResult<PageDataBean<MarketPostDetailBean>>>
    ){
        // The service arguments are not in this method's parameter order: secondCategoryId moves
        // to the end, after excludeId, so keep both lists in place when editing. filterNotNull
        // drops null entries: listOf(3, null, 5) sends [3, 5], listOf(null) sends an empty list,
        // and a null list stays null.
        ApiConfig.apiManager.request(this, service.getPostPage(
            pageNum, pageSize, categoryId?.filterNotNull(), keyword, status, province, city, area, postType, payWilling, latitude,
            longitude, userId, excludeId, secondCategoryId?.filterNotNull()
        ), callback)
    }

    fun favoriteMarketPost(id:Int?,
                           callback:  ApiCallback3<ApiResult<Any>>
    ){
        // Sends the id to service.refreshPost.
        ApiConfig.apiManager.request(this, service.refreshPost(id), callback)
    }

    fun publishMarketPost(params:MarketPostDetailBean, callback: ApiCallback3<ApiResult<Any>>){
        // Publishing and updating take the same bean type and differ only in the service call,
        // savePost here and updatePost below.
        ApiConfig.apiManager.request(this, service.savePost(params.toJsonRequestBody()), callback)
    }

    fun updateMarketPost(params:MarketPostDetailBean, callback: ApiCallback3<ApiResult<Any>>){
        ApiConfig.apiManager.request(this, service.updatePost(params.toJsonRequestBody()), callback)
    }
}

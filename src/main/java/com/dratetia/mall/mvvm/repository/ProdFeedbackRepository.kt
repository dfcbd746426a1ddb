/*
 * Sends one paged request for a shop's price feedback: getGoodPriceFeedbacks puts page number,
 * size and shop id into a map that becomes the body of ProdFeedbackService.shopFeedbackPage, and
 * the result reaches the caller only through its callback.
 */
package com.dratetia.mall.mvvm.repository

import app.api.ApiConfig

import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseRepository
import com.dratetia.mall.api.ProdFeedbackService
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.mall.GoodPriceFeedbackBean
import com.dratetia.mall.util.toJsonRequestBody

/**
 * Price feedback left on a shop's goods, forwarded to ProdFeedbackService.
 */
class ProdFeedbackRepository : MVVMBaseRepository() {

    private val service: ProdFeedbackService by lazy {
        ApiConfig.getApiManager().create(ProdFeedbackService::class.java)
    }

    fun getGoodPriceFeedbacks(
        pageNum: Int,
        pageSize: Int,
        shopId: Int?,
        callback: ApiCallback3<ApiResult<PageDataBean<GoodPriceFeedbackBean>>>
    ) {
        // A null shopId is still put into the map, as an entry with a null value.
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize, "shopId" to shopId).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.shopFeedbackPage(body), callback)
    }
}

/*
 * Forwards the knowledge calls to KnowledgeService, in two class levels, a paged list, favourites
 * and detail. Each method builds a body from its ids or paging values, or sends nothing for the
 * first class level, and gives the call with this repository and the callback to the API manager's
 * request. No state is kept beyond the lazily created service, and results reach callers only
 * through their callbacks.
 */
package com.dratetia.mall.mvvm.repository

import app.api.ApiConfig

import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseRepository
import com.dratetia.mall.api.KnowledgeService
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.knowledge.KnowledgeBean
import com.dratetia.mall.bean.knowledge.KnowledgeClassBean
import com.dratetia.mall.util.toJsonRequestBody

/**
 * Knowledge classes, pages, favourites and detail, each forwarded to KnowledgeService.
 */
class KnowledgeRepository : MVVMBaseRepository() {

    /**
     * Created on first use from the KnowledgeService interface and reused for every later call.
     */
    private val service: KnowledgeService by lazy {
        ApiConfig.getApiManager().create(KnowledgeService::class.java)
    }

    fun knowledgeListClassA(callback: ApiCallback3<ApiResult<List<KnowledgeClassBean>>>) {
        ApiConfig.getApiManager().request(this, service.knowledgeListClassA(), callback)
    }

    fun knowledgeListClassB(classAId: Int, callback: ApiCallback3<ApiResult<List<KnowledgeClassBean>>>) {
        // The class A id is the only field, and the list returned has the same KnowledgeClassBean
        // type as the first level.
        val body = hashMapOf("classAId" to classAId).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.knowledgeListClassB(body), callback)
    }

    fun knowledgeList(classBId: Int, pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<PageDataBean<KnowledgeBean>>>) {
        // The class B id travels in the same body as the paging fields.
        val body = hashMapOf("classBId" to classBId, "pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.knowledgeList(body), callback)
    }

    fun knowledgePageCollect(pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<PageDataBean<KnowledgeBean>>>) {
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.knowledgePageCollect(body), callback)
    }

    fun knowledgeCollect(id: Int, callback: ApiCallback3<ApiResult<KnowledgeBean>>) {
        val body = hashMapOf("id" to id).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.knowledgeCollect(body), callback)
    }

    /**
     * Unlike knowledgeCollect, which answers with the KnowledgeBean, the un-collect call answers
     * with a String.
     */
    fun knowledgeUnCollect(id: Int, callback: ApiCallback3<ApiResult<String>>) {
        val body = hashMapOf("id" to id).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.knowledgeUnCollect(body), callback)
    }

    fun knowledgeDetail(id: Int, callback: ApiCallback3<ApiResult<KnowledgeBean>>) {
        val body = hashMapOf("id" to id).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.knowledgeDetail(body), callback)
    }
}

/*
 * Declares the knowledge endpoints as a Retrofit interface: every call is a POST whose body the
 * caller builds as a RequestBody. Each call returns an RxJava Observable of an ApiResult, so the
 * request goes out only when that Observable is subscribed, and list queries arrive wrapped in
 * PageDataBean.
 */
package com.dratetia.mall.api

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.knowledge.KnowledgeBean
import com.dratetia.mall.bean.knowledge.KnowledgeClassBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * These paths have no leading slash, so they resolve under the base URL's own path.
 * knowledgeListClassA declares no body, so Retrofit posts an empty one.
 */
interface KnowledgeService {

    /**
     * 收藏
     */
    @POST("knowledge/collect")
    fun knowledgeCollect(@Body body: RequestBody):
            Observable<ApiResult<KnowledgeBean>>

    /**
     * 查看知识详情
     */
    @POST("knowledge/details")
    fun knowledgeDetail(@Body body: RequestBody):
            Observable<ApiResult<KnowledgeBean>>

    /**
     * 查询知识列表
     */
    @POST("knowledge/list")
    fun knowledgeList(@Body body: RequestBody):
            Observable<ApiResult<PageDataBean<KnowledgeBean>>>

    /**
     * 获取知识一级分类
     */
    @POST("knowledge/listClassA")
    fun knowledgeListClassA():
            Observable<ApiResult<List<KnowledgeClassBean>>>

    /**
     * 获取二级知识分类列表
     */
    @POST("knowledge/listClassB")
    fun knowledgeListClassB(@Body body: RequestBody):
            Observable<ApiResult<List<KnowledgeClassBean>>>

    /**
     * 查询知识收藏列表
     */
    @POST("knowledge/pageCollect")
    fun knowledgePageCollect(@Body body: RequestBody):
            Observable<ApiResult<PageDataBean<KnowledgeBean>>>

    /**
     * 取消收藏
     */
    @POST("knowledge/unCollect")
    fun knowledgeUnCollect(@Body body: RequestBody):
            Observable<ApiResult<String>>

}

/*
 * Declares the Retrofit contract for scoring: rating options, rating types, comments with nested
 * replies, comment upvotes, and collecting scored items. Every method returns a cold RxJava
 * Observable of ApiResult, so a request is sent only on subscription. Paged queries post a
 * caller-built RequestBody, and single-item calls pass a String id as a query parameter.
 */
package com.dratetia.mall.api

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.score.ScoreBean
import com.dratetia.mall.bean.score.ScoreMsgBean
import com.dratetia.mall.bean.score.ScoreOptionBean
import com.dratetia.mall.bean.score.ScoreTypeBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The upvote and collect flags are non-null Boolean parameters, so they are always sent, while a
 * null id is dropped from the query by Retrofit. Upvoting, deleting a comment and toggling a
 * collect are all GET requests that carry their arguments in the query string. saveScoreComment
 * and getScoreOptionVal both return a ScoreOptionBean.
 */
interface ScoreService {

    /**
     * 评论上下级列表
     */
    @POST("score/comm/subset/page")
    fun getScoreCommentSubPage(@Body params: RequestBody): Observable<ApiResult<PageDataBean<ScoreMsgBean>>>

    /**
     * 打分
     */

    @POST("score/option")
    fun saveScoreOption(@Body params: RequestBody): Observable<ApiResult<Any>>

    /**
     * 评论点赞
     */

    @GET("score/comm/upvote")
    fun upvote(
        @Query("id") id: String?,
        @Query("upvote") upvote: Boolean
    ): Observable<ApiResult<Any>>

    /**
     * 删除评论
     */

    @GET("score/comm/del")
    fun delScoreComment(
        @Query("id") id: String?,
    ): Observable<ApiResult<Any>>

    /**
     * 发布评论
     */

    @POST("score/comm")
    fun saveScoreComment(@Body params: RequestBody): Observable<ApiResult<ScoreOptionBean>>

    /**
     * 评论分页
     */

    @POST("score/comm/page")
    fun getScoreCommentPage(@Body params: RequestBody): Observable<ApiResult<PageDataBean<ScoreMsgBean>>>

    /**
     * 收藏保存
     */

    @GET("score/collect")
    fun saveCollect(
        @Query("id") id: String?,
        @Query("collect") collect: Boolean
    ): Observable<ApiResult<Any>>

    /**
     * 我的收藏
     */

    @POST("score/collect/page")
    fun getScoreCollectPage(@Body params: RequestBody): Observable<ApiResult<PageDataBean<ScoreBean>>>

    /**
     * 用户最新的打分
     */

    @GET("score/option/val")
    fun getScoreOptionVal(
        @Query("id") id: String?,
    ): Observable<ApiResult<ScoreOptionBean>>

    /**
     * 打分种类列表
     */

    @GET("score/type/list")
    fun getScoreTypeList(): Observable<ApiResult<List<ScoreTypeBean>>>

    /**
     * 打分和沟通分页
     */

    @POST("score/option/page")
    fun getScoreOptionPage(@Body params: RequestBody): Observable<ApiResult<PageDataBean<ScoreOptionBean>>>

    /**
     * 打分和沟通详细
     */

    @GET("score/detail")
    fun getScoreDetail(
        @Query("id") id: String?,
        @Query("sort") sort: String?,
    ): Observable<ApiResult<ScoreBean>>

    /**
     * 打分和沟通信息
     */

    @POST("score/page")
    fun getScorePage(@Body params: RequestBody): Observable<ApiResult<PageDataBean<ScoreBean>>>

}

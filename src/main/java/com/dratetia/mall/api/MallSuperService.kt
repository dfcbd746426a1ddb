/*
 * Declares the Retrofit endpoints for super group buying: pages of current and past activities,
 * one activity's details, uploading a form and joining a group. All calls carry the Domain-Name:
 * api header and return an RxJava Observable of ApiResult that sends its request only on
 * subscribe.
 */
package com.dratetia.mall.api

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.common.MallPageDataBean
import com.dratetia.mall.bean.group.SuperGroupBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MallSuperService {

    /**获取超级拼团列表*/
    @Headers("Domain-Name: api")
    @GET("p/superGroup/page")
    fun superGroup(
        @Query("current") pageNum: String,
        @Query("size") pageSize: String,
        @Query("superGroupStatus") superGroupStatus: Int? = null
    ): Observable<ApiResult<MallPageDataBean<SuperGroupBean>>>

    /**获取超级拼团历史记录*/
    @Headers("Domain-Name: api")
    @GET("p/superGroup/history/page")
    fun superGroupHistory(
        @Query("current") pageNum: String,
        @Query("size") pageSize: String,
        @Query("superGroupStatus") superGroupStatus: Int? = null
    ): Observable<ApiResult<MallPageDataBean<SuperGroupBean>>>

    /**获取超级拼团详细信息*/
    @Headers("Domain-Name: api")
    @GET("/p/superGroup/info/{groupActivityId}")
    fun superGroupInfo(
        @Path("groupActivityId") groupActivityId: Int?,
        @Query("superGroupTeamId") superGroupTeamId: String? = null,
        @Query("groupTeamId") groupTeamId: String? = null
    ): Observable<ApiResult<SuperGroupBean>>

    /**上传超级拼团信息，表单*/
    @Headers("Domain-Name: api")
    @POST("p/superGroup/upload")
    fun superGroupUpload(@Body body: RequestBody): Observable<ApiResult<Any?>>

    /**参与超级拼团*/
    @Headers("Domain-Name: api")
    @POST("p/superGroup/join")
    fun superGroupJoin(@Body body: RequestBody): Observable<ApiResult<Any?>>
}

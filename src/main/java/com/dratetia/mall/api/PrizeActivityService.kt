/*
 * Declares the Retrofit endpoints for prize activities. They list activities and the ones the user
 * joined, read a single activity, join with points, share, upload material, read tickets and
 * entrants, and fill in or read the prize delivery address. Every method carries the same
 * Domain-Name header. Paged calls send current and size as strings and return MallPageDataBean,
 * not the PageDataBean used by the other services. Requests go out only when the returned
 * Observable is subscribed.
 */
package com.dratetia.mall.api

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.common.MallPageDataBean
import com.dratetia.mall.bean.mallbiz.MallBizOrderDeliveryLogBean
import com.dratetia.mall.bean.prize.PrizeActivityBean
import com.dratetia.mall.bean.prize.PrizeActivityMyTicketBean
import com.dratetia.mall.bean.prize.PrizeActivityUploadBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * prizeActivityAddr and prizeActivityDelivery use paths that start with a slash, which Retrofit
 * resolves from the host root, dropping any path segment of the base URL; the other paths are
 * appended to it. prizeActivityDetail puts its id into the path, and Retrofit rejects a null path
 * value, so that request fails instead of being sent. Every other nullable argument, such as
 * hisActivity or addrId, is simply left out of the query when null. Share and upload take
 * caller-built RequestBody payloads.
 */
interface PrizeActivityService {


    /**
     *  奖品活动列表
     */
    @Headers("Domain-Name: api")
    @GET("p/prizeActivity/page")
    fun prizeActivity(
        @Query("current") pageNum: String?,
        @Query("size") pageSize: String?,
        @Query("hisActivity") hisActivity: Boolean?,
    ): Observable<ApiResult<MallPageDataBean<PrizeActivityBean>>>

    /**
     * 填写获奖寄送信息
     * prizeActivityId	    Number	是  奖励活动Id
     * addrId	        Number	否  奖励寄件地址Id
     */
    @GET("/p/prizeActivity/addr")
    @Headers("Domain-Name: api")
    fun prizeActivityAddr(
        @Query("prizeActivityId") prizeActivityId: Int?,
        @Query("addrId") addrId: Int?,
    ): Observable<ApiResult<Any>>

    /**
     * 寄送信息
     */
    @GET("/p/myDelivery/prize/getDelivery")
    @Headers("Domain-Name: api")
    fun prizeActivityDelivery(@Query("prizeActivityId") prizeActivityId: Int?): Observable<ApiResult<MallBizOrderDeliveryLogBean>>

    /**
     * 奖品活动详情
     * prizeActivityId	    Long	否   奖励活动Id
     */
    @GET("p/prizeActivity/info/{prizeActivityId}")
    @Headers("Domain-Name: api")
    fun prizeActivityDetail(@Path("prizeActivityId") prizeActivityId: Int?): Observable<ApiResult<PrizeActivityBean>>

    /**
     * 奖品活动参与列表
     */
    @GET("p/prizeActivity/join/page")
    @Headers("Domain-Name: api")
    fun prizeActivityJoinList(
        @Query("current") pageNum: String?,
        @Query("size") pageSize: String?,
    ): Observable<ApiResult<MallPageDataBean<PrizeActivityBean>>>

    /**
     * 奖品活动参与分页
     * prizeActivityId	    Long	否   奖励活动Id
     */
    @GET("p/prizeActivity/joinUser")
    @Headers("Domain-Name: api")
    fun prizeActivityJoinUser(
        @Query("current") pageNum: String?,
        @Query("size") pageSize: String?,
        @Query("prizeActivityId") prizeActivityId: Int?,
    ): Observable<ApiResult<MallPageDataBean<PrizeActivityMyTicketBean>>>

    /**
     * 我参与的列表
     */
    @GET("p/prizeActivity/my/ticket")
    @Headers("Domain-Name: api")
    fun prizeActivityMyTicket(@Query("prizeActivityId") prizeActivityId: Int?): Observable<ApiResult<MutableList<PrizeActivityMyTicketBean>>>

    /**
     * 奖品活动积分参与
     * prizeActivityId	    Long	否   	奖励活动Id
     * count	            Number	是      参与数量
     */
    @GET("p/prizeActivity/pointJoin")
    @Headers("Domain-Name: api")
    fun prizeActivityPointJoin(@Query("prizeActivityId") prizeActivityId: Int?, @Query("count") count: Int?): Observable<ApiResult<Any>>

    /**
     * 奖品活动分享
     * prizeActivityId	    Long	是  奖励活动Id
     * phone             String	             分享手机号
     */
    @POST("p/prizeActivity/share")
    @Headers("Domain-Name: api")
    fun prizeActivityShare(@Body requestBody: RequestBody): Observable<ApiResult<MutableList<PrizeActivityMyTicketBean>>>

    /**
     * 奖品活动上传
     * prizeActivityId	    Number	        是  奖励活动Id
     * files            	List<String>	是  素材地址
     */
    @POST("p/prizeActivity/upload")
    @Headers("Domain-Name: api")
    fun prizeActivityUpload(@Body requestBody: RequestBody): Observable<ApiResult<Any>>

    /**
     * 已经上传的列表-自己的
     */
    @GET("p/prizeActivity/upload/page")
    @Headers("Domain-Name: api")
    fun prizeActivityUploadList(
        @Query("current") pageNum: String?,
        @Query("size") pageSize: String?,
        @Query("prizeActivityId") prizeActivityId: Int?,
    ): Observable<ApiResult<MallPageDataBean<PrizeActivityUploadBean>>>


}

/*
 * Declares the Retrofit endpoints for prize activities. They cover listing open or joined
 * activities, reading one activity, joining with points, uploading screenshots and paging those
 * uploads, and listing tickets and participants. For a won activity, they also set a delivery
 * address and read the delivery record. Every call returns an RxJava Observable of ApiResult.
 * Every paged call sends its page number and size as the string query parameters current and size,
 * and gets a MallPageDataBean back.
 */
package app.api

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.common.MallPageDataBean
import com.dratetia.mall.bean.mallbiz.MallBizOrderDeliveryLogBean
import com.dratetia.mall.bean.prize.PrizeActivityBean
import com.dratetia.mall.bean.prize.PrizeActivityMyTicketBean
import com.dratetia.mall.bean.prize.PrizeActivityUploadBean

import okhttp3.RequestBody

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every method sends the fixed header Domain-Name: api with its request. Relative paths such as
 * p/prizeActivity/page resolve under the base URL's path. setPrizeAddress and getPrizeDelivery
 * begin with a slash, so Retrofit resolves them from the host root instead. With a base URL ending
 * in /v1/, the first resolves to /v1/p/prizeActivity/page and the second to /p/prizeActivity/addr.
 * Nullable query arguments are left out of the URL when null. getPrizeActivity fills a path
 * segment, where Retrofit rejects null.
 */
interface PrizeActivityApi {
    /**
     * 分页查询可参与的活动
     */
    @GET("p/prizeActivity/page")
    @Headers("Domain-Name: api")
    fun getPrizeActivityPage(
        @Query("current") pageNum: String,
        @Query("size") pageSize: String,
        @Query("hisActivity") hisActivity: Boolean?
    ): Observable<ApiResult<MallPageDataBean<PrizeActivityBean>>>

    /**
     * 查询参与的活动
     */
    @GET("p/prizeActivity/join/page")
    @Headers("Domain-Name: api")
    fun getJoinedActivityPage(
        @Query("current") pageNum: String,
        @Query("size") pageSize: String,
    ): Observable<ApiResult<MallPageDataBean<PrizeActivityBean>>>

    /**
     * 查询活动详情
     */
    @GET("p/prizeActivity/info/{prizeActivityId}")
    @Headers("Domain-Name: api")
    fun getPrizeActivity(
        @Path("prizeActivityId") prizeActivityId: Int?,
    ): Observable<ApiResult<PrizeActivityBean>>

    /**
     * 上传截图
     */
    @POST("p/prizeActivity/upload")
    @Headers("Domain-Name: api")
    fun uploadPrize(
        @Body body: RequestBody
    ): Observable<ApiResult<Any>>

    /**
     * 根据活动id分页查询参与活动用户
     */
    @GET("p/prizeActivity/joinUser")
    @Headers("Domain-Name: api")
    fun getActivityJoinUserPage(
        @Query("current") pageNum: String,
        @Query("size") pageSize: String,
        @Query("prizeActivityId") prizeActivityId: Int?
    ): Observable<ApiResult<MallPageDataBean<PrizeActivityMyTicketBean>>>

    /**
     * 加入活动
     */
    @GET("p/prizeActivity/pointJoin")
    @Headers("Domain-Name: api")
    fun joinByPoints(
        @Query("prizeActivityId") prizeActivityId: Int?,
        @Query("count") count: Int?,
    ): Observable<ApiResult<Any>>

    /**
     * 中奖活动，上传地址
     */
    @GET("/p/prizeActivity/addr")
    @Headers("Domain-Name: api")
    fun setPrizeAddress(
        @Query("prizeActivityId") prizeActivityId: Int?,
        @Query("addrId") addrId: Int?
    ): Observable<ApiResult<Any>>

    /**
     * 我的上传记录
     */
    @GET("p/prizeActivity/upload/page")
    @Headers("Domain-Name: api")
    fun getUploadPage(
        @Query("current") pageNum: String,
        @Query("size") pageSize: String,
        @Query("prizeActivityId") prizeActivityId: Int?
    ): Observable<ApiResult<MallPageDataBean<PrizeActivityUploadBean>>>

    /**
     * 活动下的票
     */
    @GET("p/prizeActivity/my/ticket")
    @Headers("Domain-Name: api")
    fun getMyTickets(
        @Query("prizeActivityId") prizeActivityId: Int?
    ): Observable<ApiResult<List<PrizeActivityMyTicketBean>>>

    /**
     * 中奖详情
     */
    @GET("/p/myDelivery/prize/getDelivery")
    @Headers("Domain-Name: api")
    fun getPrizeDelivery(
        @Query("prizeActivityId") prizeActivityId: Int?
    ): Observable<ApiResult<MallBizOrderDeliveryLogBean>>
}

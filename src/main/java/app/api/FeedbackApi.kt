/*
 * Declares the Retrofit endpoints for feedback: saving feedback, paging a user's or a shop's
 * feedback, counting unread items, fetching the latest unread one, and checking whether a brand
 * already has feedback. Each call returns a cold RxJava Observable wrapping an ApiResult, so no
 * request is sent until it is subscribed.
 */
package app.api

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.mall.GoodPriceFeedbackBean

import okhttp3.RequestBody

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The three POST methods take a prebuilt RequestBody, so the caller chooses the JSON fields and
 * media type. checkFeedback leaves the brandId query parameter out of the URL when it is null.
 */
interface FeedbackApi {
    /**
     * 保存反馈
     */
    @POST("feedback/save")
    fun saveFeedback(
        @Body body: RequestBody
    ): Observable<ApiResult<Any>>

    /**
     * 查询用户的反馈信息
     */
    @POST("feedback/page")
    fun getFeedbackPage(
        @Body body: RequestBody
    ): Observable<ApiResult<PageDataBean<GoodPriceFeedbackBean>>>

    /**
     * 查询用户未读反馈数据数量
     */
    @GET("feedback/unread/count")
    fun getUnreadFeedbackCount(): Observable<ApiResult<Int>>

    /**
     * 查询是否已经反馈
     */
    @GET("feedback/check")
    fun checkFeedback(@Query("brandId") brandId: Int?): Observable<ApiResult<Boolean>>

    /**
     * 商家端，查询商品的反馈信息
     */
    @POST("shop/feedback/page")
    fun getShopFeedbackPage(
        @Body body: RequestBody
    ): Observable<ApiResult<PageDataBean<GoodPriceFeedbackBean>>>

    /**
     * 查询最新的未读反馈
     */
    @GET("feedback/unread/latest")
    fun getLatestUnreadFeedback(): Observable<ApiResult<String?>>
}

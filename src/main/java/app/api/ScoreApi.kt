/*
 * Describes the Retrofit endpoints for score topics, their options, comments and replies,
 * collecting and upvoting, each returning an RxJava 3 Observable of ApiResult. Single-item reads
 * and toggles pass a String id and flags as query parameters. Listing and saving calls take a
 * caller-built RequestBody, and the paged results come back as PageDataBean. Each request goes out
 * only when its Observable is subscribed.
 */
package app.api

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.score.ScoreBean
import com.dratetia.mall.bean.score.ScoreMsgBean
import com.dratetia.mall.bean.score.ScoreOptionBean
import com.dratetia.mall.bean.score.ScoreTypeBean

import io.reactivex.rxjava3.core.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Ids are nullable Strings, and a null id leaves id out of the query instead of sending an empty
 * value. Boolean flags are sent as text, so collectScore("7", false) requests
 * score/collect?id=7&collect=false. The same endpoint therefore both sets and clears a collection,
 * and upvoteScoreComm works the same way. sort in getScoreDetail is non-null and always present.
 */
interface ScoreApi {

    /**
     * 详情
     */
    @GET("score/detail")
    fun getScoreDetail(
        @Query("id") id: String?,
        @Query("sort") sort: String
    ): Observable<ApiResult<ScoreBean>>

    /**
     * Fetches one option's value by id. It uses the same ScoreOptionBean type that
     * pageScoreOptions lists and saveScoreComm returns.
     */
    @GET("score/option/val")
    fun getScoreOptionValue(@Query("id") id: String?): Observable<ApiResult<ScoreOptionBean>>

    /**
     * 收藏评分
     */
    @GET("score/collect")
    fun collectScore(
        @Query("id") id: String?,
        @Query("collect") collect: Boolean
    ): Observable<ApiResult<Any>>


    /**
     * 选项
     */
    @POST("score/option/page")
    fun pageScoreOptions(@Body body: RequestBody): Observable<ApiResult<PageDataBean<ScoreOptionBean>>>

    /**
     * 点赞
     */
    @GET("score/comm/upvote")
    fun upvoteScoreComm(
        @Query("id") id: String?,
        @Query("upvote") upvote: Boolean
    ): Observable<ApiResult<Any>>

    /**
     * 保存
     */
    @POST("score/comm")
    fun saveScoreComm(@Body body: RequestBody): Observable<ApiResult<ScoreOptionBean>>

    /**
     * 删除
     */
    @GET("score/comm/del")
    fun deleteScoreComm(@Query("id") id: String?): Observable<ApiResult<Any>>


    /**
     * 评分
     */
    @POST("score/option")
    fun saveScoreOption(@Body body: RequestBody): Observable<ApiResult<Any>>

    /**
     * 评分类型
     */
    @GET("score/type/list")
    fun getScoreTypes(): Observable<ApiResult<List<ScoreTypeBean>>>

    /**
     * 评分主题评论
     */
    @POST("score/comm/page")
    fun pageScoreComm(@Body body: RequestBody): Observable<ApiResult<PageDataBean<ScoreMsgBean>>>

    /**
     * 评分回复
     */
    @POST("score/comm/subset/page")
    fun pageScoreCommSubset(@Body body: RequestBody): Observable<ApiResult<PageDataBean<ScoreMsgBean>>>


    /**
     * 评分主题
     */
    @POST("score/page")
    fun pageScores(@Body body: RequestBody): Observable<ApiResult<PageDataBean<ScoreBean>>>

    /**
     * 评分收藏
     */
    @POST("score/collect/page")
    fun pageCollectedScores(@Body body: RequestBody): Observable<ApiResult<PageDataBean<ScoreBean>>>

}

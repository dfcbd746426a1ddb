/*
 * Describes the Retrofit endpoints behind posted shows: details, plaza, topic and video feeds,
 * upvotes, collections, comments, search and complaints. It also covers knowledge articles,
 * equipment entries, activities and districts. Calls return RxJava 2 Observables of ApiResult, and
 * Retrofit sends each request when the Observable is subscribed. On-and-off actions are pairs of
 * separate GET endpoints rather than one flag, and most lists page through a caller-built
 * RequestBody into PageDataBean. Only the two activity calls carry the Domain-Name: api header.
 */
package app.api

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.JumpBean
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.ReportTypeBean
import com.dratetia.mall.bean.common.MallPageDataBean
import com.dratetia.mall.bean.knowledge.KnowledgeBean
import com.dratetia.mall.bean.knowledge.KnowledgeClassBean
import com.dratetia.mall.bean.show.DistrictBean
import com.dratetia.mall.bean.show.SActivityBean
import com.dratetia.mall.bean.show.CalraRenBean
import com.dratetia.mall.bean.show.CalraRenCategoryBean
import com.dratetia.mall.bean.show.CalraRenCheckBean
import com.dratetia.mall.bean.show.ShowDetailBean
import com.dratetia.mall.bean.show.ShowInfoBean
import com.dratetia.mall.bean.show.ShowMsgBean
import com.dratetia.mall.bean.show.ShowSearchResultBean
import com.dratetia.mall.bean.show.TopicBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ShowApi {

    @GET("show/getShowDetails")
    fun getShowDetails(@Query("showId") showId: String): Observable<ApiResult<ShowDetailBean>>

    @GET("home/getHomeRotograph")
    fun getHomeRotographs(): Observable<ApiResult<List<JumpBean>>>

    /**
     * The leading slash makes Retrofit resolve /p/activityInfo/page from the base URL's host root,
     * dropping any path the base URL has. title and state default to null, and null query values
     * are omitted, so activityPage("1", "20") sends only current=1&size=20. The state argument is
     * sent under the name status.
     */
    @Headers("Domain-Name: api")
    @GET("/p/activityInfo/page")
    fun activityPage(
        @Query("current") pageNum: String,
        @Query("size") pageSize: String,
        @Query("title") title: String? = null,
        @Query("status") state: Int? = null
    ): Observable<ApiResult<MallPageDataBean<SActivityBean>>>

    /**
     * activityId fills the path, so 5 gives /p/activityInfo/info/5. Retrofit refuses a null path
     * value when building the request.
     */
    @Headers("Domain-Name: api")
    @GET("/p/activityInfo/info/{activityId}")
    fun getActivityInfo(@Path("activityId") activityId: Int?): Observable<ApiResult<SActivityBean>>

    /**
     * Collect and uncollect are separate endpoints, so the caller chooses one from the show's
     * current state. Both take a non-null showId.
     */
    @GET("showCollect/collect")
    fun collectShow(
        @Query("showId") showId: String
    ): Observable<ApiResult<String>>

    @GET("showCollect/unCollect")
    fun uncollectShow(
        @Query("showId") showId: String
    ): Observable<ApiResult<String>>

    /**
     * Upvoting a show follows the same pattern, with unUpvoteShow undoing upvoteShow.
     */
    @GET("showUpvoteLog/upvoteShow")
    fun upvoteShow(
        @Query("showId") showId: String
    ): Observable<ApiResult<String>>

    @GET("showUpvoteLog/unUpvoteShow")
    fun cancelUpvoteShow(
        @Query("showId") showId: String
    ): Observable<ApiResult<String>>

    /**
     * Comment upvotes use a different controller with the same method names, keyed by commentId
     * instead of showId.
     */
    @GET("showCommentUpvoteLog/upvoteShow")
    fun upvoteShowComment(
        @Query("commentId") commentId: String
    ): Observable<ApiResult<String>>

    @GET("showCommentUpvoteLog/unUpvoteShow")
    fun cancelUpvoteShowComment(
        @Query("commentId") commentId: String
    ): Observable<ApiResult<String>>

    /**
     * Unlike pageShowComments, the result is a MutableList with no page wrapper.
     */
    @POST("showComment/comment/new")
    fun getNewShowComments(
        @Body body: RequestBody
    ): Observable<ApiResult<MutableList<ShowMsgBean>>>

    @POST("show/getShowPlazaList")
    fun getAttentionShows(
        @Body body: RequestBody
    ): Observable<ApiResult<PageDataBean<ShowInfoBean>>>

    @POST("show/getShowPlazaListByTopic")
    fun getShowPlazaListByTopic(
        @Body body: RequestBody
    ): Observable<ApiResult<PageDataBean<ShowInfoBean>>>

    /**
     * Every knowledge endpoint uses POST, even for reads, and takes its ids or filters in the
     * body. collect returns the article, while unCollect returns a String.
     */
    @POST("knowledge/collect")
    fun collectKnowledge(@Body body: RequestBody): Observable<ApiResult<KnowledgeBean>>

    @POST("knowledge/unCollect")
    fun uncollectKnowledge(@Body body: RequestBody): Observable<ApiResult<String>>

    @POST("knowledge/details")
    fun getKnowledgeDetails(@Body body: RequestBody): Observable<ApiResult<KnowledgeBean>>

    @POST("knowledge/list")
    fun pageKnowledge(@Body body: RequestBody): Observable<ApiResult<PageDataBean<KnowledgeBean>>>

    @POST("knowledge/pageCollect")
    fun pageCollectedKnowledge(@Body body: RequestBody): Observable<ApiResult<PageDataBean<KnowledgeBean>>>

    /**
     * listKnowledgeClassA posts with no body, while listKnowledgeClassB takes a body. Both return
     * flat lists of KnowledgeClassBean with no paging.
     */
    @POST("knowledge/listClassA")
    fun listKnowledgeClassA(): Observable<ApiResult<List<KnowledgeClassBean>>>

    @POST("knowledge/listClassB")
    fun listKnowledgeClassB(@Body body: RequestBody): Observable<ApiResult<List<KnowledgeClassBean>>>

    /**
     * Equipment pages and saves go through bodies. Deletion and info pass a nullable Int id as a
     * query value, which is dropped when null.
     */
    @POST("equipment/page")
    fun pageEquipment(@Body body: RequestBody): Observable<ApiResult<PageDataBean<CalraRenBean>>>

    @POST("equipment/save")
    fun saveEquipment(@Body body: RequestBody): Observable<ApiResult<Any>>

    @GET("equipment/del")
    fun deleteEquipment(@Query("id") id: Int?): Observable<ApiResult<Any>>

    @POST("show/publishShow")
    fun publishShow(@Body body: RequestBody): Observable<ApiResult<String>>

    @POST("show/search")
    fun searchShows(@Body body: RequestBody): Observable<ApiResult<ShowSearchResultBean>>

    @GET("goods/goodsShowList")
    fun getGoodsShows(@Query("goodsId") goodsId: Int?): Observable<ApiResult<List<ShowInfoBean>>>

    @GET("equipment/category")
    fun getEquipmentCategories(): Observable<ApiResult<List<CalraRenCategoryBean>>>

    @GET("equipment/info")
    fun getEquipmentInfo(@Query("id") id: Int?): Observable<ApiResult<CalraRenBean>>

    @GET("equipment/check")
    fun checkEquipment(): Observable<ApiResult<CalraRenCheckBean>>

    @POST("showComment/page")
    fun pageShowComments(@Body body: RequestBody): Observable<ApiResult<PageDataBean<ShowMsgBean>>>

    /**
     * The logged-in user's own comments, each with its post's text (showContent) or showDeleted.
     */
    @POST("showComment/mine")
    fun pageMyShowComments(@Body body: RequestBody): Observable<ApiResult<PageDataBean<ShowMsgBean>>>

    /**
     * deleteShowComment and deleteShowCommentList hit the same GET showComment/del with the same
     * parameters. They differ only in how the response data is parsed: Any here, and a MutableList
     * of ShowMsgBean in the method below. A null headerCommentId is left out of the query.
     */
    @GET("showComment/del")
    fun deleteShowComment(
        @Query("commentId") commentId: Int?,
        @Query("headerCommentId") headerCommentId: Int?
    ): Observable<ApiResult<Any>>

    @GET("showComment/del")
    fun deleteShowCommentList(
        @Query("commentId") commentId: Int?,
        @Query("headerCommentId") headerCommentId: Int?
    ): Observable<ApiResult<MutableList<ShowMsgBean>>>

    @GET("show/delMyShow")
    fun deleteMyShow(@Query("showId") showId: String): Observable<ApiResult<String>>

    @POST("show/topic/page")
    fun pageTopics(@Body body: RequestBody): Observable<ApiResult<PageDataBean<TopicBean>>>

    @POST("show/topic/sub/page")
    fun pageTopicSubs(@Body body: RequestBody): Observable<ApiResult<PageDataBean<TopicBean>>>

    @POST("show/getVideo")
    fun getShowVideos(@Body body: RequestBody): Observable<ApiResult<PageDataBean<ShowInfoBean>>>

    /**
     * Posts with no body and reads a Boolean from ApiResult's data.
     */
    @POST("show/videoUpload/check")
    fun checkShowVideoUpload(): Observable<ApiResult<Boolean>>

    /**
     * Lists the complaint types as ReportTypeBean. The complaint itself is sent through reportShow
     * with a caller-built body.
     */
    @GET("show/getComplaintTypeList")
    fun getComplaintTypes(): Observable<ApiResult<List<ReportTypeBean>>>

    @POST("show/complaintShow")
    fun reportShow(@Body body: RequestBody): Observable<ApiResult<String>>

    /**
     * Resolves to district under the base URL. UserApi.getDistrict uses district/center instead,
     * though both return a List of DistrictBean.
     */
    @GET("district")
    fun getDistrict(): Observable<ApiResult<List<DistrictBean>>>
}

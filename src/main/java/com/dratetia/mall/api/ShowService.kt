/*
 * Drives the show feed: publishing, deleting, details, plaza lists by page or by topic, search,
 * comments, likes, favourites, complaints and topic pages. The toggle actions come in pairs,
 * collect/unCollect and upvote/unUpvote for both shows and comments. Each of these is a GET keyed
 * by showId or commentId in the query string. The list, search, publish, comment and complaint
 * calls POST a RequestBody that the caller builds. Every call returns an RxJava Observable of an
 * ApiResult, and paged results arrive in PageDataBean.
 */
package com.dratetia.mall.api

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.ReportTypeBean
import com.dratetia.mall.bean.show.ShowDetailBean
import com.dratetia.mall.bean.show.ShowInfoBean
import com.dratetia.mall.bean.show.ShowMsgBean
import com.dratetia.mall.bean.show.ShowSearchResultBean
import com.dratetia.mall.bean.show.TopicBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * None of these paths has a leading slash, so all of them resolve under the base URL's path. The
 * ids are Strings, except goodsId, which is an Int? that Retrofit leaves out of the query when it
 * is null. The like and favourite calls are plain GETs that keep no local state, so the caller
 * must choose the right call in each pair from the state it already holds.
 */
interface ShowService {

    /**
     * 刪除展示
     */
    @GET("show/delMyShow")
    fun deleteShow(@Query("showId") showId: String):
            Observable<ApiResult<String>>

    /**
     * 查询商品秀列表
     */
    @GET("goods/goodsShowList")
    fun getGoodsShowList(@Query("goodsId") goodsId: Int?):
            Observable<ApiResult<List<ShowInfoBean>>>

    /**
     * 获取投诉类型
     */
    @GET("show/getComplaintTypeList")
    fun getReportTypeList():
            Observable<ApiResult<List<ReportTypeBean>>>

    /**
     * 获取展示详情
     */
    @GET("show/getShowDetails")
    fun getShowDetails(@Query("showId") showId: String):
            Observable<ApiResult<ShowDetailBean>>

    /**
     * 分页查询广场展示列表
     */
    @POST("show/getShowPlazaList")
    fun getShowPlazaLis(@Body body: RequestBody):
            Observable<ApiResult<PageDataBean<ShowInfoBean>>>

    /**
     * 按话题分页查询广场展示列表
     */
    @POST("show/getShowPlazaListByTopic")
    fun getShowPlazaListByTopic(@Body body: RequestBody):
            Observable<ApiResult<PageDataBean<ShowInfoBean>>>

    /**
     * 发布展示
     */
    @POST("show/publishShow")
    fun publishShow(@Body body: RequestBody):
            Observable<ApiResult<String>>

    /**
     * 搜索
     */
    @POST("show/search")
    fun search(@Body body: RequestBody):
            Observable<ApiResult<ShowSearchResultBean>>

    /**
     * 收藏
     */
    @GET("showCollect/collect")
    fun showCollect(@Query("showId") showId: String):
            Observable<ApiResult<String>>

    /**
     * 评论
     */
    @POST("showComment/comment")
    fun showComment(@Body body: RequestBody):
            Observable<ApiResult<String>>

    /**
     * 查询评论
     */
    @POST("showComment/page")
    fun showCommentPage(@Body body: RequestBody):
            Observable<ApiResult<PageDataBean<ShowMsgBean>>>

    /**
     * 评论取消点赞
     */
    @GET("showCommentUpvoteLog/unUpvoteShow")
    fun showCommentUnUpvote(@Query("commentId") commentId: String):
            Observable<ApiResult<String>>

    /**
     * 评论点赞
     */
    @GET("showCommentUpvoteLog/upvoteShow")
    fun showCommentUpvote(@Query("commentId") commentId: String):
            Observable<ApiResult<String>>

    /**
     * 取消收藏
     */
    @GET("showCollect/unCollect")
    fun showUnCollect(@Query("showId") showId: String):
            Observable<ApiResult<String>>

    /**
     * 提交投诉
     */
    @POST("show/complaintShow")
    fun submitReport(@Body body: RequestBody):
            Observable<ApiResult<String>>

    /**
     * 分页查询话题列表
     */
    @POST("show/topic/page")
    fun topicPage(@Body body: RequestBody):
            Observable<ApiResult<PageDataBean<TopicBean>>>

    /**
     * 查询话题分类列表
     */
    @POST("show/topic/sub/page")
    fun topicSubPage(@Body body: RequestBody):
            Observable<ApiResult<PageDataBean<TopicBean>>>

    /**
     * 取消点赞
     */
    @GET("showUpvoteLog/unUpvoteShow")
    fun unUpvoteShow(@Query("showId") showId: String):
            Observable<ApiResult<String>>

    /**
     * 点赞
     */
    @GET("showUpvoteLog/upvoteShow")
    fun upvoteShow(@Query("showId") showId: String):
            Observable<ApiResult<String>>
}

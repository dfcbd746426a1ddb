/*
 * Maps the fishing-spot endpoints onto Retrofit calls: spots, their comments, favourites,
 * complaints, rankings, fish species and water environments. Each call returns an RxJava
 * Observable of an ApiResult. Most calls POST a RequestBody that the caller builds. Page calls
 * come back in PageDataBean, while the map, city, initial-letter and environment queries return
 * plain lists. Saving, updating and deleting a spot are separate calls, as are collect and
 * unCollect, and nothing here keeps track of which state a spot is in.
 */
package com.dratetia.mall.api

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.collocation.CollocationGoodsSelectBean
import com.dratetia.mall.bean.punctuation.EnvironmentBean
import com.dratetia.mall.bean.punctuation.FishBean
import com.dratetia.mall.bean.punctuation.FishInitialBean
import com.dratetia.mall.bean.punctuation.PunctuationCommentBean
import com.dratetia.mall.bean.punctuation.PunctuationDetailBean
import com.dratetia.mall.bean.punctuation.PunctuationRankingBaseBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths that start with a slash resolve from the host root and drop any path in the base URL.
 * center/city, complaint/save, map/list, city/list and update have no leading slash, so they
 * resolve under that base path instead, and the two forms reach the same server paths only when
 * the base URL has no path of its own. fingerlingListInitial and environmentList declare no body,
 * so Retrofit posts an empty one. getPunctuationCity is the only GET and sends userId as a query
 * parameter.
 */
interface PunctuationService {

    /**
     * 查询鱼类
     */
    @POST("/punctuation/fingerling/list")
    fun fingerlingList(@Body body: RequestBody):
            Observable<ApiResult<PageDataBean<FishBean>>>

    /**
     * 查询单个用户钓点所在城市
     */
    @GET("punctuation/center/city")
    fun getPunctuationCity(@Query("userId") userId: String):
            Observable<ApiResult<List<String>>>

    /**
     * 查询鱼类首字母
     */
    @POST("/punctuation/fingerling/list/initial")
    fun fingerlingListInitial():
            Observable<ApiResult<List<FishInitialBean>>>

    /**
     * 分页查询对应用户发布的钓点列表
     */
    @POST("/punctuation/center/page")
    fun punctuationCenterPage(@Body body: RequestBody):
            Observable<ApiResult<PageDataBean<PunctuationDetailBean>>>

    /**
     * 收藏
     */
    @POST("/punctuation/collect")
    fun punctuationCollect(@Body body: RequestBody):
            Observable<ApiResult<CollocationGoodsSelectBean>>

    /**
     * 获取评论列表
     */
    @POST("/punctuation/comment/page")
    fun punctuationComment(@Body body: RequestBody):
            Observable<ApiResult<PageDataBean<PunctuationCommentBean>>>

    /**
     * 添加评论
     */
    @POST("/punctuation/comment")
    fun punctuationCommentSave(@Body body: RequestBody):
            Observable<ApiResult<String>>

    /**
     * 添加投诉
     */
    @POST("punctuation/complaint/save")
    fun punctuationComplaintSave(@Body body: RequestBody):
            Observable<ApiResult<Any>>

    /**
     * 删除发布钓点
     */
    @POST("/punctuation/delete")
    fun punctuationDelete(@Body body: RequestBody):
            Observable<ApiResult<String>>

    /**
     * 查看详情
     */
    @POST("/punctuation/details")
    fun punctuationDetails(@Body body: RequestBody):
            Observable<ApiResult<PunctuationDetailBean>>

    /**
     * 钓点列表
     */
    @POST("/punctuation/list")
    fun punctuationList(@Body body: RequestBody):
            Observable<ApiResult<PageDataBean<PunctuationDetailBean>>>

    /**
     * 根据地图中心点获取城市钓点列表
     */
    @POST("punctuation/map/list")
    fun punctuationMapList(@Body body: RequestBody):
            Observable<ApiResult<List<PunctuationDetailBean>>>

    /**
     * 根据地图中心点和视野边界获取城市钓点列表
     */
    @POST("punctuation/city/list")
    fun punctuationMapCityList(@Body body: RequestBody):
            Observable<ApiResult<List<PunctuationDetailBean>>>

    /**
     * 查询用户排行榜
     */
    @POST("/punctuation/ranking")
    fun punctuationRanking(@Body body: RequestBody):
            Observable<ApiResult<PunctuationRankingBaseBean>>

    /**
     * 新增钓点
     */
    @POST("/punctuation/save")
    fun punctuationSave(@Body body: RequestBody):
            Observable<ApiResult<String>>

    /**
     * 取消收藏
     */
    @POST("/punctuation/unCollect")
    fun punctuationUnCollect(@Body body: RequestBody):
            Observable<ApiResult<String>>

    /**
     * 修改钓点
     */
    @POST("punctuation/update")
    fun updatePunctuation(@Body body: RequestBody):
            Observable<ApiResult<Any>>

    /**
     * 查询水域环境列表
     */
    @POST("/punctuation/environment/list")
    fun environmentList():
            Observable<ApiResult<List<EnvironmentBean>>>
}

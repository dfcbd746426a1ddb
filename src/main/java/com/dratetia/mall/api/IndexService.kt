/*
 * Declares Retrofit endpoints for the home screen. Each call returns an RxJava Observable of
 * ApiResult, so no request goes out until something subscribes. POST calls send the caller's
 * RequestBody unchanged, and GET calls put their arguments in the query string.
 */
package com.dratetia.mall.api

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.GoodsBean
import com.dratetia.mall.bean.GoodsCategoryBean
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.SearchKeywordBean
import com.dratetia.mall.bean.home.HomeBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IndexService {

    @GET("home/getSearchBarText")
    fun getSearchBarText(): Observable<ApiResult<List<SearchKeywordBean>>>

    /**
     * Returns the same HomeBean list type as getHomeSettingPage below; only the path differs, so
     * the caller's body decides what each page holds.
     */
    @POST("home/mall/list")
    fun getHomeMallPage(@Body body: RequestBody): Observable<ApiResult<List<HomeBean>>>

    @POST("home/setting/list")
    fun getHomeSettingPage(@Body body: RequestBody): Observable<ApiResult<List<HomeBean>>>

    //获取首页商品列表（分页）
    @GET("home/getHomeGoodsList")
    fun getIndexGoodsList(@Query("pageNum") pageNum: Int,@Query("pageSize") pageSize: Int): Observable<ApiResult<PageDataBean<GoodsBean>>>

    //通过父级ID获取商品分类
    @POST("mall/getGoodsCategoryByParentId")
    fun getGoodsCategoryByParentId(@Body body: RequestBody): Observable<ApiResult<GoodsCategoryBean>>
}

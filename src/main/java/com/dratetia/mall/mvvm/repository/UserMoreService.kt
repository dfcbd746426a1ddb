/*
 * Declares Retrofit endpoints that return RxJava 2 Observables of ApiResult. UserViewModel creates
 * it through UserRepository.create and passes each Observable to its call or pageCall helpers.
 * Paged endpoints take a JSON RequestBody, while lookups and favorite toggles pass ids as query
 * parameters. Paths are relative, so they resolve against the base URL of the API manager's
 * Retrofit instance.
 */
package com.dratetia.mall.mvvm.repository

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.AppPushBean
import com.dratetia.mall.bean.AppPushDetailBean
import com.dratetia.mall.bean.GoodsBean
import com.dratetia.mall.bean.NoticeBean
import com.dratetia.mall.bean.OrderListBean
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.go.FishWarnBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * User requests that UserViewModel's callers make and no declared interface holds: app pushes,
 * goods favorites, browse history, orders and the fish warning.
 */
interface UserMoreService {

    /**
     * The body is the JSON from JsonUtil.toJsonRequestBody; UserViewModel sends pageNum and
     * pageSize in it.
     */
    @POST("appPush/page")
    fun appPushPage(@Body body: RequestBody): Observable<ApiResult<PageDataBean<AppPushBean>>>

    @GET("appPush/detail")
    fun appPushDetail(@Query("id") id: String?): Observable<ApiResult<AppPushDetailBean>>

    @POST("goodsFavorite/page")
    fun goodsFavoritePage(@Body body: RequestBody): Observable<ApiResult<PageDataBean<GoodsBean>>>

    /**
     * Adding and cancelling a favorite are GET requests that carry only the goods id. Their data
     * is typed Any because callers look only at whether the request succeeded.
     */
    @GET("goodsFavorite/add")
    fun addGoodsFavorite(@Query("goodsId") goodsId: String): Observable<ApiResult<Any>>

    @GET("goodsFavorite/cancel")
    fun cancelGoodsFavorite(@Query("goodsId") goodsId: String): Observable<ApiResult<Any>>

    @GET("goodsBrowse/history")
    fun browseHistory(): Observable<ApiResult<List<GoodsBean>>>

    @POST("order/page")
    fun orderPage(@Body body: RequestBody): Observable<ApiResult<PageDataBean<OrderListBean>>>

    @POST("userMessage/noticePage")
    fun noticePage(@Body body: RequestBody): Observable<ApiResult<PageDataBean<NoticeBean>>>

    @GET("go/fish/warn")
    fun fishWarning(): Observable<ApiResult<FishWarnBean>>
}

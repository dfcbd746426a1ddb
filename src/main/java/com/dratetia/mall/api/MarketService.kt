/*
 * Declares the Retrofit endpoints for market posts, their categories and paid packages, follow-up
 * applications and coin exchange, each returning an RxJava Observable of ApiResult. Reads pass
 * their filters as query parameters. Save, update, prepay and apply-create take a caller-built
 * okhttp RequestBody, and nothing here checks its fields. Paged reads share pageNum and pageSize
 * and come back as PageDataBean. A request goes out only when the returned Observable is
 * subscribed, so callers choose the thread and dispose the subscription to drop it.
 */
package com.dratetia.mall.api

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.market.CoinsBean
import com.dratetia.mall.bean.market.CoinsExchangeInfoBean
import com.dratetia.mall.bean.market.MarketApplyDetailBean
import com.dratetia.mall.bean.market.MarketCategoryBean
import com.dratetia.mall.bean.market.MarketCostBean
import com.dratetia.mall.bean.market.MarketPayBean
import com.dratetia.mall.bean.market.MarketPostDetailBean
import com.dratetia.mall.bean.samecity.SameCityPayBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations, and a null argument leaves its query
 * parameter out, so postInfoPage with every filter null sends only pageNum and pageSize. A list
 * filter becomes one repeated parameter per element: categoryId [3, 7] is sent as
 * categoryId=3&categoryId=7, and an empty list adds nothing. The default arguments on
 * marketCategory let callers skip parentCategoryId, hot and categoryName, which then drop out of
 * the query. Id-taking calls such as postInfoDelete or applyUnlock send no id when given null,
 * while coinsExchangeCoins takes a non-null Int, so coins is always sent.
 */
interface MarketService {

    /**
     * 获取采购市场列表
     */
    @GET("market/postInfo/page")
    fun postInfoPage(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("categoryId") categoryId: MutableList<Int>?,
        @Query("keyword") keyword: String?,
        @Query("status") status: Int?,
        @Query("province") province: String?,
        @Query("city") city: String?,
        @Query("area") area: String?,
        @Query("postType") postType: Int?,
        @Query("payWilling") payWilling: Int?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("userId") userId: String?,
        @Query("excludeId") excludeId: Int?,
        @Query("secondCategoryId") secondCategoryId: List<Int>?,
    ): Observable<ApiResult<PageDataBean<MarketPostDetailBean>>>


    /**
     * 获取采购信息详情
     */
    @GET("market/postInfo/get")
    fun postInfoDetail(
        @Query("id") id: Int?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
    ): Observable<ApiResult<MarketPostDetailBean>>

    /**
     * 刷新信息日期
     */
    @PUT("market/postInfo/refresh")
    fun postInfoRefresh(@Query("id") id: Int?): Observable<ApiResult<Any>>

    /**
     * 标记信息完成
     */
    @PUT("market/postInfo/complete")
    fun postInfoComplete(@Query("id") id: Int?): Observable<ApiResult<Any>>

    /**
     * 获取当前用户信息发布的付费阈值
     */
    @GET("market/postInfo/cost")
    fun postInfoCost(): Observable<ApiResult<MutableList<MarketCostBean>>>

    /**
     * 保存信息
     */
    @POST("market/postInfo/save")
    fun postInfoSave(@Body requestBody: RequestBody): Observable<ApiResult<Any>>

    /**
     * 修改信息
     */
    @PUT("market/postInfo/update")
    fun postInfoUpdate(@Body requestBody: RequestBody): Observable<ApiResult<Any>>

    /**
     * 信息删除
     */
    @DELETE("market/postInfo/delete")
    fun postInfoDelete(@Query("id") id: Int?): Observable<ApiResult<Any>>

    /**
     * 获取付费项
     */
    @GET("market/package/list")
    fun marketPayList(): Observable<ApiResult<MutableList<MarketPayBean>>>

    /**
     * 获取采购信息二级菜单
     */
    @GET("market/category/page")
    fun marketCategory(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("parentCategoryId") parentCategoryId: Int? = null,
        @Query("hot") hot: Boolean? = null,
        @Query("categoryName") categoryName: String? = null,
    ): Observable<ApiResult<PageDataBean<MarketCategoryBean>>>

    /**
     * 付费下单
     * packageId	    Number	    true	付费项id
     * postInfoId	    Number	    true	信息id
     * categoryId	    Number	    true	分类id
     * rule	        String	    false	规则标记
     * payType	        String	    false	支付方式 微信=wx_pay 支付宝=ali_pay
     */
    @POST("market/package/prepay")
    fun marketPrepay(@Body requestBody: RequestBody): Observable<ApiResult<SameCityPayBean>>

    /**
     * 创建跟进
     */
    @POST("market/apply/create")
    fun applyCreate(@Body requestBody: RequestBody): Observable<ApiResult<Any>>

    /**
     * 跟进提出者查看最新跟进信息
     */
    @GET("market/apply/get")
    fun applyDetail(@Query("id") id: Int?): Observable<ApiResult<MarketApplyDetailBean>>

    /**
     * 跟进提出者查看跟进信息列表
     */
    @GET("market/apply/page")
    fun applyPage(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("receive") receive: Boolean?,
    ): Observable<ApiResult<PageDataBean<MarketApplyDetailBean>>>

    /**
     * 跟进提出者查看未读的跟进数量
     */
    @GET("market/apply/unread/count")
    fun applyUnreadCount(): Observable<ApiResult<Int>>

    /**
     * 提供信息者放弃跟进
     */
    @DELETE("market/apply/cancel")
    fun applyCancel(@Query("id") id: Int?): Observable<ApiResult<Any>>

    /**
     * 提供信息者付费查看跟进联系方式
     * @param id NONEMPTY 跟进id
     */
    @GET("market/apply/unlock")
    fun applyUnlock(@Query("id") id: Int?): Observable<ApiResult<Any>>

    /**
     * 金币创建订单
     */
    @PUT("market/coins/exchangeCoins")
    fun coinsExchangeCoins(@Query("coins") coins: Int): Observable<ApiResult<Any>>

    /**
     * 金币兑换信息
     */
    @GET("market/coins/exchangeInfo")
    fun coinsExchangeInfo(): Observable<ApiResult<CoinsExchangeInfoBean>>

    /**
     * 金币记录
     */
    @GET("market/coins/page")
    fun coinsPage(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<ApiResult<PageDataBean<CoinsBean>>>
}

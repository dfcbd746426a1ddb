package app.api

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

import okhttp3.RequestBody

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * 闲置商品市场API
 */
interface MarketApi {
    /**
     * 分页查询闲置商品分类
     */
    @GET("market/category/page")
    fun marketCategory(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("parentCategoryId") parentCategoryId: Int? = null,
        @Query("hot") hot: Boolean? = null,
        @Query("categoryName") categoryName: String? = null
    ): Observable<ApiResult<PageDataBean<MarketCategoryBean>>>

    /**
     * 分页查询闲置商品
     */
    @GET("market/postInfo/page")
    fun getPostPage(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("categoryId") categoryId: List<Int>?,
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
        @Query("secondCategoryId") secondCategoryId: List<Int>?
    ): Observable<ApiResult<PageDataBean<MarketPostDetailBean>>>

    /**
     * 根据id查询闲置商品详情
     */
    @GET("market/postInfo/get")
    fun getPost(
        @Query("id") id: Int?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?
    ): Observable<ApiResult<MarketPostDetailBean?>>

    /**
     * 发布闲置商品
     */
    @POST("market/postInfo/save")
    fun savePost(
        @Body body: RequestBody
    ): Observable<ApiResult<Any>>

    /**
     * 修改发布的信息
     */
    @PUT("market/postInfo/update")
    fun updatePost(
        @Body body: RequestBody
    ): Observable<ApiResult<Any>>

    /**
     * 查询申请记录
     */
    @GET("market/apply/get")
    fun getApply(
        @Query("id") id: Int?
    ): Observable<ApiResult<MarketApplyDetailBean?>>

    /**
     * 取消申请
     */
    @DELETE("market/apply/cancel")
    fun cancelApply(
        @Query("id") id: Int?
    ): Observable<ApiResult<Any>>

    /**
     * 申请发布的商品
     */
    @POST("market/apply/create")
    fun createApply(
        @Body body: RequestBody
    ): Observable<ApiResult<Any>>

    /**
     * 分页查询申请记录
     */
    @GET("market/apply/page")
    fun getApplyPage(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("receive") receive: Boolean?
    ): Observable<ApiResult<PageDataBean<MarketApplyDetailBean>>>

    /**
     * 解锁申请
     */
    @GET("market/apply/unlock")
    fun unlockApply(
        @Query("id") id: Int?
    ): Observable<ApiResult<Any>>

    /**
     * 获取未读申请记录数量
     */
    @GET("market/apply/unread/count")
    fun getUnreadApplyCount(): Observable<ApiResult<Int>>

    /**
     * 刷新闲置商品
     */
    @PUT("market/postInfo/refresh")
    fun refreshPost(
        @Query("id") id: Int?
    ): Observable<ApiResult<Any>>

    /**
     * 完成闲置商品
     */
    @PUT("market/postInfo/complete")
    fun completePost(
        @Query("id") id: Int?
    ): Observable<ApiResult<Any>>

    /**
     * 删除闲置商品
     */
    @DELETE("market/postInfo/delete")
    fun deletePostInfo(
        @Query("id") id: Int?
    ): Observable<ApiResult<Any>>

    /**
     * 获取发布闲置商品费用
     */
    @GET("market/postInfo/cost")
    fun getPostCost(): Observable<ApiResult<List<MarketCostBean>>>

    /**
     * 获取支付套餐列表
     */
    @GET("market/package/list")
    fun getPackageList(): Observable<ApiResult<List<MarketPayBean>>>

    /**
     * 支付套餐
     */
    @POST("market/package/prepay")
    fun prepayPackage(
        @Body body: RequestBody
    ): Observable<ApiResult<SameCityPayBean>>

    /**
     * 分页查询平台币兑换记录
     */
    @GET("market/coins/page")
    fun getCoinsPage(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ApiResult<PageDataBean<CoinsBean>>>

    /**
     * 获取平台币兑换信息
     */
    @GET("market/coins/exchangeInfo")
    fun getCoinsExchangeInfo(): Observable<ApiResult<CoinsExchangeInfoBean>>

    /**
     * 兑换平台币
     */
    @PUT("market/coins/exchangeCoins")
    fun exchangeCoins(
        @Query("coins") coins: Int
    ): Observable<ApiResult<Any>>
}

/*
 * Describes the Retrofit endpoints for same-city listings and types, combo pricing, orders and
 * circle posts, each returning an RxJava 3 Observable of ApiResult. Lookups pass ids, city and
 * coordinates as query parameters. Paging, saving and ordering calls instead take a RequestBody
 * that the caller builds and Retrofit sends unchanged. No path here begins with a slash, so every
 * endpoint resolves under the base URL's own path.
 */
package app.api

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.samecity.ComboBean
import com.dratetia.mall.bean.samecity.SameCityBean
import com.dratetia.mall.bean.samecity.SameCityPayBean
import com.dratetia.mall.bean.samecity.SameCityPowerBean
import com.dratetia.mall.bean.samecity.SameCityTypeBean

import io.reactivex.rxjava3.core.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Calls paged through a body return PageDataBean rather than the MallPageDataBean used by the
 * query-paged release and activity calls.
 */
interface SameCityApi {

    /**
     * A null city drops the city parameter, leaving a bare sameCityInfo/recommend request. The
     * result is a plain list of strings rather than a page.
     */
    @GET("sameCityInfo/recommend")
    fun getSameCityRecommend(@Query("city") city: String?): Observable<ApiResult<MutableList<String>>>

    @GET("sameCityInfo/type/list")
    fun getSameCityTypes(): Observable<ApiResult<MutableList<SameCityTypeBean>>>

    /**
     * Coordinates are sent as decimal text, for example latitude=31.23&longitude=121.47. Any null
     * argument, including id, is omitted from the query rather than sent empty.
     */
    @GET("sameCityInfo")
    fun getSameCityInfo(
        @Query("id") id: Int?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?
    ): Observable<ApiResult<SameCityBean>>

    /**
     * Sends no parameters and reads a Boolean from ApiResult's data. checkSameCity,
     * getSameCityTypes and getSameCityComboOrderList are the only calls here that take no input at
     * all.
     */
    @GET("sameCityInfo/check")
    fun checkSameCity(): Observable<ApiResult<Boolean>>

    /**
     * 创建同城订单
     */
    @POST("sameCityOrderRecord/prepay")
    fun prepaySameCityOrder(@Body body: RequestBody): Observable<ApiResult<SameCityPayBean>>

    /**
     * 充值价格
     */
    @POST("sameCityRightCombo/page")
    fun pageSameCityRightCombo(@Body body: RequestBody): Observable<ApiResult<PageDataBean<ComboBean>>>

    /**
     * 查询购买过同城提升权限的类型
     */
    @GET("sameCityRightCombo/order/list")
    fun getSameCityComboOrderList(): Observable<ApiResult<MutableList<String>>>

    /**
     * 分页
     */
    @POST("sameCityInfo/page")
    fun pageSameCityInfo(@Body body: RequestBody): Observable<ApiResult<PageDataBean<SameCityBean>>>

    /**
     * 分页
     */
    @POST("sameCityInfo/other/page")
    fun pageOtherSameCityInfo(@Body body: RequestBody): Observable<ApiResult<PageDataBean<SameCityBean>>>


    /**
     * 同城圈回调
     */
    @GET("sameCityCircle/callback")
    fun callbackSameCityCircle(@Query("id") id: Int?): Observable<ApiResult<Any>>

    /**
     * 同城圈保存
     */
    @POST("sameCityCircle/save")
    fun saveSameCityCircle(@Body body: RequestBody): Observable<ApiResult<Int>>

    /**
     * 同城发布保存
     */
    @POST("sameCityInfoApplyTemp/save")
    fun saveSameCityInfoApplyTemp(@Body body: RequestBody): Observable<ApiResult<Any>>

    /**
     * 同城零元购买权益
     */
    @POST("sameCityOrderRecord/payForFree")
    fun payForFreeSameCityOrder(@Body body: RequestBody): Observable<ApiResult<Any>>

    /**
     * 购买列表
     */
    @POST("sameCityOrderRecord/page")
    fun querySameCityOrderRecords(@Body body: RequestBody): Observable<ApiResult<PageDataBean<SameCityPowerBean>>>

}

/*
 * Declares the Retrofit contract for the local-listing part of the app: storefronts, listing
 * detail and paging, the application form, paid combos, favorites, comments, fish-condition posts,
 * bookings, local deals and their orders, albums and circle posts. Each method returns a cold
 * RxJava Observable, so the HTTP call starts only when a caller subscribes, and the reply is
 * wrapped in ApiResult for the caller to unwrap. Paged lists take a caller-built RequestBody with
 * the paging fields, and some also take filters such as sameCityId or status as query parameters.
 * Paths are relative and are resolved against the base URL of whichever Retrofit instance creates
 * this interface.
 */
package com.dratetia.mall.api

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.common.FlexiblePage
import com.dratetia.mall.bean.mall.MallShopStorefrontBean
import com.dratetia.mall.bean.samecity.ComboBean
import com.dratetia.mall.bean.samecity.SameCityAlbumBean
import com.dratetia.mall.bean.samecity.SameCityApplyTempBean
import com.dratetia.mall.bean.samecity.SameCityBean
import com.dratetia.mall.bean.samecity.SameCityBizStatBean
import com.dratetia.mall.bean.samecity.SameCityBookingBean
import com.dratetia.mall.bean.samecity.SameCityCircleBean
import com.dratetia.mall.bean.samecity.SameCityCommentBean
import com.dratetia.mall.bean.samecity.SameCityCommentSummaryBean
import com.dratetia.mall.bean.samecity.SameCityDealBean
import com.dratetia.mall.bean.samecity.SameCityDealOrderBean
import com.dratetia.mall.bean.samecity.SameCityFavoriteBean
import com.dratetia.mall.bean.samecity.SameCityFishConditionBean
import com.dratetia.mall.bean.samecity.SameCityPayBean
import com.dratetia.mall.bean.samecity.SameCityPowerBean
import com.dratetia.mall.bean.samecity.SameCityTypeBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SameCityService {

    /**
     * 同城检测
     */
    @GET("sameCityInfo/check")
    fun checkSameCity(
    ): Observable<ApiResult<Boolean>>

    /**
     * 我的店铺
     */
    @GET("mallShopStorefront/mine")
    fun mallShopStorefrontMine(
    ): Observable<ApiResult<MallShopStorefrontBean?>>

    /**
     * 店铺主页
     */
    @GET("mallShopStorefront/get")
    fun mallShopStorefrontGet(
        @Query("shopId") shopId: Int?,
    ): Observable<ApiResult<MallShopStorefrontBean?>>

    /**
     * 店铺列表分页
     */
    @POST("mallShopStorefront/page")
    fun mallShopStorefrontPage(
        @Body params: RequestBody,
        @Query("city") city: String?,
    ): Observable<ApiResult<PageDataBean<MallShopStorefrontBean>>>

    /**
     * 保存店铺资料
     */
    @POST("mallShopStorefront/save")
    fun mallShopStorefrontSave(
        @Body params: RequestBody,
    ): Observable<ApiResult<MallShopStorefrontBean?>>

    /**
     * 同城详细
     */
    @GET("sameCityInfo")
    fun sameCityDetail(
        @Query("id") id: Int?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
    ): Observable<ApiResult<SameCityBean>>

    /**
     * 同城类型列表
     */
    @GET("sameCityInfo/type/list")
    fun sameCityInfo(
    ): Observable<ApiResult<List<SameCityTypeBean>>>

    /**
     * 同城推荐商家列表
     */
    @GET("sameCityInfo/recommend")
    fun sameCityInfoRecommend(
        @Query("city") city: String?,
    ): Observable<ApiResult<List<String>>>

    /**
     * 同城信息表单
     */
    @GET("sameCityInfoApplyTemp/mine")
    fun sameCityInfoApplyMine(
    ): Observable<ApiResult<SameCityApplyTempBean>>

    /**
     * 保存表单信息
     */
    @POST("sameCityInfoApplyTemp/save")
    fun sameCityInfoSave(
        @Body params: RequestBody,
    ): Observable<ApiResult<Any>>

    /**
     * 同城信息分页列表
     */
    @POST("sameCityInfo/page")
    fun sameCityPage(
        @Body params: RequestBody,
    ): Observable<ApiResult<PageDataBean<SameCityBean>>>

    /**
     * 其他同城分页列表
     */

    @POST("sameCityInfo/other/page")
    fun sameCityOtherPage(
        @Body params: RequestBody,
    ): Observable<ApiResult<PageDataBean<SameCityBean>>>

    /**
     * 同城套餐分页列表
     */

    @POST("sameCityRightCombo/page")
    fun sameCityRightComboPage(
        @Body params: RequestBody,
    ): Observable<ApiResult<PageDataBean<ComboBean>>>

    /**
     * 用户已购买的同城套餐列表
     */

    @GET("sameCityRightCombo/order/list")
    fun sameCityRightComboOrderList(
    ): Observable<ApiResult<List<String>>>

    /**
     * 用户为同城商家保存来源
     */

    @POST("sameCityUserSource/bind")
    fun sameCityUserSourceBind(
        @Query("sameCityId") sameCityId: Int?,
    ): Observable<ApiResult<Boolean>>

    /**
     * 同城订单支付权益列表
     */

    @POST("sameCityOrderRecord/page")
    fun sameCityOrderRecordPage(
        @Body params: RequestBody,
    ): Observable<ApiResult<PageDataBean<SameCityPowerBean>>>

    /**
     * 同城套餐免费开通
     */

    @POST("sameCityOrderRecord/payForFree")
    fun sameCityOrderRecordPayForFree(
        @Body params: RequestBody,
    ): Observable<ApiResult<Any>>

    /**
     * 同城套餐支付
     */

    @POST("sameCityOrderRecord/prepay")
    fun sameCityOrderRecordPrepay(
        @Body params: RequestBody,
    ): Observable<ApiResult<SameCityPayBean?>?>

    /**
     * 是否收藏
     */

    @GET("sameCityInfoFavorite/check")
    fun sameCityFavoriteCheck(
        @Query("sameCityId") sameCityId: Int?,
    ): Observable<ApiResult<Boolean>>

    /**
     * 收藏
     */

    @POST("sameCityInfoFavorite/toggle")
    fun sameCityFavoriteToggle(
        @Query("sameCityId") sameCityId: Int?,
    ): Observable<ApiResult<Boolean>>

    /**
     * 我的收藏列表
     */

    @POST("sameCityInfoFavorite/page")
    fun sameCityFavoritePage(
        @Body params: RequestBody,
    ): Observable<ApiResult<PageDataBean<SameCityFavoriteBean>>>

    /**
     * 同城评价
     */

    @POST("sameCityInfoComment/page")
    fun sameCityCommentPage(
        @Query("sameCityId") sameCityId: Int?,
        @Body params: RequestBody,
    ): Observable<ApiResult<PageDataBean<SameCityCommentBean>>>

    /**
     * 同城评价回复
     */

    @POST("sameCityInfoCommentReply/reply")
    fun sameCityCommentReply(
        @Body params: RequestBody,
    ): Observable<ApiResult<Boolean>>

    /**
     * 同城评价
     */
    @POST("sameCityInfoComment/save")
    fun sameCityCommentSave(
        @Body params: RequestBody
    ): Observable<ApiResult<Boolean>>

    /**
     * 同城评价汇总
     */
    @GET("sameCityInfoComment/summary")
    fun sameCityCommentSummary(
        @Query("sameCityId") sameCityId: Int?,
    ): Observable<ApiResult<SameCityCommentSummaryBean?>>

    /**
     * 最新渔况
     */

    @GET("sameCityFishCondition/latest")
    fun sameCityFishConditionLatest(
        @Query("sameCityId") sameCityId: Int?,
    ): Observable<ApiResult<SameCityFishConditionBean?>>

    /**
     * 发布渔况
     */

    @POST("sameCityFishCondition/save")
    fun sameCityFishConditionSave(
        @Body params: RequestBody,
    ): Observable<ApiResult<Long?>>

    /**
     * 更新营业时间
     */

    @POST("sameCityFishCondition/updateHours")
    fun sameCityFishConditionUpdateHours(
        @Body params: RequestBody,
    ): Observable<ApiResult<Boolean>>

    /**
     * 统计概览
     */

    @GET("sameCityBizStat/overview")
    fun sameCityBizStatOverview(
        @Query("sameCityId") sameCityId: Int?,
    ): Observable<ApiResult<SameCityBizStatBean?>>

    /**
     * 创建预约单
     */

    @POST("sameCityBooking/create")
    fun sameCityBookingCreate(
        @Body params: RequestBody,
    ): Observable<ApiResult<Long?>>

    /**
     * 预约列表
     */

    @POST("sameCityBooking/ownerPage")
    fun sameCityBookingOwnerPage(
        @Query("sameCityId") sameCityId: Int?,
        @Query("status") status: Int?,
        @Body params: RequestBody,
    ): Observable<ApiResult<PageDataBean<SameCityBookingBean>>>

    /**
     * 更新预约状态
     */

    @POST("sameCityBooking/updateStatus")
    fun sameCityBookingUpdateStatus(
        @Query("id") id: Long?,
        @Query("status") status: Int?,
    ): Observable<ApiResult<Boolean>>

    /**
     * 本地商品分页
     */

    @POST("sameCityDeal/page")
    fun sameCityDealPage(
        @Query("sameCityId") sameCityId: Int?,
        @Query("onlyOnSale") onlyOnSale: Boolean?,
        @Body params: RequestBody,
    ): Observable<ApiResult<PageDataBean<SameCityDealBean>>>

    /**
     * 保存本地商品
     */

    @POST("sameCityDeal/save")
    fun sameCityDealSave(
        @Body params: RequestBody,
    ): Observable<ApiResult<Long?>>

    /**
     * 本地商品上下架
     */

    @POST("sameCityDeal/updateStatus")
    fun sameCityDealUpdateStatus(
        @Query("id") id: Long?,
        @Query("status") status: Int?,
    ): Observable<ApiResult<Boolean>>

    /**
     * 同城相册列表
     */
    @GET("sameCityAlbum/list")
    fun sameCityAlbumList(
        @Query("sameCityId") sameCityId: Int?,
    ): Observable<ApiResult<List<SameCityAlbumBean>>>

    /**
     * 同城相册新增
     */
    @POST("sameCityAlbum/add")
    fun sameCityAlbumAdd(
        @Body params: RequestBody
    ): Observable<ApiResult<Long>>

    /**
     * 同城相册删除
     */
    @POST("sameCityAlbum/delete")
    fun sameCityAlbumDelete(
        @Query("id") id: Long?,
    ): Observable<ApiResult<Boolean>>

    /**
     * 本地商品下单
     */

    @POST("sameCityDealOrder/prepay")
    fun sameCityDealOrderPrepay(
        @Body params: RequestBody,
    ): Observable<ApiResult<SameCityPayBean?>>

    /**
     * 用户端订单列表
     */

    @POST("sameCityDealOrder/minePage")
    fun sameCityDealOrderMinePage(
        @Query("verifyStatus") verifyStatus: Int?,
        @Body params: RequestBody,
    ): Observable<ApiResult<FlexiblePage<SameCityDealOrderBean>>>

    /**
     * 用户订单详情
     */

    @GET("sameCityDealOrder/mineDetail")
    fun sameCityDealOrderMineDetail(
        @Query("id") id: Long?,
    ): Observable<ApiResult<SameCityDealOrderBean?>>

    /**
     * 商家核销订单
     */

    @POST("sameCityDealOrder/verify")
    fun sameCityDealOrderVerify(
        @Query("verifyCode") verifyCode: String?,
    ): Observable<ApiResult<Boolean>>

    /**
     * 商家订单分页
     */

    @POST("sameCityDealOrder/ownerPage")
    fun sameCityDealOrderOwnerPage(
        @Query("sameCityId") sameCityId: Int?,
        @Query("verifyStatus") verifyStatus: Int?,
        @Body params: RequestBody,
    ): Observable<ApiResult<PageDataBean<SameCityDealOrderBean>>>

    /**
     * 同城圈子评论保存
     */

    @POST("sameCityCircle/save")
    fun sameCityCircleSave(
        @Body params: RequestBody,
    ): Observable<ApiResult<Int?>>

    /**
     * 同城圈子评论分页
     */

    @POST("sameCityCircle/page")
    fun sameCityCirclePage(
        @Body params: RequestBody,
    ): Observable<ApiResult<PageDataBean<SameCityCircleBean>>>

    /**
     * 同城圈子分享回调
     */

    @GET("sameCityCircle/callback")
    fun sameCityCircleCallBack(
        @Query("id") id: Int?,
    ): Observable<ApiResult<Any>>
}

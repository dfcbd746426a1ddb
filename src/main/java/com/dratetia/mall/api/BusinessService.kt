/*
 * Declares the merchant-side HTTP API as a Retrofit interface, and Retrofit builds the
 * implementation from the annotations. Each method returns an RxJava Observable for one request,
 * and with the usual RxJava call adapter the request is sent when the Observable is subscribed.
 * The server reply is decoded into ApiResult. POST methods take a RequestBody the caller has
 * already serialized, so its content type and fields are set by the caller, not here; GET methods
 * carry their arguments as URL query parameters. Paged lists share the PageDataBean wrapper, and
 * endpoints typed ApiResult<Any> leave the payload unmapped to any bean. No state is kept, so the
 * calls do not depend on one another.
 */
package com.dratetia.mall.api

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.business.BusinessBean
import com.dratetia.mall.bean.business.BusinessCommentBean
import com.dratetia.mall.bean.business.BusinessGoodsBean
import com.dratetia.mall.bean.business.BusinessOrderSummaryBean
import com.dratetia.mall.bean.business.BusinessVideoBean
import com.dratetia.mall.bean.business.BusinessWalletCenterBean
import com.dratetia.mall.bean.business.CardInfoBean
import com.dratetia.mall.bean.business.GroupGoodsBusinessBean
import com.dratetia.mall.bean.business.GroupGoodsBusinessDetailBean
import com.dratetia.mall.bean.business.GroupGoodsOrderBean
import com.dratetia.mall.bean.business.GroupGoodsPayBean
import com.dratetia.mall.bean.business.WithdrawalRecordBean
import com.dratetia.mall.bean.punctuation.EnvironmentBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BusinessService {

    /**
     * 中台商家中心-钱包对账 个人用户 获取钱包列表信息
     */
    @POST("user/wallet/reconciliation/center")
    fun walletReconciliationCenter(): Observable<ApiResult<BusinessWalletCenterBean>>

    /**
     * 提现记录
     */
    @POST("user/withdrawal/records")
    fun withdrawalRecords(
        @Body body: RequestBody
    ): Observable<ApiResult<PageDataBean<WithdrawalRecordBean>>>

    /**
     * 开卡：绑定支付宝
     */
    @POST("user/card/binding")
    fun cardBinding(
        @Body body: RequestBody
    ): Observable<ApiResult<CardInfoBean>>

    /**
     * 产品列表-用户查询商家产品
     */
    @POST("user/product/list")
    fun userProductList(
        @Body body: RequestBody
    ): Observable<ApiResult<PageDataBean<BusinessGoodsBean>>>


    /**
     * 用户查询购买产品-点击立即购买的时候查询商家信息
     */
    @GET("user/product/info")
    fun userProductInfo(
        @Query("merchantNo") merchantNo: String,
        @Query("productType") productType: Int?,
    ): Observable<ApiResult<GroupGoodsBusinessDetailBean>>

    /**
     * 收藏产品
     */
    @POST("user/merchant/favorite")
    fun productFavorite(
        @Body body: RequestBody
    ): Observable<ApiResult<String>>

    /**
     * Pagelists merchants-user
     */
    @POST("user/merchant/list")
    fun userMerchantList(
        @Body body: RequestBody
    ): Observable<ApiResult<PageDataBean<GroupGoodsBusinessBean>>>

    /**
     * 下单支付-提交订单
     */
    @POST("pay/order/prepay")
    fun payPrepay(
        @Body body: RequestBody
    ): Observable<ApiResult<GroupGoodsPayBean>>

    /**
     * 订单退款
     */
    @POST("pay/order/refund")
    fun orderRefund(
        @Body body: RequestBody
    ): Observable<ApiResult<Any>>

    /**
     * 开卡：转账
     */
    @POST("pay/order/transfer")
    fun orderTransfer(
        @Body body: RequestBody
    ): Observable<ApiResult<Any>>


    /**
     * 订单重新预支付
     */
    @POST("pay/order/re/prepay")
    fun orderRePrepay(
        @Body body: RequestBody
    ): Observable<ApiResult<GroupGoodsPayBean>>

    /**
     * 线下转账
     */
    @POST("pay/order/transfer/offline")
    fun orderTransferOffline(
        @Body body: RequestBody
    ): Observable<ApiResult<Any>>

    /**
     * 订单管理-分页列表
     */
    @POST("black/order/page")
    fun orderPage(
        @Body body: RequestBody
    ): Observable<ApiResult<PageDataBean<GroupGoodsOrderBean>>>

    /**
     * 订单管理-订单汇总
     */
    @POST("black/order/summary")
    fun orderSummary(
        @Body body: RequestBody
    ): Observable<ApiResult<BusinessOrderSummaryBean>>

    /**
     * 订单管理 - 提交核销
     */
    @POST("black/order/write/off")
    fun orderWriteOff(
        @Body body: RequestBody
    ): Observable<ApiResult<Any>>

    /**
     * 订单管理 - 订单删除
     */
    @POST("black/order/delete")
    fun orderDelete(
        @Body body: RequestBody
    ): Observable<ApiResult<Any>>

    /**
     * 订单管理 - 订单详情
     */
    @POST("black/order/details")
    fun orderDetails(
        @Body body: RequestBody
    ): Observable<ApiResult<GroupGoodsOrderBean>>

    /**
     * 品牌商城 商家入驻 更新商家信息
     */
    @POST("merchant/business/update")
    fun businessUpdate(
        @Body body: RequestBody
    ): Observable<ApiResult<Any>>

    /**
     * 品牌商城 商家入驻 撤回
     */
    @POST("merchant/business/rollBack")
    fun businessRollBack(
        @Body body: RequestBody
    ): Observable<ApiResult<Any>>

    /**
     * 品牌商城 商家承诺
     */
    @GET("merchant/business/license")
    fun businessLicense(
        @Query("businessNo") businessNo: String
    ): Observable<ApiResult<String>>

    /**
     * 品牌商城 商家入驻 更新结算信息
     */
    @POST("merchant/settlement/update")
    fun settlementUpdate(
        @Body body: RequestBody
    ): Observable<ApiResult<Any>>

    /**
     * 结算状态
     */
    @POST("merchant/settlement/status")
    fun settlementStatus(
        @Body body: RequestBody
    ): Observable<ApiResult<Any>>

    /**
     * 结算信息查询
     */
    @GET("merchant/settlement/detail")
    fun settlementDetail(
        @Query("userId") userId: String? = null,
        @Query("businessNo") businessNo: String? = null,
        @Query("merchantNo") merchantNo: String? = null,
    ): Observable<ApiResult<BusinessBean>>

    /**
     * 商家直播-直播设置-鱼苗
     */
    @GET("merchant/fingerling/list")
    fun fingerlingList(): Observable<ApiResult<List<EnvironmentBean>>>

    /**
     * 商家直播-直播设置-环境
     */
    @GET("merchant/env/list")
    fun envList(): Observable<ApiResult<List<EnvironmentBean>>>

    /**
     * 品牌商城 商家入驻 申请开通
     */
    @POST("merchant/business/save")
    fun businessSave(
        @Body body: RequestBody
    ): Observable<ApiResult<Any>>

    /**
     * 品牌商城 商家入驻 商家信息查询
     */
    @GET("merchant/business/detail")
    fun businessDetail(
        @Query("userId") userId: String? = null,
        @Query("businessNo") businessNo: String? = null,
        @Query("merchantNo") merchantNo: String? = null,
    ): Observable<ApiResult<BusinessBean>>

    /**
     * 新增/编辑产品 or 场景
     */
    @POST("merchant/product/save")
    fun productSave(
        @Body body: RequestBody
    ): Observable<ApiResult<Any>>

    /**
     * 商家端查询场景/产品详情
     */
    @GET("merchant/product/detail")
    fun productDetail(
        @Query("productNo") productNo: String
    ): Observable<ApiResult<BusinessGoodsBean>>

    /**
     * 修改接单状态
     */
    @POST("merchant/product/status")
    fun productStatus(
        @Body body: RequestBody
    ): Observable<ApiResult<Any>>

    /**
     * 查询商家的场景/产品
     */
    @POST("merchant/product/list")
    fun productList(
        @Body body: RequestBody
    ): Observable<ApiResult<PageDataBean<BusinessGoodsBean>>>

    /**
     * 商家直播-视频直播列表-查询
     */
    @POST("merchant/media/list")
    fun mediaList(
        @Body body: RequestBody
    ): Observable<ApiResult<PageDataBean<BusinessVideoBean>>>

    /**
     * 商家直播-视频直播列表-删除
     */
    @GET("merchant/media/delete")
    fun mediaDelete(
        @Query("id") id: Int
    ): Observable<ApiResult<Any>>

    /**
     * 商家直播-视频直播列表-新增/编辑
     */
    @POST("merchant/media/save")
    fun mediaSave(
        @Body body: RequestBody
    ): Observable<ApiResult<String>>

    /**
     * 商家直播-拨打电话
     */
    @GET("/user/product/listen/contact")
    fun listenContact(): Observable<ApiResult<Any>>

    /**
     * 商家直播-点击地图 导航
     */
    @GET("/user/product/listen/map")
    fun listenMap(): Observable<ApiResult<Any>>

    /**
     * 评论列表
     */
    @POST("user/comment/list")
    fun userCommentList(
        @Body body: RequestBody
    ): Observable<ApiResult<PageDataBean<BusinessCommentBean>>>

    /**
     * 评论回复
     */
    @POST("user/comment/reply")
    fun userCommentReply(
        @Body body: RequestBody
    ): Observable<ApiResult<Any>>

    /**
     * 发表评论
     */
    @POST("user/comment/save")
    fun userCommentSave(
        @Body body: RequestBody
    ): Observable<ApiResult<Any>>

    /**
     * 商家评分
     */
    @GET("/user/comment/score")
    fun userCommentScore(
        @Query("merchantNo") merchantNo: String
    ): Observable<ApiResult<String>>
}

package com.dratetia.mall.api

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.common.MallPageDataBean
import com.dratetia.mall.bean.mall.MallBrandInfoBean
import com.dratetia.mall.bean.mall.MallCityBean
import com.dratetia.mall.bean.mallbiz.MallBizAccountBean
import com.dratetia.mall.bean.mallbiz.MallBizAddressBean
import com.dratetia.mall.bean.mallbiz.MallBizAuditingBean
import com.dratetia.mall.bean.mallbiz.MallBizBankCardBean
import com.dratetia.mall.bean.mallbiz.MallBizDeliveryBean
import com.dratetia.mall.bean.mallbiz.MallBizDeliveryExpressesBean
import com.dratetia.mall.bean.mallbiz.MallBizOrderBean
import com.dratetia.mall.bean.mallbiz.MallBizOrderCount
import com.dratetia.mall.bean.mallbiz.MallBizOrderPayBean
import com.dratetia.mall.bean.mallbiz.MallBizProdBean
import com.dratetia.mall.bean.mallbiz.MallBizRefundBean
import com.dratetia.mall.bean.mallbiz.MallBizSignBrandBean
import com.dratetia.mall.bean.mallbiz.MallBizSkuBean
import com.dratetia.mall.bean.mallbiz.MallBizWalletInfoBean
import com.dratetia.mall.bean.mallbiz.MallBizWalletLogBean
import com.dratetia.mall.bean.mallbiz.MallBizWithdrawConfigBean
import com.dratetia.mall.bean.mallbiz.MallBizWithdrawRecordBean
import com.dratetia.mall.bean.mallbiz.ShopNoticeBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 商家端接口服务类
 * 所有 apis 开头的接口，通过 header 中的 Domain-Name 为 multishop 切换访问地址。
 */
interface MallBizService {

    /**
     * 获取地区列表信息
     */
    @GET("apis/admin/area/areaListInfo")
    @Headers("Domain-Name: multishop")
    fun getAreaListInfo(): Observable<ApiResult<List<MallCityBean>>>

    /**
     * 获取店铺订单支付统计
     */
    @GET("apis/shop/statisticsOrder/orderPayByShopId")
    @Headers("Domain-Name: multishop")
    fun getOrderPayByShopId(): Observable<ApiResult<MallBizOrderPayBean>>

    /**
     * 获取商家端发货快递信息列表
     */
    @GET("apis/admin/delivery/list")
    @Headers("Domain-Name: multishop")
    fun getDeliveryList(): Observable<ApiResult<List<MallBizDeliveryBean>>>

    /**
     * 获取订单统计
     */
    @GET("apis/shop/statisticsOrder/orderCount")
    @Headers("Domain-Name: multishop")
    fun getOrderCount(): Observable<ApiResult<MallBizOrderCount>>

    /**
     * 按订单单号发货
     */
    @PUT("apis/order/delivery/updateOrderDeliveries")
    @Headers("Domain-Name: multishop")
    fun updateOrderDeliveries(@Body deliveries: RequestBody): Observable<ApiResult<Any?>>


    /**
     * 按明细订单ID发货
     */
    @PUT("apis/order/delivery/orderItemsDelivery")
    @Headers("Domain-Name: multishop")
    fun orderItemsDelivery(@Body deliveries: RequestBody): Observable<ApiResult<Any?>>

    /**
     * 查看订单物流信息
     */
    @Headers("Domain-Name: multishop")
    @GET("apis/order/delivery/deliveryOrder/{id}")
    fun deliveryOrder(@Path("id") id:Int?): Observable<ApiResult<MallBizDeliveryExpressesBean>>

    //================================account 账户相关==========================================================

    /**
     * 商家登录
     */
    @POST("apis/app/shopLogin")
    @Headers("Domain-Name: multishop")
    fun shopLogin(@Body body: RequestBody):Observable<ApiResult<Any?>>

    /**
     * 提交商家信息
     */
    @POST("apis/shop/shopDetail/app/save")
    @Headers("Domain-Name: multishop")
    fun saveShopDetail(@Body body: RequestBody): Observable<ApiResult<Any?>>

    /**
     * 获取商家信息
     */
    @GET("apis/shop/shopDetail/info")
    @Headers("Domain-Name: multishop")
    fun shopDetail():Observable<ApiResult<MallBizAccountBean>>

    /**
     * 获取商家审核信息
     */
    @GET("apis/shop/shopDetail/getAuditingInfo")
    @Headers("Domain-Name: multishop")
    fun getAuditingInfo():Observable<ApiResult<MallBizAuditingBean>>

    /**商家中心-发送提现验证码*/
    @Headers("Domain-Name: multishop")
    @POST("apis/shop/shopDetail/sendCode")
    fun sendWithdrawCode(): Observable<ApiResult<String>>

    //================================订单相关==========================================================

    /**
     * 订单管理列表分页查询
     */
    @GET("apis/order/order/page")
    @Headers("Domain-Name: multishop")
    fun getOrderPage(
        @Query("current") pageNum: String,
        @Query("size") pageSize: String,
        @Query("orderNumber") orderNumber: String,
        @Query("status") status:String
    ): Observable<ApiResult<MallPageDataBean<MallBizOrderBean>>>

    /**
     * 订单管理各个tab有多少订单
     */
    @Headers("Domain-Name: multishop")
    @GET("apis/order/order/count")
    fun getOrderOrderCount(): Observable<ApiResult<Map<String, Int>>>

    /**
     * 通过orderNumber获取订单信息
     */
    @GET("apis/order/order/orderInfo/{orderNumber}")
    @Headers("Domain-Name: multishop")
    fun getOrderInfo(@Path("orderNumber") orderNumber: String): Observable<ApiResult<MallBizOrderBean>>


    /**
     * 获取待发货订单信息
     *
     * @param orderNumber 订单号
     */
    @GET("apis/order/delivery/orderInfo/{orderNumber}")
    @Headers("Domain-Name: multishop")
    fun getOrderDeliveries(@Path("orderNumber") orderNumber: String): Observable<ApiResult<MallBizOrderBean>>

    /**
     * 获取未发货订单项信息
     *
     * @param orderNumber 订单号
     */
    @GET("apis/order/delivery/getOrderItemUnDelivery/{orderNumber}")
    @Headers("Domain-Name: multishop")
    fun getOrderItemUnDelivery(@Path("orderNumber") orderNumber: String): Observable<ApiResult<MallBizOrderBean>>


    //================================配置相关==========================================================

    /**
     * 获取退货地址列表
     */
    @GET("apis/shop/refundAddr/list")
    @Headers("Domain-Name: multishop")
    fun refundAddrList(): Observable<ApiResult<List<MallBizAddressBean>>>

    /**
     * 保存退货地址
     */
    @POST("apis/shop/refundAddr")
    @Headers("Domain-Name: multishop")
    fun refundAddr(@Body body: RequestBody): Observable<ApiResult<Any?>>

    /**
     * PUT修改退货地址
     */
    @PUT("apis/shop/refundAddr")
    @Headers("Domain-Name: multishop")
    fun updateRefundAddr(@Body body: RequestBody): Observable<ApiResult<Any?>>

    //================================钱包相关==========================================================

    /**
     * 获取店铺钱包信息
     */
    @Headers("Domain-Name: multishop")
    @GET("apis/shop/shopWallet/info")
    fun getWalletInfo(): Observable<ApiResult<MallBizWalletInfoBean>>


    /**
     * 分页获取账户流水
     */
    @Headers("Domain-Name: multishop")
    @GET("apis/shop/shopWalletLog/page")
    fun getWalletLogPage(
        @Query("current") pageNum: String,
        @Query("size") pageSize: String,
        @Query("amountType") amountType: String,
    ): Observable<ApiResult<MallPageDataBean<MallBizWalletLogBean>>>

    //================================品牌相关==========================================================

    /**
     * 获取品牌列表
     */
    @GET("apis/admin/brand/list")
    @Headers("Domain-Name: multishop")
    fun getBrandList(): Observable<ApiResult<List<MallBrandInfoBean>>>

    /**
     * 查找商家已签约品牌，未签约品牌
     */
    @Headers("Domain-Name: multishop")
    @GET("apis/admin/brand/listSigningBrand")
    fun getSigningBrandList(@Query("status") status:Int? = null): Observable<ApiResult<MallBizSignBrandBean>>

    /**
     * 签约品牌
     */
    @Headers("Domain-Name: multishop")
    @POST("apis/admin/brand/signing")
    fun signingBrand(@Body body: RequestBody): Observable<ApiResult<Any?>>

    //================================提现相关==========================================================

    /**商家中心-获取提现配置*/
    @Headers("Domain-Name: multishop")
    @GET("apis/shop/withdrawCash/getWithdrawCash")
    fun getWithdrawCashConfig(): Observable<ApiResult<MallBizWithdrawConfigBean>>

    /**商家中心-分页获取提现操作记录*/
    @Headers("Domain-Name: multishop")
    @GET("apis/shop/withdrawCash/page")
    fun getWithdrawCashPage(
        @Query("current") pageNum: String,
        @Query("size") pageSize: String
    ): Observable<ApiResult<MallPageDataBean<MallBizWithdrawRecordBean>>>

    /**商家中心-查询商家银行卡信息*/
    @Headers("Domain-Name: multishop")
    @GET("apis/shop/shopBankCard/getShopBankCardList")
    fun getShopBankCardList():Observable<ApiResult<List<MallBizBankCardBean>>>

    /**商家中心-提现申请*/
    @Headers("Domain-Name: multishop")
    @POST("apis/shop/withdrawCash/apply")
    fun applyWithdrawCash( @Body body: RequestBody): Observable<ApiResult<Any?>>


    //================================售后相关==========================================================

    /**
     * 商家中心 -- 退货申请列表接口
     */
    @GET("apis/order/refund/page")
    @Headers("Domain-Name: multishop")
    fun getRefundPage(
        @Query("current") pageNum: String,
        @Query("size") pageSize: String,
        @Query("returnMoneySts") returnMoneySts: String?
    ): Observable<ApiResult<MallPageDataBean<MallBizRefundBean>>>

    /**
     * 商家中心 -- 获取退货管理列表统计接口
     */
    @GET("apis/order/refund/count")
    @Headers("Domain-Name: multishop")
    fun getRefundCount(): Observable<ApiResult<Map<String, Int>>>

    /**
     * 审核退货申请
     */
    @PUT("apis/order/refund/process")
    @Headers("Domain-Name: multishop")
    fun processRefund(@Body body: RequestBody): Observable<ApiResult<Any?>>


    /**
     * 商家中心 -- 退货申请详情
     */
    @GET("apis/order/refund/info/{refundId}")
    @Headers("Domain-Name: multishop")
    fun getRefundDetail(@Path("refundId") refundId: Int?): Observable<ApiResult<MallBizRefundBean>>


    /**
     *  通过退款单号查找退款申请详情
     */
    @GET("apis/order/refund/infoByRefundSn")
    @Headers("Domain-Name: multishop")
    fun getRefundInfo(@Query("refundSn") refundSn: String?): Observable<ApiResult<MallBizRefundBean>>

    /**
     * 退款
     */
    @PUT("apis/order/refund/returnMoney")
    @Headers("Domain-Name: multishop")
    fun returnMoney(@Body body: RequestBody): Observable<ApiResult<Any?>>

    //================================竞价(抢购)相关==========================================================
    /**
     * 获取竞价中的商品
     */
    @GET("apis/shop/bid/page")
    @Headers("Domain-Name: multishop")
    fun getBidList(
        @Query("prodName") prodName: String,
        @Query("current") pageNum: String,
        @Query("size") pageSize: String,
    ): Observable<ApiResult<MallPageDataBean<MallBizProdBean>>>

    /**
     * 获取竞价商品ProdBean
     */
    @GET("apis/shop/bid/prod/page")
    @Headers("Domain-Name: multishop")
    fun getBidProdList(
        @Query("prodName") prodName: String,
        @Query("current") pageNum: String,
        @Query("size") pageSize: String,
    ): Observable<ApiResult<MallPageDataBean<MallBizProdBean>>>

    /**
     * 获取竞价商品的SkuList
     * @param prodId 商品id
     */
    @GET("apis/shop/bid/sku/list/{prodId}")
    @Headers("Domain-Name: multishop")
    fun getBidSkus(@Path("prodId")prodId:Int?): Observable<ApiResult<List<MallBizSkuBean>>>

    /**
     * 提交竞价商品信息
     */
    @POST("apis/shop/bid")
    @Headers("Domain-Name: multishop")
    fun submitBid(@Body body: RequestBody):Observable<ApiResult<Any?>>

    /**
     * 删除竞价中的商品接口
     */
    @POST("apis/shop/bid/del/batch")
    @Headers("Domain-Name: multishop")
    fun showDelBatch(@Body body: RequestBody):Observable<ApiResult<Any?>>

    //==========================店铺公告相关========================================================

    /**
     * 店铺公告分页查询
     */
    @GET("apis/shop/notice/listPage")
    @Headers("Domain-Name: multishop")
    fun shopNoticeListPage(
        @Query("current") pageNum: String,
        @Query("size") pageSize: String
    ):Observable<ApiResult<MallPageDataBean<ShopNoticeBean>>>

    /**
     * 店铺公告信息获取
     */
    @GET("apis/shop/notice/info/{id}")
    @Headers("Domain-Name: multishop")
    fun shopNoticeInfo(@Path("id") id:Int?):Observable<ApiResult<ShopNoticeBean>>

    //===========================商家用户注册=======================================================

    /**
     * 商家用户注册
     */
    @Headers("Domain-Name: multishop")
    @POST("apis/shop/shopUserRegister/app")
    fun shopUserRegister(@Body body: RequestBody): Observable<ApiResult<Any?>>
}

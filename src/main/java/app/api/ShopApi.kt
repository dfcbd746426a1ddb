package app.api

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.common.MallPageDataBean
import com.dratetia.mall.bean.mall.MallBrandInfoBean
import com.dratetia.mall.bean.mall.MallCityBean
import com.dratetia.mall.bean.mallbiz.MallBizAccountBean
import com.dratetia.mall.bean.mallbiz.MallBizAddressBean
import com.dratetia.mall.bean.mallbiz.MallBizAuditingBean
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
import com.dratetia.mall.bean.mallbiz.ShopNoticeBean
import okhttp3.RequestBody
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 商铺相关接口
 */
interface ShopApi {

    // ============== 商铺注册 ==============

    /**
     * 注册
     */
    @POST("apis/shop/shopUserRegister/app")
    @Headers("Domain-Name: multishop")
    fun registerShopUser(@Body body: RequestBody): Observable<ApiResult<Any>>


    // ============== 商铺账号 ==============

    /**
     * 登陆商铺
     */
    @POST("apis/app/shopLogin")
    @Headers("Domain-Name: multishop")
    fun loginShop(@Body body: RequestBody): Observable<ApiResult<Any>>

    /**
     * 商铺账号信息
     */
    @GET("apis/shop/shopDetail/info")
    @Headers("Domain-Name: multishop")
    fun getShopDetail(): Observable<ApiResult<MallBizAccountBean>>


    // ============== 商铺资料 ==============

    /**
     * 品牌列表
     */
    @GET("apis/admin/brand/list")
    @Headers("Domain-Name: multishop")
    fun getBrandList(): Observable<ApiResult<List<MallBrandInfoBean>>>

    /**
     * 城市列表
     */
    @GET("apis/admin/area/areaListInfo")
    @Headers("Domain-Name: multishop")
    fun getCityList(): Observable<ApiResult<List<MallCityBean>>>

    /**
     * 商铺资料审核结果
     */
    @GET("apis/shop/shopDetail/getAuditingInfo")
    @Headers("Domain-Name: multishop")
    fun getAuditingInfo(): Observable<ApiResult<MallBizAuditingBean>>

    /**
     * 保存商店资料
     */
    @POST("apis/shop/shopDetail/app/save")
    @Headers("Domain-Name: multishop")
    fun saveShopDetail(@Body body: RequestBody): Observable<ApiResult<Any>>


    // ============== 钱包相关 ==============

    /**
     * 钱包信息
     */
    @GET("apis/shop/shopWallet/info")
    @Headers("Domain-Name: multishop")
    fun getWalletInfo(): Observable<ApiResult<MallBizWalletInfoBean>>

    /**
     * 钱包流水
     */
    @GET("apis/shop/shopWalletLog/page")
    @Headers("Domain-Name: multishop")
    fun getWalletLogPage(@Query("current") pageNum: String,
                         @Query("size") pageSize: String,
                         @Query("amountType") amountType: String?): Observable<ApiResult<MallPageDataBean<MallBizWalletLogBean>>>


    // ============== 品牌方签约 ==============

    /**
     * 签约品牌方
     */
    @POST("apis/admin/brand/signing")
    @Headers("Domain-Name: multishop")
    fun signBrand(@Body body: RequestBody): Observable<ApiResult<Any>>

    /**
     * 查询商店签约的品牌方
     */
    @GET("apis/admin/brand/listSigningBrand")
    @Headers("Domain-Name: multishop")
    fun getSigningBrandList(@Query("status") status: Int? = 0): Observable<ApiResult<MallBizSignBrandBean>>


    // ============== 商品相关 ==============

    /**
     * 添加/修改商品
     */
    @POST("apis/shop/bid")
    @Headers("Domain-Name: multishop")
    fun saveProd(@Body body: RequestBody): Observable<ApiResult<Any>>

    /**
     * 商品分页
     */
    @GET("apis/shop/bid/page")
    @Headers("Domain-Name: multishop")
    fun getBidPage(@Query("prodName") prodName: String?,
                   @Query("current") pageNum: String,
                   @Query("size") pageSize: String): Observable<ApiResult<MallPageDataBean<MallBizProdBean>>>

    /**
     * 商品列表
     */
    @GET("apis/shop/bid/prod/page")
    @Headers("Domain-Name: multishop")
    fun getProdPage(@Query("prodName") prodName: String?,
                    @Query("current") pageNum: String,
                    @Query("size") pageSize: String): Observable<ApiResult<MallPageDataBean<MallBizProdBean>>>

    /**
     * 删除商品
     */
    @POST("apis/shop/bid/del/batch")
    @Headers("Domain-Name: multishop")
    fun deleteProds(@Body body: RequestBody): Observable<ApiResult<Any>>

    /**
     * 商品sku列表
     */
    @GET("apis/shop/bid/sku/list/{prodId}")
    @Headers("Domain-Name: multishop")
    fun getSkuList(@Path("prodId") prodId: Int?): Observable<ApiResult<List<MallBizSkuBean>>>


    // ============== 订单相关 ==============

    /**
     * 订单状态统计
     */
    @GET("apis/order/order/count")
    @Headers("Domain-Name: multishop")
    fun getOrderStatusCounts(): Observable<ApiResult<Map<String, Int>>>

    /**
     * 订单分页
     */
    @GET("apis/order/order/page")
    @Headers("Domain-Name: multishop")
    fun getOrderPage(@Query("current") pageNum: String,
                     @Query("size") pageSize: String,
                     @Query("orderNumber") orderNumber: String?,
                     @Query("status") status: String?): Observable<ApiResult<MallPageDataBean<MallBizOrderBean>>>

    /**
     * 订单详情
     */
    @GET("apis/order/order/orderInfo/{orderNumber}")
    @Headers("Domain-Name: multishop")
    fun getOrderInfo(@Path("orderNumber") orderNumber: String?): Observable<ApiResult<MallBizOrderBean>>

    /**
     * 商铺订单交易统计
     */
    @GET("apis/shop/statisticsOrder/orderPayByShopId")
    @Headers("Domain-Name: multishop")
    fun getOrderPayStats(): Observable<ApiResult<MallBizOrderPayBean>>

    /**
     * 商铺订单数量统计
     */
    @GET("apis/shop/statisticsOrder/orderCount")
    @Headers("Domain-Name: multishop")
    fun getOrderStatistics(): Observable<ApiResult<MallBizOrderCount>>


    // ============== 发货相关  ==============
    /**
     * 物流信息
     */
    @GET("apis/order/delivery/deliveryOrder/{id}")
    @Headers("Domain-Name: multishop")
    fun getDeliveryExpresses(@Path("id") id: Int?): Observable<ApiResult<MallBizDeliveryExpressesBean>>

    /**
     * 物流列表
     */
    @GET("apis/admin/delivery/list")
    @Headers("Domain-Name: multishop")
    fun getDeliveryList(): Observable<ApiResult<List<MallBizDeliveryBean>>>

    /**
     * 订单中待发货的商品列表
     */
    @GET("apis/order/delivery/getOrderItemUnDelivery/{orderNumber}")
    @Headers("Domain-Name: multishop")
    fun getOrderItemUnDelivery(@Path("orderNumber") orderNumber: String?): Observable<ApiResult<MallBizOrderBean>>

    /**
     * 发货商品
     */
    @PUT("apis/order/delivery/orderItemsDelivery")
    @Headers("Domain-Name: multishop")
    fun deliverOrderItems(@Body body: RequestBody): Observable<ApiResult<Any>>

    /**
     * 订单快递信息
     */
    @GET("apis/order/delivery/orderInfo/{orderNumber}")
    @Headers("Domain-Name: multishop")
    fun getDeliveryOrderInfo(@Path("orderNumber") orderNumber: String?): Observable<ApiResult<MallBizOrderBean>>

    /**
     * 修改快递
     */
    @PUT("apis/order/delivery/updateOrderDeliveries")
    @Headers("Domain-Name: multishop")
    fun updateOrderDeliveries(@Body body: RequestBody): Observable<ApiResult<Any>>


    // ============== 售后相关  ==============

    /**
     * 退款分页
     */
    @GET("apis/order/refund/page")
    @Headers("Domain-Name: multishop")
    fun getRefundPage(@Query("current") pageNum: String,
                      @Query("size") pageSize: String,
                      @Query("returnMoneySts") returnMoneySts: String?): Observable<ApiResult<MallPageDataBean<MallBizRefundBean>>>

    /**
     * 退款统计
     */
    @GET("apis/order/refund/count")
    @Headers("Domain-Name: multishop")
    fun getRefundCounts(): Observable<ApiResult<Map<String, Int>>>

    /**
     * 退款详情
     */
    @GET("apis/order/refund/infoByRefundSn")
    @Headers("Domain-Name: multishop")
    fun getRefundByRefundSn(@Query("refundSn") refundSn: String?): Observable<ApiResult<MallBizRefundBean>>

    /**
     * 退款信息
     */
    @GET("apis/order/refund/info/{refundId}")
    @Headers("Domain-Name: multishop")
    fun getRefundInfo(@Path("refundId") refundId: Int?): Observable<ApiResult<MallBizRefundBean>>

    /**
     * 退货退款审核
     */
    @PUT("apis/order/refund/process")
    @Headers("Domain-Name: multishop")
    fun processRefund(@Body body: RequestBody): Observable<ApiResult<Any>>

    /**
     * 确认退款
     */
    @PUT("apis/order/refund/returnMoney")
    @Headers("Domain-Name: multishop")
    fun returnMoney(@Body body: RequestBody): Observable<ApiResult<Any>>

    /**
     * 退货地址列表
     */
    @GET("apis/shop/refundAddr/list")
    @Headers("Domain-Name: multishop")
    fun getRefundAddrList(): Observable<ApiResult<List<MallBizAddressBean>>>

    /**
     * 修改退货地址
     */
    @PUT("apis/shop/refundAddr")
    @Headers("Domain-Name: multishop")
    fun updateRefundAddr(@Body body: RequestBody): Observable<ApiResult<Any>>

    /**
     * 保存退货地址
     */
    @POST("apis/shop/refundAddr")
    @Headers("Domain-Name: multishop")
    fun saveRefundAddr(@Body body: RequestBody): Observable<ApiResult<Any>>


    // ============== 公告相关 ==============

    /**
     * 公告分页
     */
    @GET("apis/shop/notice/listPage")
    @Headers("Domain-Name: multishop")
    fun getShopNoticePage(@Query("current") pageNum: String,
                          @Query("size") pageSize: String): Observable<ApiResult<MallPageDataBean<ShopNoticeBean>>>

    /**
     * 公告详情
     */
    @GET("apis/shop/notice/info/{id}")
    @Headers("Domain-Name: multishop")
    fun getShopNotice(@Path("id") id: Int?): Observable<ApiResult<ShopNoticeBean>>


}

package app.api

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.common.MallPageDataBean
import com.dratetia.mall.bean.home.MallKongBean
import com.dratetia.mall.bean.mall.BalanceSubmitBean
import com.dratetia.mall.bean.mall.BatchAddBean
import com.dratetia.mall.bean.mall.DistributionUserBean
import com.dratetia.mall.bean.mall.InvitedBean
import com.dratetia.mall.bean.mall.MallAddressBean
import com.dratetia.mall.bean.mall.MallCategoryBean
import com.dratetia.mall.bean.mall.MallCategoryInfoBean
import com.dratetia.mall.bean.mall.MallChatBean
import com.dratetia.mall.bean.mall.MallCityBean
import com.dratetia.mall.bean.mall.MallCouponBean
import com.dratetia.mall.bean.mall.MallGoodsHistoryBean
import com.dratetia.mall.bean.mall.MallNoticeBean
import com.dratetia.mall.bean.mall.MallOrderCommitBean
import com.dratetia.mall.bean.mall.MallOrderDetailBean
import com.dratetia.mall.bean.mall.MallOrderSubmitBean
import com.dratetia.mall.bean.mall.MallPaySwithBean
import com.dratetia.mall.bean.mall.MallRecordBean
import com.dratetia.mall.bean.mall.MallScoreBean
import com.dratetia.mall.bean.mall.MallSearchGoodsHotBean
import com.dratetia.mall.bean.mall.MallShopInfoBean
import com.dratetia.mall.bean.mall.MallUserCenterBean
import com.dratetia.mall.bean.mall.MallUserInfoBean
import com.dratetia.mall.bean.mall.MallWeChatPayBean
import com.dratetia.mall.bean.mall.ProdCommBean
import com.dratetia.mall.bean.mall.ProductBean
import com.dratetia.mall.bean.mall.ShopBidBean
import com.dratetia.mall.bean.mall.UserBalanceBean
import com.dratetia.mall.bean.mall.UserBalanceLogBean
import okhttp3.RequestBody
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 商城相关API接口
 *
 * 包含用户、商品、订单、购物车等功能
 */
interface MallApi {

    // ===== 用户相关 =====
    
    /**
     * 获取用户信息
     */
    @Headers("Domain-Name: api")
    @GET("p/user/getUserInfo")
    fun getUserInfo(): Observable<ApiResult<MallUserInfoBean>>

    /**
     * 获取用户中心信息
     */
    @Headers("Domain-Name: api")
    @GET("p/user/centerInfo")
    fun getUserCenterInfo(): Observable<ApiResult<MallUserCenterBean?>>

    /**
     * 获取用户余额
     */
    @Headers("Domain-Name: api")
    @GET("p/userBalance/getBalanceInfo")
    fun getBalanceInfo(): Observable<ApiResult<Double>>

    /**
     * 获取余额账户列表
     */
    @Headers("Domain-Name: api")
    @GET("p/userBalance/getList")
    fun getBalanceList(): Observable<ApiResult<List<UserBalanceBean>>>

    /**
     * 获取用户余额变记录
     */
    @Headers("Domain-Name: api")
    @GET("p/userBalanceLog/log")
    fun getBalanceLogPage(
        @Query("current") pageNum: String,
        @Query("size") pageSize: String
    ): Observable<ApiResult<MallPageDataBean<UserBalanceLogBean>>>

    // ===== 邀请相关 =====

    /**
     * 获取分销用户信息
     */
    @Headers("Domain-Name: api")
    @GET("p/distribution/user/distributionUserInfo")
    fun getDistributionUserInfo(): Observable<ApiResult<DistributionUserBean?>>

    /**
     * 根据邀请码查询信息
     */
    @Headers("Domain-Name: api")
    @GET("p/invited/{invitedCode}")
    fun getInvitedInfoByCode(@Path("invitedCode") invitedCode: String?): Observable<ApiResult<Any>>

    /**
     * 获取邀请信息
     */
    @Headers("Domain-Name: api")
    @GET("p/invited")
    fun getInvitedInfo(): Observable<ApiResult<InvitedBean>>

    // ===== 商品相关=====


    /**
     * 根据SKU获取商品的店铺信息列表
     */
    @Headers("Domain-Name: api")
    @GET("sku/getShopBid")
    fun getShopBids(
        @Query("skuId") productId: Int?,
        @Query("userId") userId: String?,
    ): Observable<ApiResult<List<ShopBidBean>>>

    /**
     * 获取商品信息
     */
    @Headers("Domain-Name: api")
    @GET("prod/prodInfo")
    fun getProductInfo(
        @Query("prodId") productId: Int?,
        @Query("userId") userId: String?
    ): Observable<ApiResult<ProductBean>>


    /**
     * 获取商品评论数量
     */
    @Headers("Domain-Name: api")
    @GET("prod/prodCommDefCountByProd")
    fun countDefaultComments(
        @Query("prodId") productId: Int?,
        @Query("evaluate") evaluate: Int?
    ): Observable<ApiResult<Int>>

    /**
     * 获取商品评论列表
     */
    @Headers("Domain-Name: api")
    @GET("prod/prodCommPageByProd")
    fun getProdCommentPage(
        @Query("prodId") productId: Int?,
        @Query("current") pageNum: String,
        @Query("size") pageSize: String,
        @Query("evaluate") evaluate: Int,
    ): Observable<ApiResult<MallPageDataBean<ProdCommBean>>>

    /**
     * 根据品牌获取商品数量
     */
    @Headers("Domain-Name: api")
    @GET("prod/count/byBrand")
    fun getProductCountByBrand(@Query("brandId") brandId: Int?): Observable<ApiResult<Int>>

    /**
     * 根据品牌获取分类
     */
    @Headers("Domain-Name: api")
    @GET("category/getCategoryByBrandId")
    fun getCategoriesByBrand(@Query("brandId") brandId: Int?): Observable<ApiResult<List<MallCategoryInfoBean>>>

    /**
     * 获取推荐商品
     */
    @Headers("Domain-Name: api")
    @GET("p/prod/recommendList")
    fun getRecommendProducts(
        @Query("current") pageNum: String,
        @Query("size") pageSize: String,
        @Query("prodId") productId: String?
    ): Observable<ApiResult<MallPageDataBean<MallRecordBean>>>

    /**
     * 获取推荐商品列表
     */
    @Headers("Domain-Name: api")
    @GET("/prod/recommendList")
    fun getRecommendProductList(
        @Query("current") pageNum: String,
        @Query("size") pageSize: String,
        @Query("prodId") productId: String?
    ): Observable<ApiResult<MallPageDataBean<MallRecordBean>>>

    /**
     * 检查商品是否可分销
     */
    @Headers("Domain-Name: api")
    @GET("p/distribution/prod/isDistributionProd")
    fun isDistributionProduct(@Query("prodId") productId: Int?): Observable<ApiResult<Boolean>>

    /**
     * 获取可使用该优惠券的商品列表
     */
    @Headers("Domain-Name: api")
    @GET("coupon/prodListByCouponId")
    fun getProdsByCoupon(
        @Query("couponId") couponId: Int?,
        @Query("current") pageNum: String,
        @Query("size") pageSize: String
    ): Observable<ApiResult<MallPageDataBean<MallRecordBean>>>

    // ===== 收藏相关 =====

    /**
     * 获取用户收藏列表
     */
    @GET("p/user/collection/prods")
    @Headers("Domain-Name: api")
    fun getCollectionPage(
        @Query("current") pageNum: String,
        @Query("size") pageSize: String
    ): Observable<ApiResult<MallPageDataBean<MallRecordBean>>>

    /**
     * 获取用户积分列表
     */
    @GET("p/score/page")
    @Headers("Domain-Name: api")
    fun getScorePage(
        @Query("current") pageNum: String,
        @Query("size") pageSize: String
    ): Observable<ApiResult<MallPageDataBean<MallScoreBean>>>

    /**
     * 检查是否已收藏商品
     */
    @Headers("Domain-Name: api")
    @GET("p/user/collection/isCollection")
    fun isCollected(@Query("prodId") productId: Int?): Observable<ApiResult<Boolean>>

    /**
     * 添加或取消收藏
     */
    @Headers("Domain-Name: api")
    @GET("p/user/collection/add/OrCancel")
    fun toggleCollection(@Query("prodId") productId: Int?): Observable<ApiResult<Any>>

    // ===== 浏览记录相关 =====

    /**
     * 获取浏览记录列表
     */
    @Headers("Domain-Name: api")
    @GET("p/prodBrowseLog/page")
    fun getBrowseHistoryPage(
        @Query("current") pageNum: String,
        @Query("size") pageSize: String
    ): Observable<ApiResult<MallPageDataBean<MallGoodsHistoryBean>>>

    /**
     * 删除浏览记录
     */
    @Headers("Domain-Name: api")
    @HTTP(method = "DELETE", path = "p/prodBrowseLog", hasBody = true)
    fun deleteBrowseLog(@Body body: List<Int?>): Observable<ApiResult<Any>>

    /**
     * 添加浏览记录
     */
    @Headers("Domain-Name: api")
    @POST("p/prodBrowseLog")
    fun addBrowseLog(@Body body: RequestBody): Observable<ApiResult<Any>>

    // ===== 购物车相关 =====

    /**
     * 获取购物车商品数量
     */
    @Headers("Domain-Name: api")
    @GET("p/shopCart/prodCount")
    fun getCartProdCount(): Observable<ApiResult<Int>>

    /**
     * 批量添加到购物车
     */
    @Headers("Domain-Name: api")
    @POST("p/shopCart/batchAdd")
    fun batchAddToCart(@Body body: RequestBody): Observable<ApiResult<List<BatchAddBean>>>

    /**
     * 修改购物车商品
     */
    @Headers("Domain-Name: api")
    @POST("p/shopCart/changeItem")
    fun changeCartItem(@Body body: RequestBody): Observable<ApiResult<Any>>

    /**
     * 检查购物车商品
     */
    @Headers("Domain-Name: api")
    @POST("p/shopCart/checkItems")
    fun checkCartItems(@Body body: RequestBody): Observable<ApiResult<Any>>

    /**
     * 删除购物车商品
     */
    @Headers("Domain-Name: api")
    @PUT("p/shopCart/deleteItem")
    fun deleteCartItem(@Body body: RequestBody): Observable<ApiResult<Any>>

    /**
     * 获取购物车信息
     */
    @POST("p/shopCart/info")
    @Headers("Domain-Name: api")
    fun getCartInfo(@Query("addrId") addressId: Int?): Observable<ApiResult<MallShopInfoBean>>

    // ===== 订单相关 =====

    /**
     * 确认普通订单
     */
    @Headers("Domain-Name: api")
    @POST("p/order/confirm")
    fun confirmOrder(@Body body: RequestBody): Observable<ApiResult<MallOrderCommitBean?>>

    /**
     * 提交普通订单
     */
    @Headers("Domain-Name: api")
    @POST("p/order/submit")
    fun submitOrder(@Body body: RequestBody): Observable<ApiResult<MallOrderSubmitBean?>>

    /**
     * 创建微信支付
     */
    @POST("p/order/pay")
    @Headers("Domain-Name: api")
    fun payOrder(@Body body: RequestBody): Observable<ApiResult<MallWeChatPayBean?>>

    /**
     * 订单支付，返回原始字符串
     */
    @POST("p/order/pay")
    @Headers("Domain-Name: api")
    fun payOrderRaw(@Body body: RequestBody): Observable<ApiResult<String>>

    /**
     * 获取订单详情
     */
    @GET("p/myOrder/orderDetail")
    @Headers("Domain-Name: api")
    fun getOrderDetail(@Query("orderNumber") orderId: String?): Observable<ApiResult<MallOrderDetailBean>>

    /**
     * 检查订单支付状态
     */
    @GET("p/order/isPay/{payEntry}/{orderNumbers}")
    @Headers("Domain-Name: api")
    fun isOrderPaid(
        @Path("payEntry") payEntry: Int?,
        @Path("orderNumbers") orderNumbers: String?
    ): Observable<ApiResult<Boolean>>

    /**
     * 余额支付，返回原始字符串
     */
    @POST("p/balance/pay")
    @Headers("Domain-Name: api")
    fun payByBalanceRaw(@Body body: RequestBody): Observable<ApiResult<String?>>

    /**
     * 校验优惠券
     */

    @POST("/p/order/coupon/check")
    @Headers("Domain-Name: api")
    fun checkCoupon(@Body body: RequestBody): Observable<ApiResult<Any>>


    // ===== 余额相关 =====

    /**
     * 余额支付
     */
    @Headers("Domain-Name: api")
    @POST("p/balance/pay")
    fun payByBalance(@Body body: RequestBody): Observable<ApiResult<MallWeChatPayBean>>
    
    // ===== 消息相关 =====
    
    /**
     * 获取未读对话数量
     */
    @Headers("Domain-Name: api")
    @GET("p/wuKongIm/conversation/sync/unread")
    fun getUnreadConversationCount(): Observable<ApiResult<Int>>
    
    // ===== 地址相关 =====
    
    /**
     * 获取地址列表
     */
    @Headers("Domain-Name: api")
    @GET("p/address/list")
    fun addressList(@Query("isDefaultFirst") isDefaultFirst: Boolean? = true): Observable<ApiResult<List<MallAddressBean>>>
    
    /**
     * 添加地址
     */
    @Headers("Domain-Name: api")
    @POST("p/address/addAddr")
    fun addAddress(@Body body: RequestBody): Observable<ApiResult<Any>>
    
    /**
     * 删除地址
     */
    @Headers("Domain-Name: api")
    @DELETE("p/address/deleteAddr/{addrId}")
    fun deleteAddress(@Path("addrId") addressId: Int?): Observable<ApiResult<Any>>
    
    /**
     * 更新地址
     */
    @Headers("Domain-Name: api")
    @PUT("p/address/updateAddr")
    fun updateAddress(@Body body: RequestBody): Observable<ApiResult<Any>>
    
    /**
     * 设置默认地址
     */
    @Headers("Domain-Name: api")
    @PUT("p/address/defaultAddr/{addrId}")
    fun setDefaultAddress(@Path("addrId") addressId: Int?): Observable<ApiResult<Any>>
    
    // ===== 接龙相关 =====
    
    /**
     * 提交接龙订单
     */
    @Headers("Domain-Name: api")
    @POST("/p/group/order/submit")
    fun submitGroupOrder(@Body body: RequestBody): Observable<ApiResult<MallOrderSubmitBean?>>

    /**
     * 确认接龙订单
     */
    @Headers("Domain-Name: api")
    @POST("/p/group/order/confirm")
    fun confirmGroupOrder(@Body body: RequestBody): Observable<ApiResult<MallOrderCommitBean>?>
    
    // ===== 其他相关 =====
    
    /**
     * 获取系统支付开关
     */
    @Headers("Domain-Name: api")
    @GET("sys/config/info/getSysPaySwitch")
    fun getPaySwitch(): Observable<ApiResult<MallPaySwithBean>>
    
    /**
     * 记录流量统计
     */
    @Headers("Domain-Name: api")
    @POST("p/flowAnalysisLog")
    fun logFlowAnalysis(@Body body: RequestBody): Observable<ApiResult<Any>>
    
    /**
     * 获取搜索热词
     */
    @Headers("Domain-Name: api")
    @GET("search/hotSearch")
    fun hotSearch(@Query("type") type: Int? = 1): Observable<ApiResult<List<MallSearchGoodsHotBean>>>
    
    /**
     * 获取顶部通知列表
     */
    @Headers("Domain-Name: api")
    @GET("notice/topNoticeList/{type}")
    fun getTopNoticeList(@Path("type") type: Int): Observable<ApiResult<List<MallNoticeBean>>>
    
    /**
     * 获取平台聊天频道
     */
    @Headers("Domain-Name: api")
    @POST("p/im/getChannel")
    fun getChatChannel(@Query("shopId") shopId: Int?): Observable<ApiResult<MallChatBean?>>
    
    /**
     * 获取公告信息
     */
    @Headers("Domain-Name: api")
    @GET("notice/info/{id}")
    fun getNoticeInfo(@Path("id") id: Int?): Observable<ApiResult<MallNoticeBean?>>
    
    /**
     * 获取地区列表
     */
    @Headers("Domain-Name: api")
    @GET("p/area/getAreaListInfo")
    fun getAreaList(): Observable<ApiResult<List<MallCityBean>>>

    /**
     * 获取分类树形结构
     */
    @Headers("Domain-Name: api")
    @GET("category/categoryInfo")
    fun getCategoryInfo(@Query("parentId") parentId: Int?): Observable<ApiResult<MallCategoryBean>>

    /**
     * 搜索关键词建议
     */
    @Headers("Domain-Name: api")
    @GET("search/keyword")
    fun getSearchKeywords(@Query("keyword") keyword: String?): Observable<ApiResult<List<String>>>
    
    /**
     * 搜索商品页面（带聚合信息）
     */
    @Headers("Domain-Name: api")
    @GET("search/pageAndAggregation")
    fun searchProdPageWithAggregation(
        @Query("current") pageNum: String,
        @Query("size") pageSize: String,
        @Query("prodType") prodType: String?,
        @Query("prodId") prodId: String?,
        @Query("keyword") keyword: String?,
        @Query("primaryCategoryId") primaryCategoryId: String?,
        @Query("secondaryCategoryId") secondaryCategoryId: String?,
        @Query("categoryId") categoryId: String?,
        @Query("minPrice") minPrice: String?,
        @Query("maxPrice") maxPrice: String?,
        @Query("sort") sort: String?,
        @Query("orders") orders: String?,
        @Query("brandIds") brandIds: String?,
        @Query("userId") userId: String?,
        @Query("appDisplay") appDisplay: Boolean?
    ): Observable<ApiResult<MallPageDataBean<MallRecordBean>>>
    
    /**
     * 搜索装修页面
     */
    @Headers("Domain-Name: api")
    @GET("search/renovationPage")
    fun searchRenovationPage(
        @Query("current") pageNum: String,
        @Query("size") pageSize: String,
        @Query("prodType") prodType: String?,
        @Query("prodId") prodId: String?,
        @Query("keyword") keyword: String?,
        @Query("primaryCategoryId") primaryCategoryId: String?,
        @Query("secondaryCategoryId") secondaryCategoryId: String?,
        @Query("categoryId") categoryId: String?,
        @Query("minPrice") minPrice: String?,
        @Query("maxPrice") maxPrice: String?,
        @Query("sort") sort: String?,
        @Query("orders") orders: String?,
        @Query("brandIds") brandIds: String?,
        @Query("userId") userId: String?,
        @Query("appDisplay") appDisplay: Boolean?
    ): Observable<ApiResult<MallPageDataBean<ProductBean>>>
    
    /**
     * 检查活动是否还是进行中
     */
    @Headers("Domain-Name: api")
    @GET("p/activityInfo/check")
    fun checkActivity(@Query("activityId") activityId: Int?): Observable<ApiResult<Boolean>>
    
    /**
     * 获取装修页面的架子信息列表
     */
    @Headers("Domain-Name: api")
    @GET("shopRenovation/kong")
    fun getKongList(): Observable<ApiResult<List<MallKongBean>>>
    
    /**
     * 领取优惠券
     */
    @Headers("Domain-Name: api")
    @POST("p/myCoupon/receive")
    fun receiveCoupon(@Body body: RequestBody): Observable<ApiResult<Any>>
    
    /**
     * 通过优惠券ID获取优惠券信息
     */
    @Headers("Domain-Name: api")
    @GET("coupon/couponById")
    fun getCouponById(@Query("couponId") couponId: Int?): Observable<ApiResult<MallCouponBean?>>
    
    /**
     * 余额支付单独调用
     */
    @Headers("Domain-Name: api")
    @POST("/p/order/pay")
    fun payBalanceOrder(@Body body: RequestBody): Observable<ApiResult<BalanceSubmitBean?>>

    /**
     * 标记会话为平台会话
     */
    @Headers("Domain-Name: api")
    @POST("/p/wuKongIm/updatePlfChannel")
    fun updatePlatformChannel(): Observable<ApiResult<Any?>>
    
    // ===== 流量分析/分销 =====
    
    /**
     * 上传流量分析日志
     */
    @Headers("Domain-Name: api")
    @POST("flowAnalysisLog")
    fun uploadFlowAnalysisLog(@Body body: RequestBody): Observable<ApiResult<Any>>
    
    // ===== 店铺竞价相关 =====

    /**
     * 店铺竞价签约
     */
    @Headers("Domain-Name: multishop")
    @GET("apis/shop/bid/sign")
    fun signShopBid(@Query("prodId") productId: Int?): Observable<ApiResult<Boolean>>
    
}

package com.dratetia.mall.api

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.common.MallPageDataBean
import com.dratetia.mall.bean.home.MallKongBean
import com.dratetia.mall.bean.mall.InvitedBean
import com.dratetia.mall.bean.mall.MallAddressBean
import com.dratetia.mall.bean.mall.MallCategoryBean
import com.dratetia.mall.bean.mall.MallCategoryInfoBean
import com.dratetia.mall.bean.mall.MallCityBean
import com.dratetia.mall.bean.mall.MallCouponBean
import com.dratetia.mall.bean.mall.MallGoodsHistoryBean
import com.dratetia.mall.bean.mall.MallNoticeBean
import com.dratetia.mall.bean.mall.MallOrderCommitBean
import com.dratetia.mall.bean.mall.MallOrderSubmitBean
import com.dratetia.mall.bean.mall.MallPaySwithBean
import com.dratetia.mall.bean.mall.MallRecordBean
import com.dratetia.mall.bean.mall.MallScoreBean
import com.dratetia.mall.bean.mall.MallSearchGoodsHotBean
import com.dratetia.mall.bean.mall.MallUserCenterBean
import com.dratetia.mall.bean.mall.MallUserInfoBean
import com.dratetia.mall.bean.mall.MallWeChatPayBean
import com.dratetia.mall.bean.mall.ProdCommBean
import com.dratetia.mall.bean.mall.ProductBean

import io.reactivex.Observable

import okhttp3.RequestBody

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
 * 商城相关接口
 */
interface MallNewService {


    /*---------------商城---------------*/

    /**
     * 商城首页数据
     */
    @Headers("Domain-Name: api")
    @GET("shopRenovation/kong")
    fun getKong(): Observable<ApiResult<List<MallKongBean>>>

    /**
     * 根据品牌获取精选类目
     */
    @Headers("Domain-Name: api")
    @GET("category/getCategoryByBrandId")
    fun getCategoryByBrandId(@Query("brandId") brandId: Int?):
            Observable<ApiResult<List<MallCategoryInfoBean>>>

    /**
     * 根据品牌获取商品数量
     */
    @Headers("Domain-Name: api")
    @GET("prod/count/byBrand")
    fun countByBrand(@Query("brandId") brandId: Int?):
            Observable<ApiResult<Int>>

    /**
     * 查询订单是否已支付
     */
    @Headers("Domain-Name: api")
    @GET("p/order/isPay/{payEntry}/{orderNumbers}")
    fun getOrderNumbers(@Path("payEntry") payEntry: Int?,
                        @Path("orderNumbers") orderNumbers: String): Observable<ApiResult<Boolean>>

    /**
     * 微信支付
     */
    @Headers("Domain-Name: api")
    @POST("p/order/pay")
    fun payWeChat(@Body body: RequestBody):
            Observable<ApiResult<MallWeChatPayBean>>

    /**
     * 支付
     */
    @Headers("Domain-Name: api")
    @POST("p/order/pay")
    fun pay(@Body body: RequestBody):
            Observable<ApiResult<String>>


    /*---------------聚合搜索---------------*/

    /**
     * 热搜
     */
    @Headers("Domain-Name: api")
    @GET("search/hotSearch")
    fun hotSearch(@Query("type") type: Int? = 1):
            Observable<ApiResult<List<MallSearchGoodsHotBean>>>

    /**
     * 关键字搜索
     */
    @Headers("Domain-Name: api")
    @GET("search/pageAndAggregation")
    fun pageAndAggregation(@Query("current") pageNum: String,
                           @Query("size") pageSize: String,
                           @Query("prodType") prodType: String,
                           @Query("prodId") prodId: String,
                           @Query("keyword") keyword: String,
                           @Query("primaryCategoryId") primaryCategoryId: String,
                           @Query("secondaryCategoryId") secondaryCategoryId: String,
                           @Query("categoryId") categoryId: String,
                           @Query("minPrice") minPrice: String,
                           @Query("maxPrice") maxPrice: String,
                           @Query("sort") sort: String,
                           @Query("orders") orders: String,
                           @Query("brandIds") brandIds: String)
            : Observable<ApiResult<MallPageDataBean<MallRecordBean>>>


    /*---------------个人---------------*/

    /**
     * 支付方式
     */
    @Headers("Domain-Name: api")
    @GET("sys/config/info/getSysPaySwitch")
    fun getPaySwitch(): Observable<ApiResult<MallPaySwithBean>>


    /*---------------浏览---------------*/

    /**
     * 商品足迹
     */
    @Headers("Domain-Name: api")
    @GET("p/prodBrowseLog/page")
    fun prodBrowseLogPage(
            @Query("current") pageNum: String,
            @Query("size") pageSize: String
    ): Observable<ApiResult<MallPageDataBean<MallGoodsHistoryBean>>>

    /**
     * 添加商品浏览记录
     */
    @Headers("Domain-Name: api")
    @POST("p/prodBrowseLog")
    fun prodBrowseLog(@Body body: RequestBody): Observable<ApiResult<Any>>


    /**
     * 删除商品浏览记录
     */
    @Headers("Domain-Name: api")
    @HTTP(method = "DELETE", hasBody = true, path = "p/prodBrowseLog")
    fun prodBrowseLogDelete(@Body body: List<Int>): Observable<ApiResult<Any>>

    /**
     * 楼层列表（左侧）
     */
    @Headers("Domain-Name: api")
    @GET("category/categoryInfo")
    fun categoryInfo(@Query("parentId") parentId: Int?):
            Observable<ApiResult<MallCategoryBean>>

    /**
     * 邀请码
     */
    @Headers("Domain-Name: api")
    @GET("p/invited")
    fun getInviteCode(): Observable<ApiResult<InvitedBean>>

    /**
     * 输入邀请码
     */
    @Headers("Domain-Name: api")
    @GET("p/invited/{invitedCode}")
    fun inviteCodeSubmit(@Path("invitedCode") invitedCode: String): Observable<ApiResult<Any>>

    /*---------------商品接口---------------*/

    /**
     * 商品详情
     */
    @Headers("Domain-Name: api")
    @GET("prod/prodInfo")
    fun prodInfo(@Query("prodId") prodId: Int?, @Query("userId") userId: String):
            Observable<ApiResult<ProductBean>>

    /**
     * 商品评价详情
     */
    @Headers("Domain-Name: api")
    @GET("prod/prodCommPageByProd")
    fun prodCommPageByProd(
            @Query("prodId") prodId: Int?,
            @Query("current") pageNum: String,
            @Query("size") pageSize: String,
            @Query("evaluate") evaluate: Int
    ): Observable<ApiResult<MallPageDataBean<ProdCommBean>>>


    /*---------------订单---------------*/

    /**
     * 提交订单
     */
    @Headers("Domain-Name: api")
    @POST("p/order/submit")
    fun submitOrder(@Body body: RequestBody):
            Observable<ApiResult<MallOrderSubmitBean>>

    /**
     * 确认订单
     */
    @Headers("Domain-Name: api")
    @POST("p/order/confirm")
    fun confirmOrder(@Body body: RequestBody):
            Observable<ApiResult<MallOrderCommitBean>>


    /*---------------优惠券---------------*/

    /**
     * 根据券ID获取优惠券信息
     */
    @Headers("Domain-Name: api")
    @GET("coupon/couponById")
    fun getCouponById(@Query("couponId") couponId: Int?): Observable<ApiResult<MallCouponBean>>

    /**
     * 根据优惠券ID获取商品列表
     */
    @Headers("Domain-Name: api")
    @GET("coupon/prodListByCouponId")
    fun getCouponListByCouponId(
            @Query("couponId") couponId: Int?,
            @Query("current") pageNum: String,
            @Query("size") pageSize: String
    ): Observable<ApiResult<MallPageDataBean<MallRecordBean>>>


    /*---------------公告---------------*/
    //公告列表
    @Headers("Domain-Name: api")
    @GET("notice/topNoticeList/{type}")
    fun noticeList(@Path("type") type: Int):
            Observable<ApiResult<List<MallNoticeBean>>>

    //公告详情
    @Headers("Domain-Name: api")
    @GET("notice/info/{id}")
    fun noticeDetail(@Path("id") id: Int?):
            Observable<ApiResult<MallNoticeBean>>


    /*---------------账号等---------------*/

    //获取区域信息
    @Headers("Domain-Name: api")
    @GET("p/area/getAreaListInfo")
    fun getAreaListInfo():
            Observable<ApiResult<List<MallCityBean>>>

    //首页个人信息
    @Headers("Domain-Name: api")
    @GET("p/user/centerInfo")
    fun userCenterInfo(): Observable<ApiResult<MallUserCenterBean>>

    //个人信息
    @Headers("Domain-Name: api")
    @GET("p/user/getUserInfo")
    fun userGetUserInfo(): Observable<ApiResult<MallUserInfoBean>>

    //新增收货地址
    @Headers("Domain-Name: api")
    @POST("p/address/addAddr")
    fun addAddress(@Body body: RequestBody):
            Observable<ApiResult<Any>>

    //编辑收货地址
    @Headers("Domain-Name: api")
    @PUT("p/address/updateAddr")
    fun updateAddress(@Body body: RequestBody):
            Observable<ApiResult<Any>>

    //删除收货地址
    @Headers("Domain-Name: api")
    @DELETE("p/address/deleteAddr/{addrId}")
    fun deleteAddress(@Path(value = "addrId") addrId: Int?):
            Observable<ApiResult<Any>>

    //默认收货地址
    @Headers("Domain-Name: api")
    @PUT("p/address/defaultAddr/{addrId}")
    fun setDefaultAddress(@Path(value = "addrId") addrId: Int?):
            Observable<ApiResult<Any>>

    //地址列表
    @Headers("Domain-Name: api")
    @GET("p/address/list")
    fun addressList(@Query("isDefaultFirst") isDefaultFirst: Boolean? = true):
            Observable<ApiResult<List<MallAddressBean>>>


    /*---------------我的---------------*/

    //统计未读信息
    @Headers("Domain-Name: api")
    @GET("p/wuKongIm/conversation/sync/unread")
    fun getUnreadMessage(): Observable<ApiResult<Int>>

    //积分明细
    @Headers("Domain-Name: api")
    @GET("p/score/page")
    fun getScorePage(
            @Query("current") pageNum: String,
            @Query("size") pageSize: String
    ): Observable<ApiResult<MallPageDataBean<MallScoreBean>>>

    //我的收藏
    @Headers("Domain-Name: api")
    @GET("p/user/collection/prods")
    fun userCollectionProds(
            @Query("current") pageNum: String,
            @Query("size") pageSize: String
    ): Observable<ApiResult<MallPageDataBean<MallRecordBean>>>

    //添加或取消收藏
    @Headers("Domain-Name: api")
    @GET("p/user/collection/add/OrCancel")
    fun userCollectionOrderProdCollection(@Query("prodId") prodId: Int?):
            Observable<ApiResult<Any>>

    //查看商品是否收藏
    @Headers("Domain-Name: api")
    @GET("p/user/collection/isCollection")
    fun userCollectionOrderProdIsCollection(@Query("prodId") prodId: Int?):
            Observable<ApiResult<Boolean>>
}

/*
 * Declares the Retrofit endpoints for the v2 membership flow: reading benefits and gifted coupons,
 * placing a prepay order from a caller-built RequestBody, and querying an order by its number.
 */
package com.dratetia.mall.api

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.membership.MembershipBenefitsBean
import com.dratetia.mall.bean.membership.MembershipCouponBean
import com.dratetia.mall.bean.membership.MembershipPrepayBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each call sends its request only when its Observable is subscribed. query leaves orderNo out
 * when given null and returns an untyped ApiResult payload.
 */
interface MembershipService {
    /**
     * 权益信息
     */
    @GET("membership/v2/info")
    fun info(): Observable<ApiResult<MembershipBenefitsBean>>

    /**
     * 当前会员赠送的优惠卷列表
     */
    @GET("membership/v2/coupons")
    fun coupons(): Observable<ApiResult<MutableList<MembershipCouponBean>>>


    /**
     * 下单
     * memberPackageId	    Number	    false	//会员套餐id
     * amount	            Number      false	//金额
     * someSwitch	        String	    false	//一键开通开关
     * packageIds	        List	    false	//会员权益Ids
     * payType	            String	    false	支付方式 微信=wx_pay 支付宝=ali_pay
     */
    @POST("membership/v2/prepay")
    fun prepay(@Body requestBody: RequestBody): Observable<ApiResult<MembershipPrepayBean>>

    /**
     * 升级会员后查询订单结果
     */
    @GET("membership/v2/query")
    fun query(@Query("orderNo") orderNo: String?): Observable<ApiResult<Any>>

}

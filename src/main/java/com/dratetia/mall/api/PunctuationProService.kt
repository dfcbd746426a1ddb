/*
 * Declares the Retrofit endpoints for sign-post purchasing info. They cover details, paging,
 * saving and deleting posts, buyer and sold-order lists, the refund rate, prepay, salesperson
 * check-in and completion records, commission bills and the wallet, membership recharge, Alipay
 * binding, withdrawal and refunds. Most calls post a caller-built RequestBody, so field names and
 * paging live in the body rather than in query parameters. Each returns an RxJava Observable of
 * ApiResult that sends its request only when subscribed.
 */
package com.dratetia.mall.api

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.professio.PunctuationProAlipayBean
import com.dratetia.mall.bean.professio.PunctuationProBillBean
import com.dratetia.mall.bean.professio.PunctuationProBuyBean
import com.dratetia.mall.bean.professio.PunctuationProCompleteRecordBean
import com.dratetia.mall.bean.professio.PunctuationProDetailBean
import com.dratetia.mall.bean.professio.PunctuationProMPrepayBean
import com.dratetia.mall.bean.professio.PunctuationProMRechargeInfoBean
import com.dratetia.mall.bean.professio.PunctuationProPrepayBean
import com.dratetia.mall.bean.professio.PunctuationProSaleDetailBean
import com.dratetia.mall.bean.professio.PunctuationProSoleBean
import com.dratetia.mall.bean.professio.PunctuationProWalletBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * refundRate has a null default, and a null userId leaves the parameter out of the query. wallet
 * is a POST with no Body parameter, so Retrofit sends an empty request body. saleDetail puts
 * refundNo into the path, and Retrofit rejects a null path value, so that request fails instead of
 * going out. Status codes differ between calls: soldPage filters on 1 to 3, bill rows carry 0 to
 * 2, and wallet withdrawal states use 9 and 0 to 3, so a status value from one call cannot be
 * passed to another.
 */
interface PunctuationProService {
    /**
     * 采购经理详情
     */
    @POST("signPostInfo/details")
    fun signPostInfoDetail(@Body requestBody: RequestBody): Observable<ApiResult<PunctuationProDetailBean>>

    /**
     * 采购信息列表
     * cityName	    NODEFAULT	城市	不传为当前位置
     * latitude 	NODEFAULT	经度
     * longitude	NODEFAULT	纬度
     *
     * nameLike	    NODEFAULT	名字
     * postCity	    NODEFAULT	投递城市 必须
     *
     * signTime	    NODEFAULT	框定时间
     * mainSource	NODEFAULT	主要来源				 ALI("A", "阿里"),
     * *							    JD(  "J",  "京东"),
     * *			                    PDD( "P",  "拼多多"),
     * *			                    WPH( "W",  "唯品会"),
     * *			                    TB(  "T",  "淘宝"),
     * tag          NODEFAULT	标签 多个用逗号分割
     * timeSortFlag	NODEFAULT	按时间排序  不传默认不排序   true 或 false
     */
    @POST("signPostInfo/page")
    fun signPostInfoPage(@Body requestBody: RequestBody): Observable<ApiResult<PageDataBean<PunctuationProDetailBean>>>

    /**
     * 保存信息
     * @param brandId             NODEFAULT           品牌Id
     * @param cityName            NODEFAULT           城市名称
     * @param mainSource          NODEFAULT           主力收货渠道
     * @param note                NODEFAULT           描述
     * @param bonusFee            NODEFAULT           奖励金
     * @param galleryImg          NODEFAULT           更多相关
     * @param homePageImg         NODEFAULT           封面图
     * @param postAltitude        NODEFAULT           投递高度
     * @param postLatitude        NODEFAULT           纬度
     * @param postLongitude       NODEFAULT           经度
     * @param postProvince        NODEFAULT           省
     * @param postCity            NODEFAULT           市
     * @param postDistrict        NODEFAULT           县
     * @param signPostId          NODEFAULT           信息id，有就是更新没有就是添加
     * @param someSwitch          NODEFAULT           自提switch    1 打开something switch 0 关闭
     */
    @POST("signPostInfo/save")
    fun signPostInfoSave(@Body requestBody: RequestBody): Observable<ApiResult<Any>>


    /**
     * 删除采购信息
     * @param signInfoId         NODEFAULT        采购信息id
     */
    @POST("signPostInfo/delete")
    fun signPostInfoDelete(@Body requestBody: RequestBody): Observable<ApiResult<Any>>


    /**
     * 采购详情的购买方列表
     * @param pageNum        NODEFAULT           页码
     * @param pageSize       NODEFAULT           页大小
     * @param signPostInfoId NODEFAULT           采购信息id
     */
    @POST("signPostUserOrder/page")
    fun buyPage(@Body requestBody: RequestBody): Observable<ApiResult<PageDataBean<PunctuationProBuyBean>>>

    /**
     * 我的售卖列表   状态 1已完成 2退款中 3已退款
     * @param pageNum        NODEFAULT           页码
     * @param pageSize       NODEFAULT           页大小
     * @param status         NODEFAULT           状态 1已完成 2退款中 3已退款
     */
    @POST("signPostUserOrder/soldPage")
    fun soldPage(@Body requestBody: RequestBody): Observable<ApiResult<PageDataBean<PunctuationProSoleBean>>>

    /**
     *查询退款比例
     */

    @GET("signPostUserOrder/refundRate")
    fun refundRate(@Query("userId") userId: String? = null): Observable<ApiResult<Double>>


    /**
     * 下单  支付方式 微信=wx_pay 支付宝=ali_pay
     */
    @POST("signPostUserOrder/prepay")
    fun prepay(@Body requestBody: RequestBody): Observable<ApiResult<PunctuationProPrepayBean>>


    /**
     * 业务员标记已达
     */
    @POST("signPostExplorationRecord/checkIn")
    fun checkIn(@Body requestBody: RequestBody): Observable<ApiResult<Boolean>>


    /**
     * 业务员完成记录
     */
    @POST("signPostExplorationRecord/completeRecord")
    fun completeRecord(@Body requestBody: RequestBody): Observable<ApiResult<Any>>


    /**
     * 获取完成记录列表
     */
    @POST("signPostExplorationRecord/pageQuery")
    fun pageQuery(@Body requestBody: RequestBody): Observable<ApiResult<PageDataBean<PunctuationProCompleteRecordBean>>>

    /**
     * 查询收益明细
     * userId       NODEFAULT           用户id 不传就是自己
     * pageNum      NODEFAULT           页码
     * pageSize     NODEFAULT           页大小
     * 返回表
     * 状态  0=未提现 1=提现中 2=已提现
     * source:来源 US_POST=发起采购信息 US_BUY=参与购买
     * contributor:     贡献者 -------- 谁参与了我发起的信息/谁购买了我发起的信息
     */
    @POST("signPostSellerCommission/bill/page")
    fun bill(@Body requestBody: RequestBody): Observable<ApiResult<PageDataBean<PunctuationProBillBean>>>

    /**
     * 显示钱包 提现状态 9未提现 0未处理 1处理中 2已处理 3已退款
     */
    @POST("signPostSellerCommission/wallet")
    fun wallet(): Observable<ApiResult<PunctuationProWalletBean>>


    /**
     * 是否有有效会员
     */
    @GET("memberRecharge/isValidMember")
    fun isValidMember(): Observable<ApiResult<Boolean>>

    /**
     * 充值最低信息
     */
    @GET("memberRecharge/info")
    fun memberRechargeInfo(): Observable<ApiResult<PunctuationProMRechargeInfoBean>>

    /**
     * 道具弄充值下单 amount  充值的到加币
     */
    @POST("memberRecharge/prepay")
    fun memberRechargePrepay(@Body requestBody: RequestBody): Observable<ApiResult<PunctuationProMPrepayBean>>


    /**
     * 提现 绑定过后不能修改
     */
    @POST("signPostSellerWithdrawRecord/bindAlipay")
    fun bindAlipay(@Body requestBody: RequestBody): Observable<ApiResult<Boolean>>

    /**
     * 获取绑定的支付宝信息
     */
    @GET("signPostSellerWithdrawRecord/getAlipay")
    fun getAlipay(): Observable<ApiResult<PunctuationProAlipayBean>>

    /**
     * 提现申请
     */
    @POST("signPostSellerWithdrawRecord/apply")
    fun withdrawApply(@Body requestBody: RequestBody): Observable<ApiResult<Any>>

    /**
     * 退款申请
     * refundableAmount     Double      申请退款的 金额
     * refundableMemo       String      申请退款的 原因
     * orderNo          String      订单号
     */
    @POST("signPostOrderRefundRecord/apply")
    fun saleApply(@Body requestBody: RequestBody): Observable<ApiResult<Any>>

    /**
     * 退款详情
     */
    @GET("signPostOrderRefundRecord/detail/{refundNo}")
    fun saleDetail(@Path("refundNo") refundNo: String?): Observable<ApiResult<PunctuationProSaleDetailBean>>
}

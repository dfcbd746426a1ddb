package app.api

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

import okhttp3.RequestBody

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 标点货款API
 */
interface SignPostApi {
    /**
     * 分页查询标点货款
     */
    @POST("/signPostInfo/page")
    fun getSignPostPage(@Body body: RequestBody): Observable<ApiResult<PageDataBean<PunctuationProDetailBean>>>

    /**
     * 查询标点货款详情
     */
    @POST("/signPostInfo/details")
    fun getSignPostDetail(@Body body: RequestBody): Observable<ApiResult<PunctuationProDetailBean?>>

    /**
     * 生成标点订单预支付，获取支付参数
     */
    @POST("/signPostUserOrder/prepay")
    fun prepayOrder(@Body body: RequestBody): Observable<ApiResult<PunctuationProPrepayBean?>>

    /**
     * 分页查询购买的货款订单
     */
    @POST("/signPostUserOrder/page")
    fun getBuyOrderPage(@Body body: RequestBody): Observable<ApiResult<PageDataBean<PunctuationProBuyBean?>>>

    /**
     * 分页查询售出的标点货款
     */
    @POST("/signPostUserOrder/soldPage")
    fun getSoldPage(@Body body: RequestBody): Observable<ApiResult<PageDataBean<PunctuationProSoleBean?>>>

    /**
     * 保存标点货款
     */
    @POST("/signPostInfo/save")
    fun saveSignPost(@Body body: RequestBody): Observable<ApiResult<Any>>

    /**
     * 商家端，查询收益钱包相关数据
     */
    @POST("/signPostSellerCommission/wallet")
    fun getWallet(): Observable<ApiResult<PunctuationProWalletBean?>>

    /**
     * 签到
     */
    @POST("/signPostExplorationRecord/checkIn")
    fun checkIn(@Body body: RequestBody): Observable<ApiResult<Boolean?>>

    /**
     * 申请退款
     */
    @POST("/signPostOrderRefundRecord/apply")
    fun applyRefund(@Body body: RequestBody): Observable<ApiResult<Any>>

    /**
     * 获取退款申请详情
     */
    @GET("/signPostOrderRefundRecord/detail/{refundNo}")
    fun getRefundDetail(@Path("refundNo") refundNo: String?): Observable<ApiResult<PunctuationProSaleDetailBean?>>

    /**
     * 结算单结算历史
     */
    @POST("/signPostSellerCommission/bill/page")
    fun getBillPage(@Body body: RequestBody): Observable<ApiResult<PageDataBean<PunctuationProBillBean?>?>>

    /**
     * 查询标点需要完成的任务
     */
    @POST("/signPostExplorationRecord/pageQuery")
    fun getCompleteRecordPage(@Body body: RequestBody): Observable<ApiResult<PageDataBean<PunctuationProCompleteRecordBean>>>

    /**
     * 删除标点货款
     */
    @POST("/signPostInfo/delete")
    fun deleteSignPost(@Body body: RequestBody): Observable<ApiResult<Any>>

    /**
     * 查询用户绑定的支付宝账号信息
     */
    @GET("/signPostSellerWithdrawRecord/getAlipay")
    fun getAlipayAccount(): Observable<ApiResult<PunctuationProAlipayBean?>>

    /**
     * 绑定提现用的支付宝账户
     */
    @POST("/signPostSellerWithdrawRecord/bindAlipay")
    fun bindAlipay(@Body body: RequestBody): Observable<ApiResult<Boolean?>>

    /**
     * 申请提现
     */
    @POST("/signPostSellerWithdrawRecord/apply")
    fun applyWithdraw(@Body body: RequestBody): Observable<ApiResult<Any>>

    /**
     * 标记任务为已完成
     */
    @POST("/signPostExplorationRecord/completeRecord")
    fun completeExploration(@Body body: RequestBody): Observable<ApiResult<Boolean?>>

    /**
     * 会员充值信息
     */
    @GET("/memberRecharge/info")
    fun getMemberRechargeInfo(): Observable<ApiResult<PunctuationProMRechargeInfoBean?>>

    /**
     * 生成会员充值预支付订单
     */
    @POST("/memberRecharge/prepay")
    fun prepayMemberRecharge(@Body body: RequestBody): Observable<ApiResult<PunctuationProMPrepayBean?>>

    /**
     * 查询会员是否有效
     */
    @GET("/memberRecharge/isValidMember")
    fun isValidMember(): Observable<ApiResult<Boolean?>>

    /**
     * 查询用户申请退款的比例
     */
    @GET("/signPostUserOrder/refundRate")
    fun refundRate(@Query("userId") userId: String? = null): Observable<ApiResult<Double?>>
}

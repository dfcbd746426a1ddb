/*
 * Declares the Retrofit endpoints for product price feedback and posts: paged search, an
 * availability check per brand, saving a new entry, unread markers and a shop's feedback page.
 * Search, save and shop paging send caller-built RequestBody payloads shaped by the listed tables.
 * Both paged calls return a PageDataBean of GoodPriceFeedbackBean. Each call sends its request
 * only when its Observable is subscribed.
 */
package com.dratetia.mall.api

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.mall.GoodPriceFeedbackBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * checkFeedback leaves brandId out of the query when it is null and returns a Boolean.
 * getFeedbackLatestUnread returns a String and getFeedbackUnreadCount an Int, and nothing here
 * interprets those values, so callers decide how an absent payload is shown. In the saveFeedback
 * table, the type value decides which fields are required: a type 1 entry needs brandId, prodName
 * and prodSpec, while a type 2 post may leave them out.
 */
interface ProdFeedbackService{

    /**
     * 商品反馈分页
     * keyword: String?        关键字 商品模糊 商店名模糊
     * status: Int?            状态  已处理=1 未处理=0
     * brandId: Int?           品牌id
     * username: String？      用户名称 模糊
     * mobile: String?
     * postProvince: Int?      投递区域 可为null
     * postCity: Int?
     * postDistrict: Int?
     * startTime: String?
     * endTime: String?
     * onlyShow: Int?           只看我的 =1 都为null是看全部
     * pageNum: Int?
     * pageSize: Int?
     */
    @POST("feedback/page")
    fun getFeedbackPage(@Body requestBody: RequestBody): Observable<ApiResult<PageDataBean<GoodPriceFeedbackBean>>>

    /**
     * 反馈真价是否可用
     * brandId: Int?            品牌id
     */
    @GET("feedback/check")
    fun checkFeedback(@Query("brandId") brandId: Int?): Observable<ApiResult<Boolean>>

    /**
     * 发布反馈/帖子
     *
     * 五、发布反馈/帖子
     *
     * **HTTP Code**：200
     *
     * | 参数           | 类型    | 是否必有 | 描述                             |
     * | -------------- | ------- | -------- | -------------------------------- |
     * | type           | Integer | 是       | 1=真价 2=帖子 3=字母查价  (网页版外卖) |
     * | announce       | Integer | 是       | 是否公示                         |
     * | brandId        | Integer | 真价必填 | 品牌id                           |
     * | prodName       | String  | 真价必填 | 商品名称                         |
     * | prodSpec       | String  | 真价必填 | 商品规格                         |
     * | prodPrice      | Number  | 非必填   | 商品价格                         |
     * | ~~specialtyId~~  | Integer | 是       | 方法id                           |
     * | platform       | String  |         |  平台 app=app   web=网页  |
     * | storeId        | Integer | 是       | 门店id                           |
     * | prodAmount     | Integer | 是       | 商品数量                         |
     * | storeName      | String  | 是       | 商店名                           |
     * | prodImgs       | Array   | 是       | 商品/店名图片                    |
     */
    @POST("feedback/save")
    fun saveFeedback(@Body requestBody: RequestBody): Observable<ApiResult<Any>>

    /**
     * 是否有新的反馈
     */
    @GET("feedback/unread/latest")
    fun getFeedbackLatestUnread(): Observable<ApiResult<String>>

    /**
     * 反馈未读数量
     */
    @GET("feedback/unread/count")
    fun getFeedbackUnreadCount(): Observable<ApiResult<Int>>


    /**
     * 商店的反馈列表（不包含订单和网外购，用于商店详情页)
     */
    @POST("shop/feedback/page")
    fun shopFeedbackPage(@Body requestBody: RequestBody): Observable<ApiResult<PageDataBean<GoodPriceFeedbackBean>>>
}

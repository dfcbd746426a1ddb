package app.api

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.collocation.CollocationGoodsSelectBean
import com.dratetia.mall.bean.punctuation.EnvironmentBean
import com.dratetia.mall.bean.punctuation.ExplorationRankingBean
import com.dratetia.mall.bean.punctuation.ExplorationRecordBean
import com.dratetia.mall.bean.punctuation.FishBean
import com.dratetia.mall.bean.punctuation.FishInitialBean
import com.dratetia.mall.bean.punctuation.MapDetailBean
import com.dratetia.mall.bean.punctuation.PunEarningAmountBean
import com.dratetia.mall.bean.punctuation.PunEarningLogBean
import com.dratetia.mall.bean.punctuation.PunEarningLogSummaryBean
import com.dratetia.mall.bean.punctuation.PunctuationCommentBean
import com.dratetia.mall.bean.punctuation.PunctuationDetailBean
import com.dratetia.mall.bean.punctuation.PunctuationExplorationStatusBean
import com.dratetia.mall.bean.punctuation.PunctuationRankingBaseBean

import okhttp3.RequestBody

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 标点API
 */
interface PunctuationApi {
    /**
     * 标点列表
     */
    @POST("/punctuation/list")
    fun getPunctuationList(@Body body: RequestBody): Observable<ApiResult<PageDataBean<PunctuationDetailBean>?>>

    /**
     * 标点相关地图信息
     */
    @POST("punctuation/map/list")
    fun getMapList(@Body body: RequestBody): Observable<ApiResult<List<MapDetailBean>>>

    /**
     * 标点排行榜
     */
    @POST("/punctuation/ranking")
    fun getPunctuationRanking(@Body body: RequestBody): Observable<ApiResult<PunctuationRankingBaseBean?>?>

    /**
     * 标点环境列表
     */
    @POST("/punctuation/environment/list")
    fun getEnvironmentList(): Observable<ApiResult<MutableList<EnvironmentBean>>>

    /**
     * 标点鱼苗首字母列表
     */
    @POST("/punctuation/fingerling/list/initial")
    fun getFishInitialList(): Observable<ApiResult<List<FishInitialBean>>>

    /**
     * 标点鱼苗列表
     */
    @POST("/punctuation/fingerling/list")
    fun getFishPage(@Body body: RequestBody): Observable<ApiResult<PageDataBean<FishBean>>>

    /**
     * 标点详情
     */
    @POST("/punctuation/details")
    fun getPunctuationDetails(@Body body: RequestBody): Observable<ApiResult<PunctuationDetailBean>>

    /**
     * 保存标点
     */
    @POST("/punctuation/save")
    fun savePunctuation(
        @Body body: RequestBody
    ): Observable<ApiResult<String?>>

    /**
     * 标点点评
     */
    @POST("/punctuation/comment")
    fun addComment(@Body body: RequestBody): Observable<ApiResult<String>>

    /**
     * 收藏标点
     */
    @POST("/punctuation/collect")
    fun collectPunctuation(@Body body: RequestBody): Observable<ApiResult<CollocationGoodsSelectBean>>

    /**
     * 取消收藏标点
     */
    @POST("/punctuation/unCollect")
    fun uncollectPunctuation(
        @Body body: RequestBody
    ): Observable<ApiResult<String?>>

    /**
     * 查询标点点评
     */
    @POST("/punctuation/comment/page")
    fun getCommentPage(@Body body: RequestBody): Observable<ApiResult<PageDataBean<PunctuationCommentBean>>>

    /**
     * 保存用户投诉
     */
    @POST("punctuation/complaint/save")
    fun saveComplaint(@Body body: RequestBody): Observable<ApiResult<Any>>

    /**
     * 删除用户标点
     */
    @POST("/punctuation/delete")
    fun deletePunctuation(@Body body: RequestBody): Observable<ApiResult<String?>>

    /**
     * 分页查询用户标点
     */
    @POST("punctuation/center/page")
    fun getPunctuationCenterPage(@Body body: RequestBody): Observable<ApiResult<PageDataBean<PunctuationDetailBean>?>>

    /**
     * 分页查询用户标点
     */
    @POST("/punctuation/center/page")
    fun getCenterPage(@Body body: RequestBody): Observable<ApiResult<PageDataBean<PunctuationDetailBean>>>

    /**
     * 查询用户标点信息拥有的城市信息
     */
    @GET("punctuation/center/city")
    fun getCenterCities(@Query("userId") userId: String?): Observable<ApiResult<MutableList<String>?>>

    /**
     * 编辑标点发布内容
     */
    @POST("punctuation/update")
    fun updatePunctuation(@Body body: RequestBody): Observable<ApiResult<Any>>

    /**
     * 查询收益记录
     */
    @POST("pun/user/earning/log/page")
    fun getEarningLogPage(@Body body: RequestBody): Observable<ApiResult<PageDataBean<PunEarningLogBean?>>>

    /**
     * 获取标点钱包数据
     */
    @GET("pun/user/earning/log/summary")
    fun getEarningLogSummary(): Observable<ApiResult<PunEarningLogSummaryBean?>>

    /**
     * 保存提现记录
     */
    @POST("pun/user/earning/withdraw/save")
    fun saveEarningWithdraw(@Body body: RequestBody): Observable<ApiResult<Any>>

    /**
     * 查询城市标点列表
     */
    @POST("punctuation/city/list")
    fun getCityPunctuations(@Body body: RequestBody): Observable<ApiResult<MutableList<MapDetailBean>>>

    /**
     * 生成探索记录
     */
    @GET("punctuation/exploration/skipMap")
    fun skipMap(@Query("punId") punId: Int? = null): Observable<ApiResult<Any>>

    /**
     * 放弃探索
     */
    @GET("punctuation/exploration/cancel")
    fun cancelExploration(): Observable<ApiResult<Any>>

    /**
     * 查询用户可探索的标点数量
     */
    @GET("punctuation/exploration/count")
    fun getExplorationCount(): Observable<ApiResult<Int>>

    /**
     * 查询用户的探索记录
     */
    @POST("punctuation/exploration/list")
    fun getExplorationRecordPage(@Body body: RequestBody): Observable<ApiResult<PageDataBean<ExplorationRecordBean?>>>

    /**
     * 查询未完成的解锁信息
     */
    @GET("punctuation/exploration/status")
    fun getExplorationStatus(): Observable<ApiResult<PunctuationExplorationStatusBean?>>

    /**
     * 查询收益金额记录
     */
    @POST("pun/user/earning/amountPage")
    fun getEarningAmountPage(@Body body: RequestBody): Observable<ApiResult<PageDataBean<PunEarningAmountBean?>>>

    /**
     * 查询探索排行榜
     */
    @POST("punctuation/exploration/explorationRanking")
    fun getExplorationRanking(@Body body: RequestBody): Observable<ApiResult<MutableList<ExplorationRankingBean?>?>>

    /**
     * 确认解锁
     */
    @POST("punctuation/unlock/notify")
    fun notifyUnlock(@Body body: RequestBody): Observable<ApiResult<Any>>

    /**
     * 查询点位图片列表 (called by PunctuationRepository; path beside the punctuation/ siblings)
     */
    @GET("punctuation/image/list")
    fun getImageList(@Query("vegId") vegId: String?): Observable<ApiResult<List<String>>>
}

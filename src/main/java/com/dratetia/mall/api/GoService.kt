/*
 * Declares the go/ endpoints as a Retrofit interface: badges, the fish square feed with its
 * rankings and comments, channel presence (online, offline, sync, map matching), cp endpoints,
 * user records and points, the points shop, and recharge. Each method returns an RxJava Observable
 * of the decoded ApiResult. POST methods take a RequestBody serialized by the caller, and GET
 * methods pass their arguments as query parameters. goFishQuery is the only multipart upload here
 * and takes its path from ApiUpload. Paged results come wrapped in PageDataBean, while
 * goShopUserPoints and goLocationCount decode their payload straight to Int.
 */
package com.dratetia.mall.api

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.go.AttitudeBean
import com.dratetia.mall.bean.go.AttitudeSyncBean
import com.dratetia.mall.bean.go.BadeLookOtherBean
import com.dratetia.mall.bean.go.BadgeDetailBean
import com.dratetia.mall.bean.go.BadgeLookBean
import com.dratetia.mall.bean.go.BadgeShowBean
import com.dratetia.mall.bean.go.FishCommentBean
import com.dratetia.mall.bean.go.FishBoardCastBean
import com.dratetia.mall.bean.go.FishDetailBean
import com.dratetia.mall.bean.go.FishRakingMyBean
import com.dratetia.mall.bean.go.FishRecordBean
import com.dratetia.mall.bean.go.GoCityBean
import com.dratetia.mall.bean.go.GoCpBean
import com.dratetia.mall.bean.go.GoDataCenterBean
import com.dratetia.mall.bean.go.GoGingerlingBean
import com.dratetia.mall.bean.go.GoInfoBean
import com.dratetia.mall.bean.go.GoMapBean
import com.dratetia.mall.bean.go.GoRakingBean
import com.dratetia.mall.bean.go.GoShopGoodsAddressBean
import com.dratetia.mall.bean.go.GoShopGoodsBean
import com.dratetia.mall.bean.go.GoShopGoodsRecordBean
import com.dratetia.mall.bean.go.GoUserCenterRecordBean
import com.dratetia.mall.bean.go.MyGoRecordBean
import com.dratetia.mall.bean.go.PointDetailBean
import com.dratetia.mall.bean.go.RechargeInfoBean
import com.dratetia.mall.bean.samecity.SameCityPayBean
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface GoService {

    /**
     * 挑战徽章列表
     */
    @GET("go/badge/challenge/list")
    fun goBadgeChallengePage(): Observable<ApiResult<List<BadgeDetailBean>>>

    /**
     * fish badge  look type
     */
    @GET("go/badge/fishing/detail/list")
    fun goBadgeFishingDetailList(@Query("id") id: Int?): Observable<ApiResult<List<BadgeDetailBean>>>

    /**
     * fish badge category
     */
    @GET("go/badge/fishing/list")
    fun goBadgeFishingList(): Observable<ApiResult<List<BadgeDetailBean>>>

    /**
     * special badge look type
     */
    @GET("go/badge/special/detail/list")
    fun goBadgeSpecialDetailList(@Query("id") parentId: Int?): Observable<ApiResult<List<BadgeDetailBean>>>


    /**
     * special badge category
     */
    @GET("go/badge/special/list")
    fun goBadgeSpecialList(): Observable<ApiResult<List<BadgeDetailBean>>>

    /**
     * 频道公告
     */
    @GET("go/channel/notice")
    fun goChatNotice(): Observable<ApiResult<String>>

    /**
     * 获取文件上传鉴权
     */
    @POST("go/fish/imgUpload/check")
    fun goFishImgUploadCheck(): Observable<ApiResult<Boolean>>

    /**
     * 鱼类广场-上传图片
     */
    @Multipart
    @POST(ApiUpload.UPLOAD_GO_FISH_QUERY)
    fun goFishQuery(
        @Part part: MultipartBody.Part, @Part("uploadSource") type: RequestBody
    ): Observable<ApiResult<GoGingerlingBean>>

    /**
     * 鱼类广场-删除
     */
    @GET("go/fish/del")
    fun goFishDel(@Query("id") id: String): Observable<ApiResult<Any>>

    /**
     * 鱼类广场-更新
     */
    @POST("go/fish/update")
    fun goFishUpdate(@Body body: RequestBody): Observable<ApiResult<Any>>

    /**
     * 鱼类广场-记录排名
     */
    @POST("go/fish/ranking")
    fun goFishRanking(@Body body: RequestBody): Observable<ApiResult<FishRakingMyBean>>

    /**
     * 鱼类广场广播通知
     */
    @GET("go/fish/notice")
    fun goFishNotice(): Observable<ApiResult<String>>

    /**
     * 鱼类广场-分页查询
     */
    @POST("go/fish/broadcast/query")
    fun goFishBroadcastQuery(@Body body: RequestBody): Observable<ApiResult<PageDataBean<FishBoardCastBean>>>

    /**
     * 鱼类广场-排名列表
     */
    @GET("go/ranking/list")
    fun goFishRankingList(@Query("province") province: String): Observable<ApiResult<List<GoRakingBean>>>

    /**
     * 鱼类广场-分享分页获取详情
     */
    @GET("go/fish/broadcast/detail")
    fun goFishBroadcastDetail(@Query("id") id: String): Observable<ApiResult<FishDetailBean>>

    /**
     * 捕鱼徽章获取
     */
    @POST("go/fish/catch")
    fun goFishCatch(@Body body: RequestBody): Observable<ApiResult<List<BadgeShowBean>>>

    /**
     * chat-匹配的用户
     */
    @POST("go/map")
    fun goMap(@Body body: RequestBody): Observable<ApiResult<List<GoMapBean>>>

    /**
     * chat-用户下线
     */
    @POST("go/offline")
    fun goOffline(@Body body: RequestBody): Observable<ApiResult<Any>>

    /**
     * chat-用户上线
     */
    @POST("go/online")
    fun goOnline(@Body body: RequestBody): Observable<ApiResult<Any>>

    /**
     * chat-同步
     */
    @POST("go/sync")
    fun goSync(@Body body: RequestBody): Observable<ApiResult<Any>>

    /**
     * chat
     * 关闭/开启隐身模式
     */
    @GET("go/invisible")
    fun goInvisible(@Query("invisible") invisible: Boolean?): Observable<ApiResult<Any>>

    /**
     * chat
     * 用户举报
     */
    @POST("go/report/save")
    fun goReportSave(@Body body: RequestBody): Observable<ApiResult<Any>>

    /**
     * chat
     * 信息
     */
    @GET("go/info")
    fun goInfo(): Observable<ApiResult<GoInfoBean>>

    /**
     * chat
     * 区域列表
     */
    @GET("go/channel/area/list")
    fun goCity(@Query("keywords") keywords: String): Observable<ApiResult<List<GoCityBean>>>

    /**
     * chat
     * 鱼类广场分享获取排名
     */

    @GET("go/cp/share/ranking")
    fun goFishShareRanking(@Query("cpNo") cpNo: String): Observable<ApiResult<FishRakingMyBean>>

    /**
     * chat
     * 鱼类广场--收藏|取消收藏
     */
    @GET("go/fish/attitude/add")
    fun goFishAttitudeAdd(
        @Query("id") id: String,
        @Query("no") no: Int?
    ): Observable<ApiResult<List<AttitudeBean>>>

    /**
     * chat-cp 分页
     */
    @POST("go/cp/page")
    fun goCpPage(@Body body: RequestBody): Observable<ApiResult<PageDataBean<GoCpBean>>>

    /**
     * chat-排行榜 查询收藏记录
     * 获取收藏状态
     */
    @POST("go/fish/attitude/sync")
    fun goFishAttitudeSync(@Body body: RequestBody): Observable<ApiResult<List<AttitudeSyncBean>>>

    /**
     * 用户记录信息
     */
    @GET("go/user/record/info")
    fun goUserRecordInfo(@Query("userId") userId: String): Observable<ApiResult<GoUserCenterRecordBean>>

    /**
     * chat
     * 我的奖章徽章
     */
    @GET("go/user/badge/query")
    fun goUserBadgeQuery(@Query("userId") userId: String?): Observable<ApiResult<BadgeLookBean>>

    /**
     * chat
     * 徽章弹窗
     */
    @GET("go/user/badge/unlock/list")
    fun goUserBadgeUnlockList(@Query("userId") userId: String): Observable<ApiResult<List<BadeLookOtherBean>>>

    /**
     * chat-徽章佩戴
     */
    @GET("go/user/badge/save")
    fun goUserBadgeSave(
        @Query("userBadgeNo") userBadgeNo: String, @Query("wear") wear: Boolean
    ): Observable<ApiResult<Any>>

    /**
     * chat-cp 加入/退出
     */
    @GET("go/cp/join")
    fun goCpJoin(@Query("cpNo") cpNo: String, @Query("join") join: Boolean?): Observable<ApiResult<Any>>

    /**
     * chat-cp 查询
     */
    @GET("go/cp/query")
    fun goCpQuery(): Observable<ApiResult<GoCpBean>>

    /**
     * chat-cp 分享查询
     */
    @GET("go/cp/share")
    fun goCpQueryShare(@Query("cpNo") cpNo: String): Observable<ApiResult<GoCpBean>>

    /**
     * 积分说明
     */
    @GET("go/user/record/points/notice")
    fun goUserRecordPointsNotice(): Observable<ApiResult<String>>

    /**
     * 积分明细分页
     */
    @POST("go/user/record/points/page")
    fun goUserRecordPointsPage(
        @Body body:
        RequestBody
    ): Observable<ApiResult<PageDataBean<PointDetailBean>>>

    /**
     * chat-my-up and down line records
     */
    @POST("go/user/record/online/page")
    fun goUserRecordOnlinePage(
        @Body body:
        RequestBody
    ): Observable<ApiResult<PageDataBean<MyGoRecordBean>>>

    /**
     * chat
     * 收集上下线段
     */
    @GET("go/user/record/detail")
    fun goUserRecordDetail(): Observable<ApiResult<GoDataCenterBean>>

    /**
     * 个人中心--->兑换地址保存
     */
    @POST("go/shop/goods/address/save")
    fun goShopGoodsAddressSave(@Body body: RequestBody): Observable<ApiResult<String>>

    /**
     * 个人中心---> 较小鱼兑换地址
     */
    @GET("go/shop/goods/address")
    fun goShopGoodsAddress(): Observable<ApiResult<GoShopGoodsAddressBean>>

    /**
     * 个人中心---> 兑换商品分页
     */
    @POST("go/shop/goods/page")
    fun goShopGoodsPage(@Body body: RequestBody): Observable<ApiResult<PageDataBean<GoShopGoodsBean>>>

    /**
     * 个人中心--->较小鱼兑换数据：：兑换记录
     */
    @POST("go/shop/goods/record/page")
    fun goShopGoodsRecordPage(@Body body: RequestBody): Observable<ApiResult<PageDataBean<GoShopGoodsRecordBean>>>

    /**
     * 个人中心---> 兑换下单
     */
    @POST("go/shop/goods/order")
    fun goShopGoodsOrderSave(@Body body: RequestBody): Observable<ApiResult<Any>>

    /**
     * 个人中心
     * 鱼篮页面
     */
    @GET("go/user/record/fishBasket")
    fun goUserRecordFishBasket(): Observable<ApiResult<FishRecordBean>>

    /**
     * 个人中心----》鱼篮页面（page list）
     */
    @POST("go/user/record/fishBasket/page")
    fun goUserRecordFishBasketPage(@Body body: RequestBody): Observable<ApiResult<PageDataBean<FishDetailBean>>>


    /**
     * 个人中心----》鱼篮页面 data
     * 鱼篮分享
     */
    @GET("go/user/record/fishBasket/share")
    fun goUserRecordFishBasketShare(@Query("id") id: String): Observable<ApiResult<FishDetailBean>>

    /**
     * 查询可用积分
     */
    @GET("go/shop/user/points")
    fun goShopUserPoints(): Observable<ApiResult<Int>>

    // Endpoints GoRepository calls that the interface lacked; paths follow the go/ siblings above.
    @POST("go/save")
    fun goSave(@Body body: RequestBody): Observable<ApiResult<Int>>

    /**
     * The body is the only input sent, so paging and filter fields come entirely from what the
     * caller serializes. The reply is a single page of FishCommentBean wrapped in PageDataBean.
     */
    @POST("go/fish/comment/page")
    fun goFishCommentPage(@Body body: RequestBody): Observable<ApiResult<PageDataBean<FishCommentBean>>>

    /**
     * Saves a comment described by a caller-built body. The reply payload is typed Any, so it is
     * not mapped to a specific bean.
     */
    @POST("go/fish/comment/save")
    fun goFishCommentSave(@Body body: RequestBody): Observable<ApiResult<Any>>

    /**
     * userId is optional. Passing null makes Retrofit omit the parameter, so the request becomes
     * plain go/fish/alert.
     */
    @GET("go/fish/alert")
    fun goFishAlert(@Query("userId") userId: String?): Observable<ApiResult<Any>>

    /**
     * Each coordinate is sent as a string exactly as passed, and any null argument is left out.
     * For example, goLocationCount("7", null, "120.5") requests
     * go/location/count?vegId=7&lng=120.5, and the reply payload is decoded as an Int.
     */
    @GET("go/location/count")
    fun goLocationCount(
        @Query("vegId") vegId: String?, @Query("lat") lat: String?, @Query("lng") lng: String?
    ): Observable<ApiResult<Int>>

    /**
     * Takes no arguments, so the request is a bare GET, and the reply payload is decoded into
     * RechargeInfoBean.
     */
    @GET("go/recharge/info")
    fun goRechargeInfo(): Observable<ApiResult<RechargeInfoBean>>

    @POST("go/recharge/prepay")
    fun goRechargePrepay(): Observable<ApiResult<SameCityPayBean>>
}

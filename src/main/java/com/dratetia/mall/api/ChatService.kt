/*
 * Declares the channel, blacklist and friend endpoints as a Retrofit interface, and each method
 * returns an RxJava Observable of the decoded ApiResult. Channel join, quit and member lookup pass
 * channelId as a query parameter, and friend lookups pass targetUserId the same way. The
 * blacklist, friend-page, remark and channel-list calls post a RequestBody serialized by the
 * caller.
 */
package com.dratetia.mall.api

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.go.ChatChannelBean
import com.dratetia.mall.bean.go.FriendCheckBean
import com.dratetia.mall.bean.go.FriendInfoBean
import com.dratetia.mall.bean.user.FriendBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * blackPage and friendsPage both decode pages of the same FriendBean type. channelList, unlike
 * those paged endpoints, returns a plain List rather than a PageDataBean. goChannelChannelUsers
 * yields bare user id strings, and friendsCount leaves its payload typed as Any.
 */
interface ChatService {

    /**
     * 加入频道
     */
    @GET("go/channel/join")
    fun goChannelJoin(@Query("channelId") channelId: String): Observable<ApiResult<Any>>

    /**
     * 退出频道
     */
    @GET("go/channel/quit")
    fun goChannelQuit(@Query("channelId") channelId: String): Observable<ApiResult<Any>>

    /**
     * 我的频道
     */
    @GET("go/channel/check")
    fun goChannelCheck(): Observable<ApiResult<List<ChatChannelBean>>>

    /**
     * 频道列表
     */
    @POST("go/channel/list")
    fun channelList(@Body body: RequestBody): Observable<ApiResult<List<ChatChannelBean>>>

    /**
     * 频道所有用户userId
     */
    @GET("go/channel/channel/users")
    fun goChannelChannelUsers(@Query("channelId") channelId: String): Observable<ApiResult<List<String>>>

    /**
     * 黑名单-更新
     */
    @POST("black/update")
    fun blackUpdate(
        @Body body: RequestBody
    ): Observable<ApiResult<Any>>

    /**
     * 黑名单-列表
     */
    @POST("black/page")
    fun blackPage(
        @Body body: RequestBody
    ): Observable<ApiResult<PageDataBean<FriendBean>>>

    /**
     * 检查是否是好友
     */
    @GET("friends/check")
    fun friendsCheck(@Query("targetUserId") targetUserId: String): Observable<ApiResult<FriendCheckBean>>

    /**
     * 修改好友备注
     */
    @POST("friends/remark")
    fun friendsRemark(@Body body: RequestBody): Observable<ApiResult<Any>>

    /**
     * friend list
     */
    @POST("friends/page")
    fun friendsPage(@Body body: RequestBody): Observable<ApiResult<PageDataBean<FriendBean>>>

    /**
     * 好友关系 - 未读消息统计
     */
    @GET("friends/count")
    fun friendsCount(@Query("targetUserId") targetUserId: String): Observable<ApiResult<Any>>

    /**
     * 详情
     */
    @GET("friends/detail")
    fun friendsDetail(@Query("targetUserId") targetUserId: String): Observable<ApiResult<FriendInfoBean>>

}

/*
 * Declares the Retrofit endpoints for teams and their chat channels. Creating, joining and listing
 * teams post caller-built RequestBody payloads, while delete and quit send the team number as a
 * query on a GET. Sending messages, marking them read and syncing them go to the wuKongIm paths
 * with the channel id in the body, and teamMembers fetches a channel's roster by query. Every call
 * returns an RxJava Observable of ApiResult that sends its request only when subscribed.
 */
package com.dratetia.mall.api

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.partner.PartnerBean
import com.dratetia.mall.bean.partner.PartnerTeamUnreadBean
import com.dratetia.mall.bean.partner.TeamChannelBean
import com.dratetia.mall.bean.partner.TeamMessageResult

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * No method checks the fields its notes mark NONEMPTY, so a RequestBody that lacks them is still
 * sent as built. A null teamNum or channelId leaves that query parameter out instead of sending an
 * empty value. joinTeam is the only call here typed to return a String payload. teamMessageSync
 * returns a TeamMessageResult, and teamPage returns a PageDataBean of PartnerBean.
 */
interface PartnerService {
    /**
     * 创建组队
     * @param teamName       NONEMPTY        组队名
     * @param headImg        NONEMPTY        头像
     * @param labels         NONEMPTY        标签
     * @param opportunity    NONEMPTY        机会
     * @param clause         NONEMPTY        条款
     * @param masterNote     NONEMPTY        入队口令（创建者需要提供一个口令也可以是备注信息，打给申请者看的） 这个必传  存在不用填空
     */
    @POST("team")
    fun createTeam(@Body requestBody: RequestBody): Observable<ApiResult<Any>>

    /**
     * 删除组队
     * @param teamNum       NONEMPTY        队号
     */
    @GET("team/del")
    fun delTeam(@Query("teamNum") teamNum: String?): Observable<ApiResult<Any>>

    /**
     * 加入组队
     * @param teamNum       NONEMPTY        组队号
     * @param applyNote     NONEMPTY        加入原因
     * @param applyReason   NONEMPTY        加入原因
     */
    @POST("team/join")
    fun joinTeam(@Body requestBody: RequestBody): Observable<ApiResult<String>>

    /**
     * 退出组队
     * @param teamNum       NONEMPTY        队号
     */
    @GET("team/quit")
    fun quitTeam(@Query("teamNum") teamNum: String?): Observable<ApiResult<Any>>

    /**
     * 组队联入标记已读
     * @param channelId       NONEMPTY        道频ID
     */
    @POST("wuKongIm/conversations/setUnread")
    fun teamMarkRead(@Body requestBody: RequestBody): Observable<ApiResult<Any>>

    /**
     * 组队成员列表    del	是否已退	0 否	1是
     * @param channelId       NONEMPTY        道频ID
     */
    @GET("team/members")
    fun teamMembers(@Query("channelId") channelId: String?): Observable<ApiResult<TeamChannelBean>>

    /**
     * 发送消息
     * @param channelId       NONEMPTY        道频ID
     * @param msg             NONEMPTY        支持的消息类型为：文本消息，图片消息，视频消息，商品消息
     * 消息类型 1:文字 2:图片 3:语音 4:视频 5:自定义 其中 5：自定义消息类型 code -2:商品卡片
     *    1:文字  mediaUrl有值  内容为文字    content为null
     *    2:图片   图片链接为mediaUrl   content为null
     *    3:语音  {"cover":"封面","mediaUrl":"媒体url","mediaSize|字节大小":1.80,"duration|时长":122}
     *    4:视频  {"cover":"封面","mediaUrl":"媒体url","mediaSize|字节大小":1.80,"duration|时长":122}
     *    5:自定义类型 根据 content 中的code 来处理
     *         code -2: {"attrs":{"cover":"图","goodId":123,"mobile":123,"name":"名字","price":123,"ratePrice":123},"goodId":123,"code":-2}
     */
    @POST("wuKongIm/channel/send")
    fun teamMessageSend(@Body requestBody: RequestBody): Observable<ApiResult<Any>>


    /**
     * 同步消息
     * @param channelId       NONEMPTY        道频ID
     * @param msg             NONEMPTY        支持的消息类型为：文本消息，图片消息，视频消息，商品消息
     */
    @POST("wuKongIm/channel/messageSync")
    fun teamMessageSync(@Body requestBody: RequestBody): Observable<ApiResult<TeamMessageResult>>

    /**
     * 组队列表
     * createBy            创建者
     * iHaveJoined         我加入的
     * iCreated            我创建的
     *  根据类型 使用下面的条件
     *  adminName           NONEMPTY       创建者名字
     *  teamNum             NONEMPTY       组队编号
     *  nameLike            NONEMPTY       组队名（模糊
     *  opportunityLike     NONEMPTY       机会（模糊
     */
    @POST("team/page")
    fun teamPage(@Body requestBody: RequestBody): Observable<ApiResult<PageDataBean<PartnerBean>>>

    /**
     * 组队信息未读数
     */
    @GET("team/unreadCount")
    fun teamUnreadCount(): Observable<ApiResult<PartnerTeamUnreadBean>>


}

/*
 * Wraps the chat feature's server calls: friend and black list pages, black list updates, friend
 * checks, details and remarks, location-based channels and team members. Each public method builds
 * its input as a JSON body from a hash map or as plain values, picks a call on ChatService or
 * PartnerService, and hands it with the callback to the api manager's request, passing this
 * repository along. Both services are created lazily and then reused. The only state is those two
 * services, so the methods may be called in any order, and results reach the caller only through
 * the callbacks.
 */
package com.dratetia.mall.mvvm.repository

import app.api.ApiConfig

import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseRepository
import com.dratetia.mall.api.ChatService
import com.dratetia.mall.api.PartnerService
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.go.ChatChannelBean
import com.dratetia.mall.bean.go.FriendCheckBean
import com.dratetia.mall.bean.go.FriendInfoBean
import com.dratetia.mall.bean.partner.TeamChannelBean
import com.dratetia.mall.bean.user.FriendBean
import com.dratetia.mall.util.toJsonRequestBody

/**
 * Friend list, friend requests and the black list actions, each forwarded to ChatService.
 */
class ChatRepository : MVVMBaseRepository() {

    /**
     * Created through the api manager on first access and reused by every later call on this
     * instance; Kotlin's default lazy makes that first creation synchronized.
     */
    private val service: ChatService by lazy {
        ApiConfig.getApiManager().create(ChatService::class.java)
    }

    /** The black list (BlackUserActivity lists it through loadFriendPage). */
    fun getFriendPage(pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<PageDataBean<FriendBean>>>) {
        // pageNum and pageSize go in the JSON body, not the URL; for example, page 2 with size 20
        // sends pageNum 2 and pageSize 20 to blackPage.
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.blackPage(body), callback)
    }

    /**
     * The friends (FriendFragment lists them through loadFriendRequestPage).
     */
    fun getFriendRequestPage(pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<PageDataBean<FriendBean>>>) {
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        // Uses the same body shape as getFriendPage; the only difference is that it calls
        // friendsPage instead of blackPage.
        ApiConfig.getApiManager().request(this, service.friendsPage(body), callback)
    }

    /**
     * isBlock true puts the user on the black list, false takes them off it.
     */
    fun addBlock(isBlock: Boolean, friendId: String?, callback: ApiCallback3<ApiResult<Any>>) {
        // The body keys are targetUserId and isBlack, whatever the parameter names; a null
        // friendId is still put in the map, and toJsonRequestBody decides how it is written.
        val body = hashMapOf(
            "targetUserId" to friendId,
            "isBlack" to isBlock
        ).toJsonRequestBody()
        // Calls blackUpdate with the same body shape as updateBlack, so the two methods send the
        // same request for the same arguments.
        ApiConfig.getApiManager().request(this, service.blackUpdate(body), callback)
    }

    fun friendsCheck(targetUserId: String, callback: ApiCallback3<ApiResult<FriendCheckBean>>) {
        // targetUserId goes straight to the service call with no JSON body, and the answer is
        // typed as a FriendCheckBean.
        ApiConfig.getApiManager().request(this, service.friendsCheck(targetUserId), callback)
    }

    fun friendsDetail(targetUserId: String, callback: ApiCallback3<ApiResult<FriendInfoBean>>) {
        ApiConfig.getApiManager().request(this, service.friendsDetail(targetUserId), callback)
    }

    /**
     * Counts one more chat with a user who is not yet a friend.
     */
    fun friendsCount(targetUserId: String, callback: ApiCallback3<ApiResult<Any>>) {
        ApiConfig.getApiManager().request(this, service.friendsCount(targetUserId), callback)
    }

    fun friendsRemark(targetUserId: String?, remark: String?, callback: ApiCallback3<ApiResult<Any>>) {
        // Both values may be null and are put into the body as given, under targetUserId and
        // remark.
        val body = hashMapOf("targetUserId" to targetUserId, "remark" to remark).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.friendsRemark(body), callback)
    }

    /**
     * isBlack true puts the user on the black list, false takes it off.
     */
    fun updateBlack(isBlack: Boolean, targetUserId: String?, callback: ApiCallback3<ApiResult<Any>>) {
        val body = hashMapOf("targetUserId" to targetUserId, "isBlack" to isBlack).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.blackUpdate(body), callback)
    }

    fun channelList(cityCode: String?, provinceCode: String?, callback: ApiCallback3<ApiResult<List<ChatChannelBean>>>) {
        // cityCode and provinceCode travel together in one JSON body, and either may be null.
        val body = hashMapOf("cityCode" to cityCode, "provinceCode" to provinceCode).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.channelList(body), callback)
    }

    fun joinChannel(channelId: String, callback: ApiCallback3<ApiResult<Any>>) {
        // Only the channel id is sent; the answer is ApiResult<Any>, so the callback gets no typed
        // channel data back.
        ApiConfig.getApiManager().request(this, service.goChannelJoin(channelId), callback)
    }

    fun quitChannel(channelId: String, callback: ApiCallback3<ApiResult<Any>>) {
        // Mirrors joinChannel with goChannelQuit, taking the same single id and giving the same
        // untyped answer.
        ApiConfig.getApiManager().request(this, service.goChannelQuit(channelId), callback)
    }

    /** The channels the user is in. */
    fun checkChannels(callback: ApiCallback3<ApiResult<List<ChatChannelBean>>>) {
        ApiConfig.getApiManager().request(this, service.goChannelCheck(), callback)
    }

    /** The user ids of a channel's members. */
    fun channelUsers(channelId: String, callback: ApiCallback3<ApiResult<List<String>>>) {
        ApiConfig.getApiManager().request(this, service.goChannelChannelUsers(channelId), callback)
    }

    /**
     * A second service, used only by teamMembers; like service, it is created lazily on first
     * access.
     */
    private val partnerService: PartnerService by lazy {
        ApiConfig.getApiManager().create(PartnerService::class.java)
    }

    /** The members of a team's group chat. */
    fun teamMembers(channelId: String?, callback: ApiCallback3<ApiResult<TeamChannelBean>>) {
        // channelId may be null and is passed on unchanged, with no empty-string fallback.
        ApiConfig.getApiManager().request(this, partnerService.teamMembers(channelId), callback)
    }
}

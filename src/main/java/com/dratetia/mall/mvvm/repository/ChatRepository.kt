package com.dratetia.mall.mvvm.repository

import app.api.ApiConfig

import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseRepository
import com.dratetia.mall.api.ChatService
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.user.FriendBean
import com.dratetia.mall.util.toJsonRequestBody

/**
 * Friend list, friend requests and the delete/block action, each forwarded to ChatService.
 */
class ChatRepository : MVVMBaseRepository() {

    private val service: ChatService by lazy {
        ApiConfig.getApiManager().create(ChatService::class.java)
    }

    fun getFriendPage(pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<PageDataBean<FriendBean>>>) {
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.friendsPage(body), callback)
    }

    /**
     * Friend requests are the black/page list of the requests still waiting.
     */
    fun getFriendRequestPage(pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<PageDataBean<FriendBean>>>) {
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.blackPage(body), callback)
    }

    /**
     * isBlock true blocks the friend, false deletes it.
     */
    fun addBlock(isBlock: Boolean, friendId: String?, callback: ApiCallback3<ApiResult<Any>>) {
        val body = hashMapOf(
            "targetUserId" to friendId,
            "type" to if (isBlock) 1 else 0
        ).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.blackUpdate(body), callback)
    }
}

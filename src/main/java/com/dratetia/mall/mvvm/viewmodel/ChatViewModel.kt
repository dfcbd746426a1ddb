package com.dratetia.mall.mvvm.viewmodel

import android.net.Uri
import android.text.TextUtils
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseViewModel
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.chat.FriendCheckLocalBean
import com.dratetia.mall.bean.go.ChatChannelBean
import com.dratetia.mall.bean.go.FriendCheckBean
import com.dratetia.mall.bean.go.FriendInfoBean
import com.dratetia.mall.bean.partner.PartnerTeamBean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dratetia.mall.bean.user.FriendBean
import com.dratetia.mall.constants.AppNetworkConfig
import com.dratetia.mall.mvvm.repository.ChatRepository
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Group
import io.rong.imlib.model.UserInfo

class ChatViewModel : MVVMBaseViewModel() {
    private val repository by lazy { ChatRepository() }
    /**
     * 获取好友列表
     */
    fun loadFriendPage(page: Int, pageSize: Int, showLoading: Boolean, callback: (PageDataBean<FriendBean>) -> Unit) {
        // Only the loading indicator is optional; success or failure is always reported.
        if (showLoading) {
            onPageLoading()
        }
        repository.getFriendPage(page, pageSize, object : ApiCallback3<ApiResult<PageDataBean<FriendBean>>> {
            override fun onSuccess(result: ApiResult<PageDataBean<FriendBean>>?) {
                // Loading state ends even when the result carries no data, and in that case
                // callback is never invoked.
                onPageLoadSuccess()
                val data = result?.data ?: return
                // Overwrites the page number with the requested one, so the caller knows which
                // page this data belongs to.
                data.page = page
                callback(data)
            }

            override fun onFailure(result: ApiResult<PageDataBean<FriendBean>>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * 删除/拉黑好友
     * isBlock false 删除、true 拉黑
     */
    fun handleFriendAction(isBlock: Boolean, friendId: String?, onSuccess: (() -> Unit)?) {
        onLoading()
        // isBlock true blocks and false takes the user off the black list. onSuccess runs only on
        // success; failures toast the server message or the generic network failure text.
        repository.addBlock(isBlock, friendId, object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                onSuccess?.invoke()
            }

            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.instance.getTextFail())
            }
        })
    }

    /**
     * 获取好友申请列表
     */
    fun loadFriendRequestPage(page: Int, pageSize: Int, showLoading: Boolean, callback: (PageDataBean<FriendBean>) -> Unit) {
        if (showLoading) {
            onPageLoading()
        }
        repository.getFriendRequestPage(page, pageSize, object : ApiCallback3<ApiResult<PageDataBean<FriendBean>>> {
            override fun onSuccess(result: ApiResult<PageDataBean<FriendBean>>?) {
                onPageLoadSuccess()
                // As with the friend list, loading ends before the null check, and the requested
                // page is stamped on the data.
                val data = result?.data ?: return
                data.page = page
                callback(data)
            }

            override fun onFailure(result: ApiResult<PageDataBean<FriendBean>>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * The callback of a background read whose data is the result: data on success, null on any
     * failure, without a toast (the chat screen polls some of these every second).
     */
    private fun <T> dataCallback(callback: (T?) -> Unit) = object : ApiCallback3<ApiResult<T>> {
        override fun onSuccess(result: ApiResult<T>?) {
            callback(result?.data)
        }

        override fun onFailure(result: ApiResult<T>?) {
            callback(null)
        }

        override fun onRequestFailure(throwable: Throwable) {
            callback(null)
        }
    }

    /** A request whose success is all the caller needs; onSuccess runs only then. */
    private fun okCallback(onSuccess: () -> Unit) = object : ApiCallback3<ApiResult<Any>> {
        override fun onSuccess(result: ApiResult<Any>?) {
            onLoadSuccess()
            onSuccess()
        }

        override fun onFailure(result: ApiResult<Any>?) {
            onLoadFailure()
            toastShort(result?.msg)
        }

        override fun onRequestFailure(throwable: Throwable) {
            onLoadFailure()
            toastShort(AppNetworkConfig.networkError)
        }
    }

    /**
     * 好友关系检查
     */
    fun friendsCheck(targetUserId: String?, callback: (FriendCheckBean?) -> Unit) {
        if (targetUserId.isNullOrEmpty()) return callback(null)
        repository.friendsCheck(targetUserId, dataCallback(callback))
    }

    /** The chat screen's poll of the friendship with its peer. */
    fun checkFriend(targetUserId: String?, callback: (FriendCheckBean?) -> Unit) = friendsCheck(targetUserId, callback)

    /**
     * 好友详情
     */
    fun getFriendInfo(userId: String?, callback: (FriendInfoBean?) -> Unit) {
        if (userId.isNullOrEmpty()) return callback(null)
        repository.friendsDetail(userId, dataCallback(callback))
    }

    /**
     * 拉黑/取消拉黑
     */
    fun updateBlack(isBlack: Boolean, userId: String?, onSuccess: () -> Unit) {
        onLoading()
        repository.updateBlack(isBlack, userId, okCallback(onSuccess))
    }

    /**
     * 修改备注
     */
    fun updateRemark(userId: String?, remark: String?, onSuccess: () -> Unit) {
        onLoading()
        repository.friendsRemark(userId, remark, okCallback(onSuccess))
    }

    /**
     * Puts the friend's shown name (the remark of a friend when set, else the nickname) and
     * avatar into the IM user cache, so conversation lists and chat titles show them.
     */
    fun updateFriendInfo(info: FriendInfoBean?) {
        val userId = info?.userId ?: return
        val name = if (info.isFriend == true && !TextUtils.isEmpty(info.remark)) info.remark else info.nickname
        val portrait = if (TextUtils.isEmpty(info.avatar)) null else Uri.parse(info.avatar)
        RongUserInfoManager.getInstance().refreshUserInfoCache(UserInfo(userId, name, portrait))
    }

    /**
     * 约聊状态的本地缓存
     */
    fun saveFriendCheck(targetId: String?, isFriend: Boolean, chatCount: Int) {
        targetId ?: return
        friendChecks[targetId] = FriendCheckLocalBean(chatCount, isFriend)
    }

    fun getFriendCheck(targetId: String?): FriendCheckLocalBean? = targetId?.let { friendChecks[it] }

    /**
     * 约聊次数加一
     */
    fun increaseChatCount(targetId: String?) {
        if (targetId.isNullOrEmpty()) return
        repository.friendsCount(targetId, dataCallback<Any> { })
    }

    /**
     * The peer's info for the chat title, fetched at once.
     */
    fun loadChatData(targetId: String?) {
        fetchUserInfo(targetId)
        refreshUserInfo()
    }

    /**
     * Queues a user whose info is to be fetched by the next refreshUserInfo.
     */
    fun fetchUserInfo(targetId: String?) {
        if (targetId.isNullOrEmpty()) return
        pendingUserIds.add(targetId)
    }

    /**
     * Fetches every queued user and puts it into the IM user cache.
     */
    fun refreshUserInfo() {
        val ids = pendingUserIds.toList()
        pendingUserIds.clear()
        ids.forEach { id ->
            repository.friendsDetail(id, dataCallback<FriendInfoBean> { info ->
                info?.userId = info?.userId ?: id
                updateFriendInfo(info)
            })
        }
    }

    /**
     * Fetches the info of the private-chat peers that the IM user cache does not hold yet.
     */
    fun syncConversations(conversations: List<BaseUiConversation>?) {
        conversations?.forEach {
            val targetId = it.conversationIdentifier.targetId
            if (it.conversationIdentifier.type == Conversation.ConversationType.PRIVATE &&
                RongUserInfoManager.getInstance().getUserInfo(targetId) == null
            ) {
                fetchUserInfo(targetId)
            }
        }
        refreshUserInfo()
    }

    /**
     * 频道列表; an empty list on failure.
     */
    fun loadChatChannels(cityCode: String?, provinceCode: String?, showLoading: Boolean, callback: (List<ChatChannelBean>) -> Unit) {
        if (showLoading) onPageLoading()
        repository.channelList(cityCode, provinceCode, object : ApiCallback3<ApiResult<List<ChatChannelBean>>> {
            override fun onSuccess(result: ApiResult<List<ChatChannelBean>>?) {
                onPageLoadSuccess()
                callback(result?.data ?: emptyList())
            }

            override fun onFailure(result: ApiResult<List<ChatChannelBean>>?) {
                onPageLoadFailure()
                toastShort(result?.msg)
                callback(emptyList())
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
                toastShort(AppNetworkConfig.networkError)
                callback(emptyList())
            }
        })
    }

    /**
     * 加入频道; onJoined runs once the server has let the user in.
     */
    fun joinChatChannel(channelId: String?, onJoined: () -> Unit) {
        if (channelId.isNullOrEmpty()) return
        onLoading()
        repository.joinChannel(channelId, okCallback(onJoined))
    }

    /**
     * 退出频道; onQuit runs once the server has let the user out.
     */
    fun quitGroup(channelId: String?, onQuit: () -> Unit) {
        if (channelId.isNullOrEmpty()) return
        onLoading()
        repository.quitChannel(channelId, okCallback(onQuit))
    }

    /** The info of a user found by the conversation search, fetched at once. */
    fun requestUserInfo(targetId: String?) {
        fetchUserInfo(targetId)
        refreshUserInfo()
    }

    /**
     * Puts the channel's name into the IM group cache, from the channels the user is in.
     */
    fun loadGroupInfo(channelId: String?) {
        if (channelId.isNullOrEmpty()) return
        repository.checkChannels(dataCallback<List<ChatChannelBean>> { list ->
            list?.firstOrNull { it.busChannelId == channelId || it.channelId == channelId }?.let {
                RongUserInfoManager.getInstance().refreshGroupInfoCache(Group(channelId, it.channelName, null))
            }
        })
    }

    /** A message of a group arrived: its name goes into the IM group cache (see loadGroupInfo). */
    fun addGroupMessage(channelId: String) = loadGroupInfo(channelId)

    /**
     * The channel's members, kept for the mention list.
     */
    fun loadGroupSetting(channelId: String?) {
        if (channelId.isNullOrEmpty()) return
        repository.channelUsers(channelId, dataCallback<List<String>> { ids ->
            if (!ids.isNullOrEmpty()) saveMemberIds(ids)
        })
    }

    /** Whether a channel chat page is on screen. */
    fun setChatPageShowing(showing: Boolean) {
        chatPageShowing = showing
    }

    /**
     * The members' user ids of a group, posted to memberIdsLiveData while this model is active.
     */
    fun requestMemberIds(channelId: String?) {
        if (channelId.isNullOrEmpty()) return
        repository.channelUsers(channelId, dataCallback<List<String>> { ids ->
            if (active) memberIds.postValue(ids)
        })
    }

    fun memberIdsLiveData(): LiveData<List<String>?> = memberIds

    fun saveMemberIds(ids: List<String>) {
        savedMemberIds = ids
    }

    /** Once inactive, requests still running post nothing. */
    fun setActive(active: Boolean) {
        this.active = active
    }

    fun getTeamMembersLiveData(): LiveData<List<PartnerTeamBean>> = teamMembers

    /**
     * 小队成员, posted to getTeamMembersLiveData while this model is active.
     */
    fun loadTeamMembers(channelId: String?) {
        repository.teamMembers(channelId, dataCallback<com.dratetia.mall.bean.partner.TeamChannelBean> { data ->
            val members = data?.teamInfoList.orEmpty().map {
                PartnerTeamBean(avatar = it.avatar, type = it.type, userId = it.userId, userName = it.userName)
            }
            if (active) teamMembers.postValue(members)
        })
    }

    private var active = true
    private val memberIds = MutableLiveData<List<String>?>()
    private val teamMembers = MutableLiveData<List<PartnerTeamBean>>()

    private val pendingUserIds = linkedSetOf<String>()

    companion object {
        /** 约聊状态, by peer id, for the whole process. */
        private val friendChecks = mutableMapOf<String, FriendCheckLocalBean>()

        /** The member ids last loaded for a group chat. */
        var savedMemberIds: List<String> = emptyList()
            private set

        /** Whether a channel chat page is on screen. */
        var chatPageShowing = false
            private set
    }
}

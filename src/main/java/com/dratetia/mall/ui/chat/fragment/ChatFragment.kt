/*
 * Hosts a one-to-one chat screen: it embeds ChatMsgFragment, titles the screen with the peer's
 * cached name and limits messages to a peer who is not yet a friend. Friend, reply and send-count
 * state is merged from a local cache (loadFriendState) and a server check (friendsCheck) and saved
 * back through ChatViewModel. While the peer is neither a friend nor has replied, friendsCheck
 * reposts syncRunnable every second, forming a polling loop. A process-wide message interceptor
 * counts outgoing messages to this peer and blocks them once three have gone unanswered; onDestroy
 * removes the handler callback, the interceptor and the user observer.
 */
package com.dratetia.mall.ui.chat.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.quaromex.klib.app.AppManager
import com.quaromex.klib.extension.goto
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.databinding.FragmentChatBinding
import com.dratetia.mall.mvvm.viewmodel.ChatViewModel
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.chat.ChatInfoActivity
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.util.ImManager

import log.Logger

import io.rong.imkit.IMCenter
import io.rong.imkit.MessageInterceptor
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.userinfo.model.GroupUserInfo
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Group
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import io.rong.message.ImageMessage

import com.dratetia.mall.mvvm.repository.UserRepository

class ChatFragment : BaseFragment<FragmentChatBinding>() {
    /**
     * Read once from the "ID" argument set by newInstance and may be null; the title, observer,
     * server calls and interceptor match all use this value.
     */
    private val mTargetId by lazy {
        arguments?.getString("ID")
    }
    /**
     * Once true it stays true: friendsCheck returns before asking the server again, and
     * loadFriendState only ever sets it to true.
     */
    private var isFriend = false
    /**
     * Messages sent to a non-friend, kept as the largest of the cached, server and in-memory
     * counts.
     */
    private var chatCount = 0
    /**
     * Whether the peer has replied, taken from the server check; with isFriend it ends polling and
     * lifts the send limit.
     */
    private var reply = false
    /**
     * Built in initView and nulled in onDestroy, so a server reply arriving after destruction
     * posts nothing.
     */
    private var handler: Handler? = null
    private val fragment by lazy {
        ChatMsgFragment()
    }

    @ViewModel
    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this)[UserViewModel::class.java]
    }

    @ViewModel
    private val viewModel: ChatViewModel by lazy {
        ViewModelProvider(this)[ChatViewModel::class.java]
    }

    private var firstResume = true
    /**
     * Each run calls friendsCheck(true), which may post this runnable again, so the one-second
     * loop lasts only as long as that check keeps rescheduling it.
     */
    private val syncRunnable = Runnable {
        runSync()
    }

    private fun runSync() {
        // When logged out nothing is reposted, so polling stops.
        if (UserRepository.isLogin()) {//登录后才去同步
            friendsCheck(true)
        }
    }

    private fun onBackClick(view: View) {
        if (!fragment.onBackPressed()) {//自身处理返回事件
            // When MainActivity is not in the stack it is opened first, so finishing this screen
            // leaves the user inside the app.
            if (!AppManager.contains(MainActivity::class.java)) {
                context?.goto(MainActivity::class.java)
            }
            requireActivity().finish()
        }
    }

    private val userDataObserver = object : RongUserInfoManager.UserDataObserver {
        override fun onUserUpdate(newUserInfo: UserInfo) {
            // Only updates for this chat's peer count; the title is set through runOnUiThread
            // because it touches views.
            if (TextUtils.equals(mTargetId, newUserInfo.userId)) {
                requireActivity().runOnUiThread {
                    updateTitle()
                }
            }
        }

        override fun onGroupUpdate(newGroupInfo: Group) {
            if (TextUtils.equals(mTargetId, newGroupInfo.id)) {
                requireActivity().runOnUiThread {
                    updateTitle()
                }
            }
        }

        override fun onGroupUserInfoUpdate(groupUserInfo: GroupUserInfo) {
        }
    }

    private fun onMoreClick(view: View) {
        ChatInfoActivity.start(requireActivity(), mTargetId)
    }

    private var messageInterceptor: MessageInterceptor? = null

    companion object {
        /**
         * Shared by all instances and holds the interceptor registered last, so destroying an
         * older fragment never clears a newer one's interceptor.
         */
        private var activeInterceptor: MessageInterceptor? = null

        fun newInstance(targetId: String? = null): ChatFragment {
            return ChatFragment().apply {
                arguments = Bundle().apply {
                    putString("ID", targetId)
                }
            }
        }
    }

    private fun registerUserDataObserver() {
        // Added only for a non-empty id; onDestroy checks the same condition so adding and
        // removing stay paired.
        mTargetId?.takeIf {
            !it.isNullOrEmpty()
        }?.let {
            RongUserInfoManager.getInstance().addUserDataObserver(userDataObserver)
        }
    }

    private fun uploadChatState() {
        viewModel.saveFriendCheck(mTargetId, isFriend, chatCount)
    }

    /**
     * For a non-friend the count rises by one, is saved, then passed to increaseChatCount; from 6
     * upward the method returns, so the count stops at 6.
     */
    fun increaseSendCount(){
        if (!isFriend){
            if (chatCount > 5) return
            chatCount += 1
            uploadChatState()
            viewModel.increaseChatCount(mTargetId)
        }
    }

    private fun updateTitle() {
        val info = RongUserInfoManager.getInstance().getUserInfo(mTargetId)
        // With no cached user info the title is cleared rather than left stale.
        if (info == null) {
            mViewBinding.tvTitle.text = ""
        } else {
            mViewBinding.tvTitle.text = info.name
        }
    }

    override fun initView() {
        super.initView()
        // Made before friendsCheck, so the first polling post has a handler to use.
        handler = Handler(Looper.getMainLooper())
        // The cache is read first, so a cached friendship makes friendsCheck return without a
        // request.
        loadFriendState(true)
        friendsCheck(true)
        mViewBinding.apply {
            ivBack.setOnClickListener(::onBackClick)
            ivMore.setOnClickListener(::onMoreClick)
        }
        updateTitle()
        addMsgFragment()
        loadChatData()
        registerMessageInterceptor()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacks(syncRunnable)
        handler = null
        // The identity check clears the global interceptor only if it is still this fragment's
        // own.
        if (messageInterceptor != null && activeInterceptor === messageInterceptor) {
            IMCenter.getInstance().setMessageInterceptor(null)
            activeInterceptor = null
        }
        messageInterceptor = null
        mTargetId?.takeIf {
            !it.isNullOrEmpty()
        }?.let {
            RongUserInfoManager.getInstance().removeUserDataObserver(userDataObserver)
        }
    }

    override fun onResume() {
        super.onResume()
        // Later resumes reload the cache and query once with isRun false, which never starts a
        // second polling loop.
        if (firstResume) {//第一次进入onResume时跳过不处理
            firstResume = false
        } else {
            loadFriendState(false)
            friendsCheck(false)
        }
    }

    private fun friendsCheck(isRun: Boolean) {
        // Skips the request once friendship is known or the host activity is going away.
        if (requireActivity().isFinishing || requireActivity().isDestroyed || isFriend) {
            return
        }
        viewModel.checkFriend(mTargetId) { bean ->
            bean?.apply {//更新本地缓存的状态
                this@ChatFragment.reply = this.reply ?: false
                this@ChatFragment.isFriend = this.beenFri == true
                val beenCount = this.chatCount ?: 0
                if (this@ChatFragment.chatCount < beenCount) {//服务器次数更大时，同步其次数
                    this@ChatFragment.chatCount = beenCount
                }
                // Saves the merged state so the next loadFriendState starts from it.
                uploadChatState()
            }
            //接口返回后，未成为好友的需要去再次请求，以拿到最新状态数据
            if (isRun) {
                // Example: the server reports beenFri false and reply false, so the check repeats
                // after one second; reply true stops the loop even without friendship.
                if (!isFriend && !reply) {//好友关系未建立且没有回复时，一直处于等待状态
                    Logger.log("准备等待1秒同步")
                    handler?.postDelayed(syncRunnable, 1000L)//1秒同步一次
                } else {
                    Logger.log("停止同步")
                    handler?.removeCallbacks(syncRunnable)
                }
            }
        }
    }

    private fun addMsgFragment() {
        registerUserDataObserver()
        childFragmentManager
            .beginTransaction()
            .replace(R.id.flContent, fragment)
            .commit()
    }

    private fun loadFriendState(needRequest: Boolean) {
        // Null when there is no cached record for this peer, leaving the fields as they are.
        viewModel.getFriendCheck(mTargetId)?.let { bean ->
            val localChatCount = bean.sendCount
            // Example: cached sendCount 4 with chatCount 2 gives 4; cached 1 with chatCount 3
            // keeps 3.
            if (localChatCount.toInt() > chatCount) {//取较大数
                chatCount = localChatCount.toInt()
            }
            //本地数据正式成为好友后，后续可以不用询问了
            val localBeenFriend = bean.beFriend
            if (localBeenFriend) {
                isFriend = true
            }
        }
    }

    fun onBackPressed(): Boolean{
        return fragment.onBackPressed()
    }

    private fun loadChatData() {
        viewModel.loadChatData(mTargetId)
    }


    /**
     * 注册消息拦截器
     */
    private fun registerMessageInterceptor(){
        val interceptor = object : MessageInterceptor{
            override fun interceptReceivedMessage(
                message: Message?,
                left: Int,
                hasPackage: Boolean,
                offline: Boolean
            ): Boolean {
                return false
            }

            override fun interceptOnSendMessage(msg: Message?): Boolean {
                msg?.apply {
                    // Only private messages to this chat's peer are counted or limited; all others
                    // pass.
                    if (conversationType == Conversation.ConversationType.PRIVATE && TextUtils.equals(targetId, mTargetId)){
                        //如果没有成为好友，已发送至少3条，且没有被回复
                        if (!isFriend && chatCount >= 3 && !reply) {
                            // Example: a non-friend with no reply sends three messages, each
                            // raising the count to 1, 2, 3; the fourth finds chatCount at 3 and is
                            // stopped here.
                            try {
                                //非图片消息时插入一条发送失败的消息
                                val content = msg.content as ImageMessage
                            }catch (e: Exception){
                                // The cast throws for non-image content, and this catch then
                                // inserts a local copy marked FAILED; image messages are stopped
                                // without one.
                                IMCenter.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, mTargetId,
                                    Message.SentStatus.FAILED, msg.content, System.currentTimeMillis(), null)
                            }
                            ImManager.getInstance().sendMax(Conversation.ConversationType.PRIVATE, msg?.targetId)
                            // Returning true stops the send.
                            return true
                        }
                        // An allowed send is counted, and the count is persisted.
                        increaseSendCount()
                        return false
                    }else{
                        return false
                    }
                }
                return false
            }

            override fun interceptOnSentMessage(message: Message?): Boolean {
                return false
            }

            override fun interceptOnInsertIncomingMessage(
                type: Conversation.ConversationType?,
                targetId: String?,
                senderId: String?,
                status: Message.ReceivedStatus?,
                content: MessageContent?,
                sentTime: Long
            ): Boolean {
                return false
            }

            override fun interceptOnInsertOutgoingMessage(
                type: Conversation.ConversationType?,
                targetId: String?,
                status: Message.SentStatus?,
                content: MessageContent?,
                sentTime: Long
            ): Boolean {
                return false
            }

            override fun interceptOnInsertOutgoingMessage(
                type: Conversation.ConversationType?,
                targetId: String?,
                status: Message.SentStatus?,
                content: MessageContent?,
                sentTime: Long,
                callback: RongIMClient.ResultCallback<Message>?
            ): Boolean {
                // This overload keeps the interface's default behaviour.
                return super.interceptOnInsertOutgoingMessage(type, targetId, status, content, sentTime, callback)
            }
        }
        messageInterceptor = interceptor
        activeInterceptor = interceptor
        // The setter keeps one interceptor, so registering here replaces any earlier chat screen's
        // interceptor.
        IMCenter.getInstance().setMessageInterceptor(interceptor)
    }
}

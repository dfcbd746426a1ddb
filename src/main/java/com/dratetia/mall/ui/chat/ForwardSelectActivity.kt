/*
 * Lets the user pick one or more private or group conversations as forward targets and hands them
 * to ForwardManager. Conversations are fetched page by page through the three-argument
 * getConversationList, which records the last item's sentTime. The page is then filtered and given
 * titles and portraits from the group or user info cached by RongUserInfoManager, and it replaces
 * the shown list. The activity registers as a UserDataObserver in initView and unregisters in
 * onDestroy, so group and user updates patch titles and portraits in place. Tapping rows toggles
 * them in the adapter's selected set, and the confirm button is enabled while that set is
 * non-empty.
 */
package com.dratetia.mall.ui.chat

import android.text.TextUtils
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityForwardSelectBinding
import com.dratetia.mall.ui.chat.adapter.ForwardSelectAdapter
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import io.rong.imkit.feature.forward.ForwardManager
import io.rong.imkit.feature.forward.IHistoryDataResultCallback
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.userinfo.model.GroupUserInfo
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Group
import io.rong.imlib.model.UserInfo
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 转发选择
 */
class ForwardSelectActivity : BaseActivity<ActivityForwardSelectBinding>(),
    RongUserInfoManager.UserDataObserver {

    private val conversationTypes = arrayOf(Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP)
    private val conversations: MutableList<Conversation> = mutableListOf()
    private val adapter:ForwardSelectAdapter by lazy { ForwardSelectAdapter(this,conversations) }
    /**
     * Number of conversations asked for in each page request.
     */
    private val pageSize = 100
    /**
     * Paging cursor: the sentTime of the last conversation in the latest non-empty page. It starts
     * at 0 and is only read when isLoadMore is true.
     */
    private var lastSentTime: Long = 0

    /**
     * Fetches one page and rebuilds the shown list from it. The refresh spinner is stopped on both
     * success and error.
     */
    fun getConversationList(isLoadMore: Boolean) {
        getConversationList(conversationTypes, object : IHistoryDataResultCallback<List<Conversation>> {
            override fun onResult(list: List<Conversation>?) {
                // The same rule as in the search screen: only GROUP conversations whose targetId
                // starts with "MC" are removed.
                val listFiltered = list?.filter { !(it.targetId.startsWith("MC") && it.conversationType == Conversation.ConversationType.GROUP) }
                // A null or empty page leaves the current list untouched and only stops the
                // spinner.
                if (!listFiltered.isNullOrEmpty()) {
                    for (conversation in listFiltered) {
                        // With the types requested here, GROUP conversations take this branch, and
                        // PRIVATE ones take the user-info branch below.
                        if (conversation.conversationType != Conversation.ConversationType.PRIVATE &&
                            conversation.conversationType != Conversation.ConversationType.ENCRYPTED) {
                            val groupInfo = RongUserInfoManager.getInstance()
                                .getGroupInfo(conversation.targetId)
                            //更新群组数据到会话中
                            if (groupInfo != null) {
                                // The cached info can be null when it is not loaded yet. The title
                                // then stays as the SDK returned it until onGroupUpdate or
                                // onUserUpdate fills it.
                                conversation.conversationTitle = groupInfo.getName()
                                conversation.portraitUrl = groupInfo.getPortraitUri()?.toString()
                            }
                        } else {
                            val userInfo = RongUserInfoManager.getInstance()
                                .getUserInfo(conversation.targetId)
                            //更新用户数据到会话中
                            if (userInfo != null) {
                                conversation.conversationTitle = RongUserInfoManager.getInstance().getUserDisplayName(userInfo)
                                conversation.portraitUrl = userInfo.portraitUri?.toString()
                            }
                        }
                    }
                    // The list is replaced rather than appended, so it always holds only the page
                    // just fetched.
                    conversations.clear()
                    conversations.addAll(listFiltered)
                    adapter.notifyDataSetChanged()
                }

                mViewBinding.rcRefresh.isRefreshing = false
            }

            override fun onError() {
                mViewBinding.rcRefresh.isRefreshing = false
            }
        }, isLoadMore)
    }

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            titleBar.apply {
                ivBack.setOnClickListener {
                    onBackPressedDispatcher.onBackPressed()
                }
                tvTitle.text = getString(R.string.forward_select_title)
                llContainer.setBackgroundColor(resources.getColor(R.color.windowBackground))
                btnConfirm.apply {
                    // Starts disabled because nothing is selected when the screen opens.
                    disable()
                    setOnClickListener {
                        // Passes the adapter's selected conversations as the forward targets.
                        ForwardManager.setForwardMessageResult(this@ForwardSelectActivity,adapter.selected)
                    }
                }
            }

            rcRefresh.apply {
                setColorSchemeResources(R.color.refresh_progress)
                setProgressBackgroundColorSchemeResource(R.color.refresh_progress_bg)
                setOnRefreshListener {
                    // Pull-to-refresh passes isLoadMore = false, so it fetches from the start.
                    getConversationList(false)
                }

                // Toggles the tapped conversation in the selection. Selecting two rows and then
                // deselecting one keeps confirm enabled; deselecting both disables it.
                adapter.setOnItemClickListener { _, _, pos ->
                    val conversation = conversations[pos]
                    if (adapter.selected.contains(conversation)){
                        adapter.selected.remove(conversation)
                    }else{
                        adapter.selected.add(conversation)
                    }

                    if (adapter.selected.size > 0){
                        mViewBinding.titleBar.btnConfirm.enable()
                    }else{
                        mViewBinding.titleBar.btnConfirm.disable()
                    }

                    adapter.notifyDataSetChanged()
                }
            }

            rcList.addItemDecoration(LinearItemDecoration.Builder(this@ForwardSelectActivity)
                .setDividerHeight(AutoSizeUtils.pt2px(this@ForwardSelectActivity,1f))
                .setDividerColor(R.color.windowBackground)
                .build())
            rcList.adapter = adapter
            RongUserInfoManager.getInstance().addUserDataObserver(this@ForwardSelectActivity)
            getConversationList(false)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in initView, so the manager stops calling back into this
        // activity after it is destroyed.
        RongUserInfoManager.getInstance().removeUserDataObserver(this)
    }

    /**
     * Matches by targetId only, whatever the conversation type. A null name keeps the current
     * title, but the portrait is always overwritten, even with null when the group has none.
     */
    override fun onGroupUpdate(group: Group?) {
        group?.let { group ->
            val conversation = conversations.firstOrNull() { TextUtils.equals(group.id, it.targetId) }
            if (conversation != null) {
                if (null != group.name) {
                    conversation.conversationTitle = group.name
                }
                conversation.portraitUrl = group.portraitUri?.toString()
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Only PRIVATE conversations match here. The title comes from the manager's display name, and
     * it is only replaced when the user has a name.
     */
    override fun onUserUpdate(info: UserInfo?) {
        info?.let { userInfo ->
            val conversation = conversations.firstOrNull {
                it.conversationType == Conversation.ConversationType.PRIVATE && userInfo.userId == it.targetId
            }
            if (conversation != null) {
                if (null != userInfo.name) {
                    conversation.conversationTitle = RongUserInfoManager.getInstance().getUserDisplayName(userInfo)
                }
                conversation.portraitUrl = userInfo.portraitUri?.toString()
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Updates to group member info are ignored on this screen.
     */
    override fun onGroupUserInfoUpdate(info: GroupUserInfo?) {

    }

    fun getConversationList(conversationTypes: Array<Conversation.ConversationType>, callback: IHistoryDataResultCallback<List<Conversation>>?, isLoadMore: Boolean) {
        // isLoadMore false sends 0 and gets the first page. True continues from lastSentTime, so
        // if the last page ended with sentTime 5000, the next request starts at 5000.
        val time = if (isLoadMore) lastSentTime else 0L
        //分页获取会话列表，加载更多时从上一页最后一条会话的时间开始
        RongIMClient.getInstance().getConversationListByPage(object : RongIMClient.ResultCallback<List<Conversation>>() {
            override fun onSuccess(conversations: List<Conversation>?) {
                // Results that arrive after the activity starts finishing are dropped, so the
                // callback never touches views that are closing.
                if (isFinishing) {
                    return
                }
                callback?.let {
                    // An empty page leaves lastSentTime unchanged, so a later load-more call asks
                    // from the same point again.
                    if (!conversations.isNullOrEmpty()) {
                        val `object` = conversations[conversations.size - 1]
                        lastSentTime = `object`.sentTime
                    }
                    it.onResult(conversations)
                }
            }

            override fun onError(e: RongIMClient.ErrorCode) {
                callback?.onError()
            }
        }, time, pageSize, *conversationTypes)
    }
}

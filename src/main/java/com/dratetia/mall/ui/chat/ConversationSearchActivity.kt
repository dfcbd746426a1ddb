/*
 * Searches the user's private and group conversations for the text in the search box and lists the
 * matches. Each edit to the field, and each IME search action, starts a Rong IM search. Its
 * success callback refills searchResults, which the adapter shows, and passes the matches to
 * postResults. postResults asks the view model for user info once per targetId. Tapping a row
 * opens that conversation's chat through ImManager.
 */
package com.dratetia.mall.ui.chat

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.extension.hideKeyboard
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityConversationSearchBinding
import com.dratetia.mall.mvvm.viewmodel.ChatViewModel
import com.dratetia.mall.ui.chat.adapter.ConversationSearchAdapter
import com.dratetia.mall.util.ImManager
import log.Logger
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.SearchConversationResult

/**
 * 会话搜索
 */
class ConversationSearchActivity : BaseActivity<ActivityConversationSearchBinding>() {

    /**
     * The adapter is built over this same list, and the click listener reads it, so it is changed
     * in place with clear and add and never reassigned.
     */
    private val searchResults = mutableListOf<SearchConversationResult>()

    //已请求过数据的会话 targetId 集合，避免重复拉取
    private val targetIds: MutableList<String> by lazy { mutableListOf() }

    private val adapter: ConversationSearchAdapter by lazy { ConversationSearchAdapter(this,searchResults) }

    @ViewModel
    private val viewModel: ChatViewModel by lazy { ViewModelProvider(this).get(ChatViewModel::class.java) }

    /**
     * Bound to the main looper, so the blocks posted by postResults run on the UI thread.
     */
    var handler = Handler(Looper.getMainLooper())

    private fun search(){
        val keyword = mViewBinding.etSearch.text.toString()
        val types = arrayOf(
            Conversation.ConversationType.PRIVATE,
            Conversation.ConversationType.GROUP
        )
        // Only messages with these object names are matched by the search; other message kinds
        // never produce a result.
        val objectNames = arrayOf(
            "RC:TxtMsg",
            "RC:ImgTextMsg",
            "RC:FileMsg"
        )
        Logger.info("开始搜索${keyword}")
        //搜索会话
        RongIMClient.getInstance().searchConversations(keyword, types, objectNames, object : RongIMClient.ResultCallback<List<SearchConversationResult>>(){
            override fun onSuccess(list: List<SearchConversationResult>?) {
                //搜索结果通知给UI
                searchResults.clear()
                // Only GROUP conversations whose targetId starts with "MC" are dropped, and
                // PRIVATE ones with that prefix are kept. For example, GROUP "MC12" is removed but
                // PRIVATE "MC12" stays.
                val filtered = list?.filter { !(it.conversation.targetId.startsWith("MC") && it.conversation.conversationType == Conversation.ConversationType.GROUP) }
                // When the SDK returns null, searchResults stays empty after the clear above, and
                // the notify below empties the list on screen.
                filtered?.let {
                    searchResults += it
                    postResults(it)
                }
                adapter.notifyDataSetChanged()
            }

            // Errors are only logged, so the results of the previous search stay on screen.
            override fun onError(errorCode: RongIMClient.ErrorCode) {
                Logger.error("搜索结果失败:${errorCode.message}")
            }
        })
    }

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    search()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

            etSearch.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Searches on every edit, including when the field is emptied, so the results
                // follow the typing without pressing the search key.
                override fun afterTextChanged(s: Editable?) {
                    search()
                }

            })

            tvCancel.setOnClickListener {
                finish()
            }
            // pos indexes searchResults directly, which matches the rows because the adapter was
            // built over this same list.
            adapter.setOnItemClickListener { _, _, pos ->
                ImManager.getInstance().startChat(this@ConversationSearchActivity,searchResults[pos].conversation.targetId,searchResults[pos].conversation.conversationType)
            }
            rvList.adapter = adapter
            etSearch.requestFocus()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewBinding.etSearch.hideKeyboard()
        targetIds.clear()
    }


    private fun postResults(list:List<SearchConversationResult>){
        handler.post {
            list.forEach { item ->
                val targetId = item.conversation.targetId
                // A targetId is requested only the first time it appears in this activity. If both
                // "a" and "ab" match conversation X, X is requested once.
                if (!targetIds.contains(targetId)){
                    targetIds.add(targetId)
                    viewModel.requestUserInfo(targetId)
                }
            }
        }
    }

}

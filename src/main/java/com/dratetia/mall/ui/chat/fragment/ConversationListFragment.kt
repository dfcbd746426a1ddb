/*
 * Builds the conversation list screen: a title bar with back, search and friends buttons, and a
 * ConversationListMsgFragment child that draws the conversations. It installs a process-wide
 * RongIM ConversationListBehaviorListener that routes taps, offers pin, unpin and remove on long
 * press, and opens chats from portraits. onDestroy clears that listener. Pin changes and removals
 * go through IMCenter. reloadList lets the host refresh the child once initView has created it.
 */
package com.dratetia.mall.ui.chat.fragment

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast
import com.dratetia.mall.ui.dialog.chat.ChatOptionDialog
import com.quaromex.klib.extension.goto
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.databinding.FragmentConversationBinding
import com.dratetia.mall.ui.chat.ConversationSearchActivity
import com.dratetia.mall.ui.chat.MyFriendActivity
import com.dratetia.mall.ui.go.MainGoActivity
import com.dratetia.mall.util.ImManager
import log.Logger
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.config.ConversationListBehaviorListener
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.conversationlist.model.GatheredConversation
import io.rong.imkit.utils.RouteUtils
import io.rong.imkit.utils.ToastUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import me.jessyan.autosize.utils.AutoSizeUtils

class ConversationListFragment : BaseFragment<FragmentConversationBinding>() {
    /**
     * Null until initView creates it; the safe call in reloadList makes earlier calls do nothing.
     */
    private var msgFragment: ConversationListMsgFragment? = null

    /**
     * Requires the host to be MainGoActivity; the cast throws in any other activity.
     */
    private fun onBackClick(v: View) {
        (requireActivity() as MainGoActivity).onBackPressed()
    }

    private fun onSearchClick(v: View) {
        context?.goto(ConversationSearchActivity::class.java)
    }

    private fun onFriendClick(v: View) {
        context?.goto(MyFriendActivity::class.java)
    }

    /**
     * Errors from the child reload are logged only and never reach the caller.
     */
    fun reloadList() {
        try {
            msgFragment?.reloadConversations()
        } catch (e: Exception) {
            Logger.d(e.message)
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.ivBack.setOnClickListener {
            onBackClick(it)
        }
        mViewBinding.titleBar.llContainer.setBackgroundColor(resources.getColor(R.color.windowBackground))
        mViewBinding.rlSearch.setOnClickListener {
            onSearchClick(it)
        }
        mViewBinding.titleBar.ivMore.setImageResource(R.drawable.ic_myfriend)
        // The friends icon is sized to 28pt square, converted to pixels for this screen.
        mViewBinding.titleBar.ivMore.layoutParams.width = AutoSizeUtils.pt2px(requireContext(), 28f)
        mViewBinding.titleBar.ivMore.layoutParams.height =
            AutoSizeUtils.pt2px(requireContext(), 28f)
        mViewBinding.titleBar.ivMore.setOnClickListener {
            onFriendClick(it)
        }
        mViewBinding.titleBar.tvTitle.text = getString(R.string.conversation_title)
        // Set before the child list is attached, so its first taps already go through this
        // listener.
        setConversationListBehaviorListener()

        msgFragment = ConversationListMsgFragment()
        childFragmentManager.beginTransaction()
            .replace(R.id.flContent, msgFragment!!)
            .commit()

    }

    override fun onDestroy() {
        // The listener is static and its anonymous object holds this fragment, so it is cleared
        // before destruction to stop callbacks into a dead fragment.
        RongIM.setConversationListBehaviorListener(null)
        super.onDestroy()
    }

    /**
     * Toggles pinning by passing the opposite of the current state, e.g. isTop true sends false.
     * title is the chosen menu label, shown as a toast on success.
     */
    private fun setConversationToTop(
        uiConversation: BaseUiConversation,
        title: String?
    ) {
        IMCenter.getInstance().setConversationToTop(
            uiConversation.conversationIdentifier, !uiConversation.mCore.isTop, false,
            object : RongIMClient.ResultCallback<Boolean?>() {
                override fun onSuccess(aBoolean: Boolean?) {
                    // The fragment may be detached or its activity closing when the result
                    // arrives; then nothing is shown.
                    val activity: Activity = this@ConversationListFragment.activity ?: return
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        ToastUtils.show(activity, title, Toast.LENGTH_SHORT)
                    }
                }

                // Failures are ignored, so no toast appears and the pin state stays as it was.
                override fun onError(e: RongIMClient.ErrorCode) {}
            })
    }

    fun setConversationListBehaviorListener() {
        RongIM.setConversationListBehaviorListener(object : ConversationListBehaviorListener {
            override fun onConversationClick(
                context: Context?,
                view: View?,
                uiConversation: BaseUiConversation?
            ): Boolean {
                // Gathered entries open a sub-list by gathered type and title; others open the
                // conversation itself. Returning true marks the tap as handled even when mCore is
                // null.
                if (uiConversation?.mCore != null) {
                    if (uiConversation is GatheredConversation) {
                        RouteUtils.routeToSubConversationListActivity(
                            requireContext(),
                            uiConversation.mGatheredType,
                            uiConversation.mCore.conversationTitle
                        )
                    } else {
                        RouteUtils.routeToConversationActivity(
                            requireContext(),
                            uiConversation.conversationIdentifier
                        )
                    }
                }
                return true
            }

            override fun onConversationLongClick(
                context: Context?,
                view: View?,
                baseUiConversation: BaseUiConversation?
            ): Boolean {
                // Labels come from the kit's string resources, and the dialog callback finds the
                // choice by comparing these same strings.
                val items: MutableList<String> =
                    ArrayList()
                val removeItem =
                    requireContext().resources
                        .getString(io.rong.imkit.R.string.rc_conversation_list_dialog_remove)
                val setTopItem =
                    requireContext().resources
                        .getString(io.rong.imkit.R.string.rc_conversation_list_dialog_set_top)
                val cancelTopItem =
                    requireContext().resources
                        .getString(io.rong.imkit.R.string.rc_conversation_list_dialog_cancel_top)
                // Gathered entries get only remove; others get pin or unpin first, e.g. a pinned
                // chat gives [cancel top, remove].
                if (baseUiConversation !is GatheredConversation) {
                    val isTop = baseUiConversation?.mCore?.isTop ?: false
                    if (isTop) {
                        items.add(cancelTopItem)
                    } else {
                        items.add(setTopItem)
                    }
                }
                items.add(removeItem)
                // The chosen index is mapped back by label text; pin and unpin share one toggle
                // path.
                ChatOptionDialog(requireActivity(), items) { index: Int ->
                    if (items[index] == setTopItem || items[index] == cancelTopItem) {
                        setConversationToTop(baseUiConversation!!, items[index])
                    } else if (items[index] == removeItem) {
                        // The null callback means the result of the removal is not reported here.
                        IMCenter.getInstance().removeConversation(
                            baseUiConversation!!.mCore.conversationType,
                            baseUiConversation.mCore.targetId,
                            null
                        )
                    }
                }.show()
                return true
            }

            override fun onConversationPortraitClick(
                context: Context?,
                conversationType: Conversation.ConversationType?,
                targetId: String?
            ): Boolean {
                // A portrait tap opens a chat through ImManager with the tapped target id and
                // type.
                ImManager.getInstance().startChat(requireContext(), targetId, conversationType)
                return true
            }

            override fun onConversationPortraitLongClick(
                context: Context?,
                conversationType: Conversation.ConversationType?,
                targetId: String?
            ): Boolean {
                // Returning false leaves a long press on a portrait to the kit's default handling.
                return false
            }
        })
    }
}

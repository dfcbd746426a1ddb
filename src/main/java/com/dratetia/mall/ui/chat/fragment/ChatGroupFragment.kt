/*
 * Hosts a group chat screen by embedding a ChatMsgFragment in flContent and adding a title with
 * back, quit-group and web-info buttons. When the chat ID is non-empty, initView registers a
 * user-data observer so that group updates refresh the title, and onDestroy removes it under the
 * same check. ChatViewModel loads the group's info and settings and carries out the quit request.
 * After a successful quit, the group is reported to ImManager and the activity finishes.
 */
package com.dratetia.mall.ui.chat.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.extension.goto
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.databinding.FragmentChatGroupBinding
import com.dratetia.mall.mvvm.viewmodel.ChatViewModel
import com.dratetia.mall.ui.common.CommonWebAdInfoActivity
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.util.ImManager
import com.dratetia.mall.ui.dialog.common.CommonGoDialog
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.userinfo.model.GroupUserInfo
import io.rong.imlib.model.Group
import io.rong.imlib.model.UserInfo
import log.Logger

class ChatGroupFragment : BaseFragment<FragmentChatGroupBinding>() {
    /**
     * Read lazily from the arguments that newInstance fills in, so it is null when the fragment is
     * built without them.
     */
    private val chatID by lazy { arguments?.getString("") }

    companion object {
        fun newInstance(chatId: String? = null): ChatGroupFragment {
            val args = Bundle()
            args.putString("", chatId)
            val fragment = ChatGroupFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * A single lazy instance, so that the transaction and every back-press delegation refer to the
     * same child.
     */
    private val fragment by lazy { ChatMsgFragment() }

    override fun initView() {
        super.initView()
        registerObserver()
        mViewBinding.ivBack.setOnClickListener {
            // The child gets the first chance to consume back. Only when it returns false does the
            // screen close, starting MainActivity first when none is open.
            if (!fragment.onBackPressed()) {
                if (!AppManager.contains(MainActivity::class.java)) {
                    context?.goto(MainActivity::class.java)
                }
                requireActivity().finish()
            }
        }
        updateTitle()
        mViewBinding.ivOut.setOnClickListener {
            onOut()
        }
        mViewBinding.ivGb.setOnClickListener {
            openWebAdInfo()
        }
        showChatFragment()
        bindData()
        viewModel.loadGroupInfo(chatID)
        viewModel.loadGroupSetting(chatID)
    }

    private fun showChatFragment() {
        childFragmentManager.beginTransaction()
            .replace(R.id.flContent, fragment)
            .commit()
    }

    private fun registerObserver() {
        // The removal in onDestroy uses the same check, so the observer is only removed when it
        // was added.
        if (!TextUtils.isEmpty(chatID)) {
            RongUserInfoManager.getInstance().addUserDataObserver(userDataObserver)
        }
    }

    private fun openWebAdInfo() {
        CommonWebAdInfoActivity.start(
            requireActivity(),
            23,
            title = ""
        )
    }

    val userDataObserver = object : RongUserInfoManager.UserDataObserver {
        override fun onUserUpdate(userInfo: UserInfo) {
        }

        override fun onGroupUpdate(groupInfo: Group) {
            // Updates for other groups are ignored, and the title change is posted to the UI
            // thread because it touches views.
            if (TextUtils.equals(chatID, groupInfo.id)) {
                requireActivity().runOnUiThread {
                    updateTitle()
                }
            }
        }

        override fun onGroupUserInfoUpdate(groupUserInfo: GroupUserInfo) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.setChatPageShowing(false)
        if (!TextUtils.isEmpty(chatID)) {
            RongUserInfoManager.getInstance().removeUserDataObserver(userDataObserver)
        }
    }

    private fun bindData() {
    }

    @get:ViewModel
    private val viewModel by lazy { ViewModelProvider(this).get(ChatViewModel::class.java) }
    private fun onOut() {
        CommonGoDialog(
            requireActivity(),
            "是否确认退出频道？",
            "退出频道之后，将无法接收到频道聊天信息内容，也无法查看历史聊天记录。"
        ) {
            // This callback runs only after quitGroup reports success. It then tells ImManager
            // about the group and closes the screen.
            viewModel.quitGroup(chatID) {
                Logger.log("退出群聊成功")
                ImManager.getInstance().groupOut(chatID)
                requireActivity().finish()
            }
        }.show()
    }

    fun updateTitle() {
        // When the group is not cached or has an empty name, the raw chat ID is shown instead.
        val groupInfo = RongUserInfoManager.getInstance().getGroupInfo(chatID)
        if (groupInfo != null && !TextUtils.isEmpty(groupInfo.name)) {
            mViewBinding.tvTitle.text = groupInfo.name
        } else {
            mViewBinding.tvTitle.text = chatID
        }
    }

    /**
     * Lets the host activity delegate back presses; true means the child consumed the press.
     */
    fun onBackPressed(): Boolean {
        return fragment.onBackPressed()
    }

}

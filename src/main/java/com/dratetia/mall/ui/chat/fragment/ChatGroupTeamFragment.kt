/*
 * Runs a group chat screen: a title that follows the group's name, a horizontal strip of team
 * members, an animated GIF and a child chat message fragment placed in flContent. The group id
 * comes from the "ID" argument written by newInstance and drives the title lookup, the member load
 * and the observer check. ChatViewModel loads members at start and again on every TeamChangeEvent,
 * and its LiveData refills the members list that the adapter draws. EventBus and the user-data
 * observer are registered in initView and released in onDestroy, so those pairs must stay matched.
 * Back presses go to the child chat fragment first.
 */
package com.dratetia.mall.ui.chat.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.extension.goto
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.partner.PartnerTeamBean
import com.dratetia.mall.databinding.FragmentChatGroupTeamBinding
import com.dratetia.mall.mvvm.viewmodel.ChatViewModel
import com.dratetia.mall.ui.chat.adapter.TeamMemberAdapter
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import com.dratetia.mall.event.chat.TeamChangeEvent
import log.Logger
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.userinfo.model.GroupUserInfo
import io.rong.imlib.model.Group
import io.rong.imlib.model.UserInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.ThreadMode

class ChatGroupTeamFragment : BaseFragment<FragmentChatGroupTeamBinding>() {
    /**
     * Null when the fragment was built without arguments or with a null id, since newInstance
     * always writes the key.
     */
    private val chatID by lazy {
        arguments?.getString("ID")
    }
    /**
     * The title bar back button and onBackPressed both ask this instance, so it must be the same
     * object that initChatFragment attaches.
     */
    private val fragment by lazy {
        ChatMsgFragment()
    }

    @ViewModel
    private val viewModel by lazy {
        ViewModelProvider(this).get(ChatViewModel::class.java)
    }
    /**
     * Shared with the adapter; only the LiveData observer changes it, clearing it and then
     * refilling it so the strip shows only the latest response.
     */
    private val members = mutableListOf<PartnerTeamBean>()
    private val adapter by lazy {
        TeamMemberAdapter(requireActivity(), members)
    }

    override fun initView() {
        // Paired with unregister in onDestroy; EventBus throws if the same subscriber registers
        // twice, so this must run once per instance.
        EventBus.getDefault().register(this)
        super.initView()
        registerUserDataObserver()
        mViewBinding.titleBar.setBackClick {
            // The child fragment may consume back first; only if it declines does the screen
            // close, opening MainActivity first when AppManager does not report it.
            if (!fragment.onBackPressed()) {
                if (!AppManager.contains(MainActivity::class.java)) {
                    context?.goto(MainActivity::class.java)
                }
                requireActivity().finish()
            }

        }
        mViewBinding.titleBar.transparentBg()

        mViewBinding.rvList.itemAnimator = null
        // Adds a 10pt gap between horizontal items, converted to pixels, with none after the last
        // item.
        mViewBinding.rvList.addItemDecoration(
            LinearItemDecoration.Builder(requireContext())
                .setOrientation(RecyclerView.HORIZONTAL)
                .setDividerHeight(AutoSizeUtils.pt2px(requireContext(), 10f))
                .isShowLastDivider(false)
                .build()
        )
        mViewBinding.rvList.adapter = adapter

        Glide.with(requireContext())
            .asGif()
            .load(R.drawable.gif_partner_team)
            .into(mViewBinding.ivPartner)

        updateTitle()
        initChatFragment()
        // Each emission replaces the whole list; with no diff computed, the adapter is told
        // everything changed.
        viewModel.getTeamMembersLiveData().observe(this) { response ->
            members.clear()
            members.addAll(response)
            adapter.notifyDataSetChanged()
        }
        viewModel.loadTeamMembers(chatID)
    }

    private fun initChatFragment() {
        childFragmentManager.beginTransaction()
            .replace(R.id.flContent, fragment)
            .commit()
    }

    private fun registerUserDataObserver() {
        // Same emptiness check as in onDestroy, so an observer is removed only if it was added.
        if (!TextUtils.isEmpty(chatID)) {
            RongUserInfoManager.getInstance().addUserDataObserver(userDataObserver);
        }
    }

    /**
     * Prefers the group's known name and falls back to the raw id. For example, a null group or
     * empty name shows chatID, or an empty title when it is null. Exceptions are only logged,
     * leaving the previous title.
     */
    private fun updateTitle() {
        try {
            val groupInfo = RongUserInfoManager.getInstance().getGroupInfo(chatID)
            if (groupInfo != null && !TextUtils.isEmpty(groupInfo.name)) {
                mViewBinding.titleBar.setTitle(groupInfo.name)
                return
            }
            mViewBinding.titleBar.setTitle(chatID ?: "")

        } catch (e: Exception) {
            Logger.d(e.message)
        }
    }

    private val userDataObserver: RongUserInfoManager.UserDataObserver =
        object : RongUserInfoManager.UserDataObserver {
            override fun onUserUpdate(userInfo: UserInfo) {
            }

            override fun onGroupUpdate(group: Group) {
                // Refresh the title when this group's info changes
                if (TextUtils.equals(chatID, group.id)) {
                    // The callback may arrive off the main thread, so the title update is posted
                    // to the UI thread.
                    requireActivity().runOnUiThread {
                        updateTitle()
                    }
                }
            }

            override fun onGroupUserInfoUpdate(userInfo: GroupUserInfo) {
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.setActive(false)
        if (!TextUtils.isEmpty(chatID)) {
            RongUserInfoManager.getInstance().removeUserDataObserver(userDataObserver);
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread; any member change triggers a full reload rather than applying
     * the change itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventChat(event: TeamChangeEvent) {
        Logger.i("群聊 接收Event接收到人员变动监听")
        viewModel.loadTeamMembers(chatID)
    }

    companion object {
        /**
         * The id may be null; it is stored under the key that chatID reads.
         */
        fun newInstance(id: String? = null): ChatGroupTeamFragment {
            val bundle = Bundle()
            bundle.putString("ID", id)
            val fragment = ChatGroupTeamFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Lets the host activity forward back presses; true means the chat fragment handled it.
     */
    fun onBackPressed(): Boolean {
        return fragment.onBackPressed()
    }
}

/*
 * Acts as a shell for the chat channel screen: initView puts a new ChatChannelListFragment into
 * the flContent container through the child fragment manager, replacing anything already there.
 */
package com.dratetia.mall.ui.chat.fragment

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.databinding.FragmentChatChannelBinding
import com.dratetia.mall.mvvm.viewmodel.ChatViewModel

class ChatChannelFragment : BaseFragment<FragmentChatChannelBinding>() {

    @get:ViewModel
    val viewModel: ChatViewModel by lazy {
        ViewModelProvider(this).get(ChatViewModel::class.java)
    }

    /**
     * 显示频道列表
     */
    private fun showChannelList() {
        // Each call makes a new list fragment, and commit() runs the transaction later, not at
        // once.
        val fragment = ChatChannelListFragment()
        childFragmentManager.beginTransaction()
            .replace(R.id.flContent, fragment)
            .commit()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()

        showChannelList()
    }
}

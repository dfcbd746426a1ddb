/*
 * Hosts a simpler group chat screen: a ChatMsgFragment in flContent under a transparent title bar
 * whose title is set empty. A back tap on the title bar goes to the child first. Only if the child
 * does not handle it does the activity finish, starting MainActivity first when none is open. No
 * observers are registered and no group data is loaded.
 */
package com.dratetia.mall.ui.chat.fragment

import android.os.Bundle
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.extension.goto
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.databinding.FragmentChatGroupServiceBinding
import com.dratetia.mall.ui.main.MainActivity

class ChatGroupServiceFragment : BaseFragment<FragmentChatGroupServiceBinding>() {
    private val chatID by lazy { arguments?.getString("") }

    companion object {
        fun newInstance(chatId: String? = null): ChatGroupServiceFragment {
            val args = Bundle()
            args.putString("", chatId)
            val fragment = ChatGroupServiceFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val fragment by lazy { ChatMsgFragment() }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setBackClick {
            // A false result means the child left the press unhandled, so the screen itself
            // closes.
            if (!fragment.onBackPressed()) {
                if (!AppManager.contains(MainActivity::class.java)) {
                    context?.goto(MainActivity::class.java)
                }
                requireActivity().finish()
            }
        }
        mViewBinding.titleBar.transparentBg()
        mViewBinding.titleBar.setTitle("")
        showChatFragment()
    }

    private fun showChatFragment() {
        childFragmentManager.beginTransaction()
            .replace(R.id.flContent, fragment)
            .commit()
    }

    /**
     * The host activity calls this for the system back key; it defers to the same child as the
     * title bar does.
     */
    fun onBackPressed(): Boolean {
        return fragment.onBackPressed()
    }

}

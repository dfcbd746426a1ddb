/*
 * Shows the friend list as a FriendFragment in fl_content, under a title bar whose back icon goes
 * through the back-press dispatcher.
 */
package com.dratetia.mall.ui.chat

import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityMyFriendBinding
import com.dratetia.mall.ui.chat.fragment.FriendFragment

/**
 * 我的好友
 */
class MyFriendActivity : BaseActivity<ActivityMyFriendBinding>() {
    override fun initView() {
        super.initView()
        mViewBinding.titleBar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        mViewBinding.titleBar.tvTitle.text = getString(R.string.my_friend_title)
        // Using replace keeps only one fragment in fl_content.
        supportFragmentManager.beginTransaction().replace(R.id.fl_content,FriendFragment()).commit()
    }
}

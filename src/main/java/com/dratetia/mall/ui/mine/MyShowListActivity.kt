/*
 * Hosts MyShowListFragment under a title bar whose back button goes back.
 */
package com.dratetia.mall.ui.mine

import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityMyShowListBinding
import com.dratetia.mall.ui.show.MyShowListFragment

/**
 * 我的装备秀Show列表
 */
class MyShowListActivity : BaseActivity<ActivityMyShowListBinding>() {
    override fun initView() {
        super.initView()
        mViewBinding.titleBar.tvTitle.text = "装备秀Show"
        mViewBinding.titleBar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Calling replace instead of add puts exactly one fragment into flContent on each initView
        // call.
        supportFragmentManager.beginTransaction().replace(R.id.flContent, MyShowListFragment()).commit()
    }

}

/*
 * Shows the account-handling screen: the only set-up beyond the base class is a title bar with a
 * title from resources and a back button that calls onBackPressed.
 */
package com.dratetia.mall.ui.mallbiz

import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityMallBizAccountProcessBinding

/**
 * 账号办理
 */
class MallBizAccountProcessActivity : BaseActivity<ActivityMallBizAccountProcessBinding>() {

    override fun initView() {
        super.initView()
        val binding = mViewBinding
        binding.titleBar.setBackClick { onBackPressed() }
        binding.titleBar.setTitle(getString(R.string.mall_biz_account_process_title))
    }
}

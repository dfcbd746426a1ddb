/*
 * Hosts a MallShopListFragment, placed into fl_content whenever initView runs, which holds the
 * whole content of this page.
 */
package com.dratetia.mall.ui.mall

import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityMallShopListBinding
import com.dratetia.mall.ui.mall.fragment.MallShopListFragment

/**
 * 店铺列表页
 */
class MallShopListActivity: BaseActivity<ActivityMallShopListBinding>() {
    override fun initView() {
        super.initView()
        mViewBinding.apply {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_content, MallShopListFragment()).commit()
        }
    }
}

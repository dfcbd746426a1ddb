/*
 * Shows the goods-browsing screen: it sets the title bar text and back action, then places a
 * MallGoodsBrowseFragment into the fl_content container.
 */
package com.dratetia.mall.ui.mall

import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityMallBrowseBinding
import com.dratetia.mall.ui.mall.fragment.MallGoodsBrowseFragment

/**
 * 商品浏览
 */
class MallBrowseActivity : BaseActivity<ActivityMallBrowseBinding>() {
    override fun initView() {
        super.initView()
        mViewBinding.apply {
            titleBar.setTitle(getString(R.string.mall_browse_title))
            titleBar.setBackClick { onBackPressedDispatcher.onBackPressed() }
        }

        // The fragment is replaced rather than added, so fl_content holds this one fragment.
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, MallGoodsBrowseFragment())
            .commit()
    }
}

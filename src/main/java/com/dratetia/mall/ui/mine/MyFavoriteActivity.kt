/*
 * Hosts the favourite goods list: initView sets the title and the back button, then puts a new
 * MallGoodsFavoriteFragment into fl_container.
 */
package com.dratetia.mall.ui.mine

import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityMyFavoriteBinding
import com.dratetia.mall.ui.mall.fragment.MallGoodsFavoriteFragment

class MyFavoriteActivity : BaseActivity<ActivityMyFavoriteBinding>() {

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.tvTitle.text = getString(R.string.my_favorite)
        mViewBinding.titleBar.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // replace removes any fragment already in fl_container before adding the new one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, MallGoodsFavoriteFragment.newInstance())
            .commit()
    }
}

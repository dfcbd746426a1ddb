/*
 * Hosts a MarketListFragment and passes search terms from the search view to it. initView creates
 * the fragment with argument 3, puts it in fl_container and keeps a reference, so search has no
 * effect before initView runs. Empty input shows a toast and leaves the list unchanged.
 */
package com.dratetia.mall.ui.market

import android.text.TextUtils
import android.view.View
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivitySearchMarketBinding
import com.dratetia.mall.ui.market.fragment.MarketListFragment

/**
 * @Desc: 集市搜索界面
 */
class MarketSearchActivity : BaseActivity<ActivitySearchMarketBinding>() {
    private var listFragment: MarketListFragment? = null

    private fun onBackClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun search(key: String) {
        if (TextUtils.isEmpty(key)) {
            toastShort(getString(R.string.app_search_null))
            return
        }
        listFragment?.setKeyword(key)
    }
    override fun initView() {
        super.initView()

        listFragment = MarketListFragment.newInstance(3)
        // replace removes any fragment already in the container before adding this one.
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, listFragment!!).commit()

        mViewBinding.ivBack.setOnClickListener(::onBackClick)
        mViewBinding.searchView.setSearch(::search)
    }
}

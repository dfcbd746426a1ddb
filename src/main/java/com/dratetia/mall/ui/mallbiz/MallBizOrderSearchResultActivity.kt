/*
 * Shows one order list fragment under a search view and passes each entered keyword to that
 * fragment; the cancel button goes back.
 */
package com.dratetia.mall.ui.mallbiz

import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityMallBizOrderSearchBinding
import com.dratetia.mall.ui.mallbiz.fragment.MallBizOrderFragment

class MallBizOrderSearchResultActivity : BaseActivity<ActivityMallBizOrderSearchBinding>() {

    /**
     * Lazy, so the instance placed in the container is the same one that search later passes
     * keywords to.
     */
    private val fragment by lazy {
        MallBizOrderFragment.newInstance()
    }

    override fun initView() {
        super.initView()
        mViewBinding.run {
            tvCancel.setOnClickListener {
                onBackPressed()
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, fragment)
                .commit()
            searchView.run {
                setSearch { keyword ->
                    search(keyword)
                }
                setHint(getString(R.string.mall_biz_order_search_result_hint))
            }
        }
    }

    private fun search(keyword: String) {
        fragment.applyKeyword(keyword)
    }
}

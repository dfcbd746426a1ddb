/*
 * Shows a page with a bold, left-aligned title and a back button, and puts SKnowledgeClassFragment
 * into fl_container as its content.
 */
package com.dratetia.mall.ui.show

import android.graphics.Typeface
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivitySKnowledgeBinding
import com.dratetia.mall.ui.show.fragment.SKnowledgeClassFragment

class SKnowledgeActivity : BaseActivity<ActivitySKnowledgeBinding>() {
    override fun initView() {
        super.initView()
        with(mViewBinding) {
            titleBar.setTitle(getString(R.string.s_know_ledge_title))
            titleBar.setBackClick { onBackPressed() }
            titleBar.transparentBg()
            titleBar.setTitleLeft()
            titleBar.titleView.typeface = Typeface.DEFAULT_BOLD
        }
        // replace swaps out whatever fl_container holds, so the container keeps just the one
        // fragment.
        supportFragmentManager.beginTransaction().replace(
            R.id.fl_container, SKnowledgeClassFragment.create()
        ).commit()
    }
}

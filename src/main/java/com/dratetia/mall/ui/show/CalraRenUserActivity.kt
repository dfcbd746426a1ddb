/*
 * Shows a screen with a title, a transparent title bar and the app's main footer, and places an
 * CalraRenFragment in its container.
 */
package com.dratetia.mall.ui.show

import android.content.Context
import android.content.Intent

import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityCalraRenUserBinding
import com.dratetia.mall.ui.show.fragment.CalraRenFragment
import com.dratetia.mall.util.attachAppMainFooter

class CalraRenUserActivity: BaseActivity<ActivityCalraRenUserBinding>() {
    override fun initView() {
        super.initView()
        attachAppMainFooter()
        mViewBinding.titleBar.setTitle(getString(R.string.mine_secondhand))
        mViewBinding.titleBar.setBackClick {
            finish()
        }

        mViewBinding.titleBar.transparentBg()

        // The fragment is built with two nulls and true, and replace swaps out whatever
        // fl_container currently holds.
        supportFragmentManager.beginTransaction().replace(R.id.fl_container,CalraRenFragment.newInstance(null,null,true)).commit()
    }

    companion object {
        /**
         * Starts this activity from any Context.
         */
        fun goto_(context: Context) {
            context.startActivity(Intent(context, CalraRenUserActivity::class.java))
        }
    }
}

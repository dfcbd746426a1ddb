/*
 * Shows the activity class list by placing SActivityClassFragment into the container under a
 * titled bar. Back, whether from the bar or the system, first opens MainActivity when AppManager
 * reports this as the only activity, so leaving does not close the app.
 */
package com.dratetia.mall.ui.show

import com.quaromex.klib.app.AppManager
import com.quaromex.klib.extension.goto
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivitySActivityListBinding
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.ui.show.fragment.SActivityClassFragment

class SActivityListActivity : BaseActivity<ActivitySActivityListBinding>() {

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setTitle(getString(R.string.s_activity_list_title))
        mViewBinding.titleBar.setBackClick { onBackPressed() }

        supportFragmentManager.beginTransaction().replace(R.id.fl_container, SActivityClassFragment()).commit()
    }

    override fun onBackPressed() {
        //如果仅剩1个Activity，则跳转至MainActivity
        if (AppManager.size()==1){
            // Started before super.onBackPressed finishes this screen, so the task still has an
            // activity to show.
            goto(MainActivity::class.java)
        }
        super.onBackPressed()
    }

}

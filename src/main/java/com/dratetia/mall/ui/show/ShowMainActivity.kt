/*
 * Hosts one SquareFragment in fl_content and picks its type from the "POSITION" extra, both on
 * first launch and when the running activity receives a new intent.
 */
package com.dratetia.mall.ui.show

import android.content.Context
import android.content.Intent
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityShowMainBinding
import com.dratetia.mall.ui.main.SquareFragment

/**
 * 秀场列表
 *
 */
class ShowMainActivity : BaseActivity<ActivityShowMainBinding>() {
    companion object {
        fun start(context: Context, position: Int? = null) {
            val intent = Intent(context, ShowMainActivity::class.java)
            // A null position is stored as a null extra, which getIntExtra in initView turns into
            // 1.
            intent.putExtra("POSITION", position)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        super.initView()
        showFragment(intent.getIntExtra("POSITION", 1))
    }

    private fun showFragment(type: Int?) {
        mViewBinding.apply {
            supportFragmentManager.beginTransaction().run {
                replace(R.id.fl_content, SquareFragment.newInstance(type))
                commit()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The default here is -1, so a relaunch without a position keeps the current fragment;
        // only values of 0 or more replace it.
        val intExtra = intent.getIntExtra("POSITION", -1)
        if (intExtra > -1) {
            showFragment(intExtra)
        }
    }

}

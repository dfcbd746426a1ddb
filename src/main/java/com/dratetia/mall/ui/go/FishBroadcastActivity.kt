/*
 * Hosts one FishBroadcastFragment in flContent. The fragment is created lazily, once per activity
 * instance, and attached with a replace transaction in initView.
 */
package com.dratetia.mall.ui.go

import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityFishBroadcastBinding
import com.dratetia.mall.ui.go.fragment.FishBroadcastFragment

class FishBroadcastActivity : BaseActivity<ActivityFishBroadcastBinding>() {

    private val fragment by lazy {
        FishBroadcastFragment()
    }

    override fun initView() {
        super.initView()
        val fragmentManager = supportFragmentManager
        fragmentManager.beginTransaction()
            .replace(R.id.flContent, fragment)
            .commit()
    }
}

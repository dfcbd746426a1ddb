/*
 * Shows nothing itself: initView opens MallSettleInActivity and finishes at once, so Back does not
 * return here.
 */
package com.dratetia.mall.ui.mallbiz

import com.quaromex.klib.extension.goto
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityMerchantSettleHubBinding

class MerchantSettleHubActivity : BaseActivity<ActivityMerchantSettleHubBinding>() {

    override fun initView() {
        super.initView()
        goto(MallSettleInActivity::class.java)
        finish()
    }
}

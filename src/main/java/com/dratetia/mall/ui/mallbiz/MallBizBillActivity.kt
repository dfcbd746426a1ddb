/*
 * Shows four wallet amounts: onResume asks MallBizViewModel to load the wallet info each time the
 * screen becomes visible, and the walletInfo observer registered once in initView writes the
 * amounts into their text views. The detail link opens MallBizBillDetailActivity.
 */
package com.dratetia.mall.ui.mallbiz

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.extension.goto
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityMallBizBillBinding
import com.dratetia.mall.mvvm.viewmodel.MallBizViewModel

class MallBizBillActivity : BaseActivity<ActivityMallBizBillBinding>() {

    @ViewModel
    private val mallBizViewModel by lazy { ViewModelProvider(this)[MallBizViewModel::class.java] }

    private fun onDetailClick(view: View) {
        goto(MallBizBillDetailActivity::class.java)
    }

    override fun initView() {
        super.initView()
        val binding = mViewBinding
        binding.titleBar.setBackClick { onBackPressed() }
        binding.titleBar.setBgColor(R.color.windowBackground)
        binding.titleBar.setTitle(getString(R.string.mall_biz_bill_title))
        binding.tvDetail.setOnClickListener(this::onDetailClick)
        bindData()
    }

    /**
     * Reloads on every resume, including when the user returns from the detail screen.
     */
    override fun onResume() {
        super.onResume()
        refreshWalletInfo()
    }

    private fun bindData() {
        // Observed with the activity as lifecycle owner; each null amount is shown as 0, and the
        // other values are shown through toString without formatting.
        mallBizViewModel.walletInfo.observe(this) {
            val binding = mViewBinding
            binding.tvTotalMoney.text = (it.totalSettledAmount ?: 0).toString()
            binding.tvFreezeMoney.text = (it.freezeAmount ?: 0).toString()
            binding.tvPendingMoney.text = (it.unsettledAmount ?: 0).toString()
            binding.tvAvailableMoney.text = (it.settledAmount ?: 0).toString()
        }
    }

    private fun refreshWalletInfo() {
        mallBizViewModel.loadWalletInfo()
    }

}

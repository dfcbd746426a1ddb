/*
 * Runs the gold coin screen's point-exchange flow. The point button asks the view model for
 * exchange info, and each coinsExchangeInfo emission opens a MarketPointDialog built from it. The
 * amount chosen in that dialog goes to confirmApply, and a true actionResult toasts, refreshes the
 * host's balance and posts a refresh event. The recharge button passes MarketGoldRechargeActivity
 * to goto on the host.
 */
package com.dratetia.mall.ui.market.fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.databinding.FragmentMarketGoldBinding
import com.dratetia.mall.mvvm.viewmodel.MarketViewModel
import com.dratetia.mall.ui.dialog.market.MarketPointDialog
import com.dratetia.mall.ui.market.MarketGoldActivity
import com.dratetia.mall.ui.market.MarketGoldRechargeActivity
import com.dratetia.mall.event.market.MarketGoldEvent
import org.greenrobot.eventbus.EventBus

/**
 * 金币
 */
class MarketGoldFragment : BaseFragment<FragmentMarketGoldBinding>() {
    @get:ViewModel
    private val marketViewModel: MarketViewModel by lazy {
        // ViewModelProvider(this) scopes the MarketViewModel to this fragment, so the host
        // activity and sibling fragments do not share it; lazy creates it on first access.
        ViewModelProvider(this).get(MarketViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        mViewBinding.btnRecharge.setOnClickListener(::onRechargeClick)
        mViewBinding.btnPoint.setOnClickListener(::onPointClick)
        bindData()
    }

    private fun onRechargeClick(view: View) {
        requireActivity().goto(MarketGoldRechargeActivity::class.java)
    }

    private fun onPointClick(view: View) {
        SingleClick.click {
            requestPoint()
        }
    }

    /**
     * 数据监听
     */
    private fun bindData() {
        // Observing with viewLifecycleOwner detaches these observers when the fragment's view is
        // destroyed, even if the fragment itself lives on.
        marketViewModel.coinsExchangeInfo.observe(viewLifecycleOwner, Observer {
            // The inner it is the dialog callback's amount, which shadows the exchange info that
            // built the dialog; only that amount reaches setAmount.
            MarketPointDialog(requireActivity(), it) { setAmount(it) }.show()
        })

        // Only a true result acts. The host must be a MarketGoldActivity or the cast throws, and
        // MarketGoldEvent(true) makes subscribers such as MarketGoldInfoFragment reload from page 1.
        marketViewModel.actionResult.observe(viewLifecycleOwner, Observer {
            if (it) {
                requireContext().toastShort(getString(R.string.market_gold_point_success))
                (activity as MarketGoldActivity).refreshBalance()
                EventBus.getDefault().post(MarketGoldEvent(true))
            }
        })
    }

    fun requestPoint(){
        marketViewModel.loadCoinsExchangeInfo()
    }

    fun setAmount(amount: Int){
        marketViewModel.confirmApply(amount)
    }
}

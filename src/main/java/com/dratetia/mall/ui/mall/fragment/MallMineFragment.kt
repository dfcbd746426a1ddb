/*
 * Builds the mall "mine" page: a title bar whose back button finishes the host activity, and rows
 * that open order-list web pages, browse history, addresses, coupons, wallet, equipment and
 * settle-in screens, each only through the login-gated click helper. Merchant order counts load
 * once in initView, and only when the shop status is 1. User-center data reloads on every
 * onResume. bindData subscribes to both view models' LiveData with this fragment as lifecycle
 * owner, so each load result updates the merchant panel or the order badges.
 */
package com.dratetia.mall.ui.mall.fragment

import androidx.lifecycle.ViewModelProvider
import app.config.AppLinks
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.goto
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.mall.MallOrderCountDataBean
import com.dratetia.mall.databinding.FragmentMallMineBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.MallBizViewModel
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.equipment.EquipmentActivity
import com.dratetia.mall.ui.mall.AddressListActivity
import com.dratetia.mall.ui.mall.MallBrowseActivity
import com.dratetia.mall.ui.mall.MallWebActivity
import com.dratetia.mall.ui.mallbiz.MallSettleInActivity
import com.dratetia.mall.ui.wallet.WalletActivity
import com.dratetia.mall.util.setNum
import com.quaromex.login.interceptor.setOnClickIfLogin

class MallMineFragment : BaseFragment<FragmentMallMineBinding>() {

    @get:ViewModel
    private val mallBizViewModel by lazy { ViewModelProvider(this).get(MallBizViewModel::class.java) }

    @get:ViewModel
    private val mallNewViewModel by lazy { ViewModelProvider(this).get(MallNewViewModel::class.java) }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setTitle(getString(R.string.mine_order_title))
        mViewBinding.titleBar.setTitleLeft()
        mViewBinding.titleBar.setBackClick { requireActivity().finish() }

        // Each order-status row opens the shared web screen with its own status URL; the refund
        // row uses the after-sales URL instead.
        mViewBinding.llOrderWait.setOnClickIfLogin(activity) {
            SingleClick.click {
                MallWebActivity.start(requireContext(), AppLinks.orderListSts1Url)
            }
        }
        mViewBinding.llOrderSendWait.setOnClickIfLogin(activity) {
            SingleClick.click {
                MallWebActivity.start(requireContext(), AppLinks.orderListSts2Url)
            }
        }
        mViewBinding.llOrderReceivingWait.setOnClickIfLogin(activity) {
            SingleClick.click {
                MallWebActivity.start(requireContext(), AppLinks.orderListSts3Url)
            }
        }
        mViewBinding.llOrderComment.setOnClickIfLogin(activity) {
            SingleClick.click {
                MallWebActivity.start(requireContext(), AppLinks.orderListSts5Url)
            }
        }
        mViewBinding.llOrderRefue.setOnClickIfLogin(activity) {
            SingleClick.click {
                MallWebActivity.start(requireContext(), AppLinks.afterSalesUrl)
            }
        }

        // Unlike most rows, the all-orders row and the settle-in row start their screens without
        // the SingleClick.click wrapper.
        mViewBinding.llOrder.setOnClickIfLogin(activity) {
            MallWebActivity.start(requireContext(), AppLinks.orderListSts0Url)
        }

        mViewBinding.llPoint.setOnClickIfLogin(activity) {
            SingleClick.click {
                MallWebActivity.start(requireContext(), AppLinks.memberIndexUrl)
            }
        }
        mViewBinding.llHistory.setOnClickIfLogin(activity) {
            SingleClick.click {
                requireContext().goto(MallBrowseActivity::class.java)
            }
        }
        mViewBinding.llAddress.setOnClickIfLogin(activity) {
            SingleClick.click {
                requireContext().goto(AddressListActivity::class.java)
            }
        }
        mViewBinding.llCoupon.setOnClickIfLogin(activity) {
            SingleClick.click {
                // The coupon center is the only entry here that passes flag = false to
                // MallWebActivity.
                MallWebActivity.start(requireContext(), AppLinks.couponCenterUrl, flag = false)
            }
        }

        mViewBinding.llMyMoney.setOnClickIfLogin(activity) {
            SingleClick.click {
                requireContext().goto(WalletActivity::class.java)
            }
        }

        mViewBinding.llEquipment.setOnClickIfLogin(activity) {
            SingleClick.click {
                // The userId is passed even when no user is cached, in which case it is null.
                EquipmentActivity.start(requireContext(), UserRepository.user?.userId)
            }
        }

        mViewBinding.llSignIn.setOnClickIfLogin(activity) {
            requireActivity().goto(MallSettleInActivity::class.java)
        }

        // This is null when the user or its shopDetail is missing.
        val shopStatus = UserRepository.user?.shopDetail?.shopStatus
        // Merchant order counts are only loaded when the shop status is 1
        if (shopStatus == 1) {
            loadBizData()
        }
        // setState receives every status, including null, so the merchant panel handles
        // non-merchant users itself.
        mViewBinding.mallBiz.setState(shopStatus)

        // Observers attach after loadBizData has started. LiveData hands its latest value to an
        // observer once it becomes active, so an early result is still shown.
        bindData()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes the order badges after the user returns from an order
        // page.
        loadMallData()
    }


    private fun bindData() {
        mallBizViewModel.getOrderCount().observe(this) {
            mViewBinding.mallBiz.setData(it)
        }
        mallNewViewModel.getUserCenter().observe(this) {
            // orderCountData may be null; the nullable receiver below passes null to every badge.
            it.orderCountData.forwardOrderCounts()
        }
    }

    /**
     * Maps counts onto badges: refund to rbRefue, unPay to rbWaitPay, payed to rbSendWait and
     * consignment to rbReceivingWait. The comment row gets no badge.
     */
    private fun MallOrderCountDataBean?.forwardOrderCounts() {
        mViewBinding.apply {
            setNum(rbRefue, this@forwardOrderCounts?.refund)
            setNum(rbWaitPay, this@forwardOrderCounts?.unPay)
            setNum(rbSendWait, this@forwardOrderCounts?.payed)
            setNum(rbReceivingWait, this@forwardOrderCounts?.consignment)
        }
    }

    private fun loadBizData() {
        mallBizViewModel.loadOrderCount()
    }

    private fun loadMallData() {
        mallNewViewModel.loadUserCenter()
    }
}

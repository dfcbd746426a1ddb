/*
 * A wallet top-up screen. The user either picks a preset recharge option from a three-column grid
 * or types a custom amount, then chooses Alipay or WeChat and submits. initView wires the views,
 * observes the view model's balance list, starts its load and asks which pay channels are switched
 * on. Submitting runs checkAndPay, then submitPayment, which builds MallWalletPayParams and starts
 * the matching payment. Alipay answers through a callback and WeChat through a ThirdPartyPayEvent
 * on EventBus; both reach handlePayResult, where resultPending lets each payment be acted on once.
 */
package com.dratetia.mall.ui.wallet

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.mall.MallWalletPayParams
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.mall.UserBalanceBean
import com.dratetia.mall.databinding.ActivityWalletAddBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.show.ShowPublishSuccessActivity
import com.dratetia.mall.ui.wallet.adapter.WalletAddAdapter
import com.dratetia.mall.util.checkNumNull
import com.dratetia.mall.util.hideKeyBoard
import com.dratetia.mall.util.ThirdPartyManager
import com.dratetia.mall.util.toDisplayPrice
import com.dratetia.mall.widget.DecimalDigitsInputFilter
import com.dratetia.mall.widget.decoration.GridItemDecoration
import com.dratetia.mall.event.ThirdPartyPayEvent
import com.dratetia.mall.event.WalletEvent
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WalletAddActivity : BaseActivity<ActivityWalletAddBinding>() {

    /**
     * True while the custom-amount mode is active. The focus listener checks it so that focusing
     * the field again does not clear the selection a second time.
     */
    var priceHintShown = false
    private val balanceList = mutableListOf<UserBalanceBean>()
    private val adapter: WalletAddAdapter by lazy {
        WalletAddAdapter(balanceList)
    }

    @get:ViewModel
    private val mallViewModel: MallNewViewModel by lazy { ViewModelProvider(this).get(MallNewViewModel::class.java) }


    /**
     * Stays -1 until loadPayTypes or a tap sets 7 or 8. checkAndPay will not submit with any other
     * value.
     */
    private var payType: Int = -1

    override fun initView() {
        super.initView()
        mViewBinding.run {
            titleBar.setTitle(getString(R.string.wallet_add_title))
            titleBar.setBackClick { onBackPressed() }
            rvList.layoutManager = GridLayoutManager(this@WalletAddActivity, 3)
            rvList.itemAnimator = null
            rvList.adapter = adapter
            rvList.addItemDecoration(
                GridItemDecoration.Builder(getActivity())
                    .horSize(AutoSizeUtils.pt2px(getActivity(), 15f))
                    .verSize(AutoSizeUtils.pt2px(getActivity(), 15f)).build()
            )
            adapter.setOnItemClickListener { _, _, position ->
                selectBalance(position)
            }
            // Focusing the amount field switches to custom-amount mode, which drops any selected
            // preset, unless that mode is already on.
            etPrice.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    if (!priceHintShown) {
                        clearBalanceSelection()
                    }
                }
            }
            etPrice.filters = DecimalDigitsInputFilter.getFilters(DecimalDigitsInputFilter(7, 2))
            tvPriceNot.gone()
            tvPriceInfo.gone()
            rlPrice.gone()
            btnSubmit.setOnClickListener {
                SingleClick.click {
                    checkAndPay()
                }
            }
            llAlipay.setOnClickListener {
                selectPayType(7)
            }
            llWeixin.setOnClickListener {
                selectPayType(8)
            }
            // The pay section stays hidden until loadPayTypes finds an enabled channel and calls
            // showPayOption for it.
            llPay.gone()
            // The observer is attached before the load starts, so the first list that is delivered
            // also selects its first item.
            observeBalances()
            loadBalances()
            loadPayTypes()
        }
    }

    /**
     *  选择充值券
     */
    private fun selectBalance(position: Int) {
        mViewBinding.run {
            // Cleared so that the next focus on etPrice drops this preset again.
            priceHintShown = false
            adapter.selectedPosition = position
            adapter.notifyDataSetChanged()
            // Erases any typed amount; with a preset selected, submitPayment sends only the
            // preset's balanceId.
            etPrice.setText("")
            etPrice.hideKeyBoard(this@WalletAddActivity)
            tvPriceNot.gone()
            tvPriceInfo.visible()
            rlPrice.visible()
            val balance = balanceList[position]
            val title = balance.balanceTitle
            // Collects the bonus text, skipping any bonus that is null or not above zero. Coupon
            // names are joined with commas and closed with 】, so coupons A and B add the coupon
            // prefix, then A,B】.
            val buffer = StringBuffer()
            if (balance.presAmount != null && balance.presAmount!! > 0) {
                buffer.append(
                    getString(
                        R.string.wallet_add_presamount,
                        balance.presAmount.toDisplayPrice()
                    )
                )
            }
            if (balance.presScore != null && balance.presScore!! > 0) {
                buffer.append(getString(R.string.wallet_add_presscore, balance.presScore))
            }
            if (balance.presGrowth != null && balance.presGrowth!! > 0) {
                buffer.append(getString(R.string.wallet_add_presgrowth, balance.presGrowth))
            }
            if (!balance.couponList.isNullOrEmpty()) {
                val couponList = balance.couponList!!
                buffer.append(getString(R.string.wallet_add_coupon, couponList.size))
                couponList.forEachIndexed { index, coupon ->
                    buffer.append(coupon.couponName)
                    if (index < couponList.size - 1) {
                        buffer.append(",")
                    }
                }
                buffer.append("】")
            }
            val info = buffer.toString()
            // With no bonuses the info line is left blank instead of showing the wrapper text
            // around nothing.
            if (TextUtils.isEmpty(info)) {
                tvPriceInfo.text = ""
            } else {
                tvPriceInfo.text = getString(R.string.wallet_add_price_info, info)
            }
            tvPrice.text = balanceList[position].rechargeAmount.toDisplayPrice()
        }
    }

    /**
     * 清除充值券选择
     */
    private fun clearBalanceSelection() {
        mViewBinding.run {
            // Selection -1 tells submitPayment and checkAndPay to use the typed amount instead of
            // a preset.
            priceHintShown = true
            adapter.selectedPosition = -1
            adapter.notifyDataSetChanged()
            tvPriceNot.visible()
            tvPriceInfo.gone()
            rlPrice.gone()
        }
    }

    /**
     * 充值
     */
    private fun submitPayment() {
        // The button stays disabled while the request runs. The view model callback enables it
        // again whether or not an order string came back.
        mViewBinding.btnSubmit.disable()
        // Re-armed for this payment so that its first result is acted on.
        resultPending = true
        val params = MallWalletPayParams()
        if (adapter.selectedPosition < 0) {
            params.id = -1
            params.customRechargeAmount =
                mViewBinding.etPrice.text.toString().toDouble()
        } else {
            params.id = balanceList[adapter.selectedPosition].balanceId
        }
        params.payType = payType
        // A null or empty Alipay order string ends the attempt without opening Alipay, and
        // handlePayResult is not called.
        if (payType == 7) {
            mallViewModel.payWallet(params) {
                setSubmitEnabled(true)
                it?.run {
                    if (TextUtils.isEmpty(it)) {
                        return@payWallet
                    }
                    ThirdPartyManager.payAlipay(this@WalletAddActivity, it) {
                        handlePayResult(it)
                    }
                }
            }
        }
        // WeChat gives no result here; handlePayResult is reached later through onEvent.
        if (payType == 8) {
            mallViewModel.payWalletWeChat(params) {
                setSubmitEnabled(true)
                it?.run {
                    // WeChat reports its outcome through ThirdPartyPayEvent, not through this
                    // callback.
                    ThirdPartyManager.payWeiXinMall(this@WalletAddActivity, it)
                }
            }
        }

    }

    /**
     * 选择支付方式
     */
    fun selectPayType(type: Int) {
        // Only 7 and 8 change the two check icons. Any other value is stored, but the icons stay
        // as they were.
        payType = type
        if (type == 7) {
            mViewBinding.ivAlipay.setImageResource(R.drawable.ic_pay_pre)
            mViewBinding.ivWeixin.setImageResource(R.drawable.ic_select_pay_nor)
        } else if (type == 8) {
            mViewBinding.ivAlipay.setImageResource(R.drawable.ic_select_pay_nor)
            mViewBinding.ivWeixin.setImageResource(R.drawable.ic_pay_pre)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole life of the activity, so onEvent can receive WeChat results
        // after the app returns from WeChat.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the register in onCreate, so the destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ThirdPartyPayEvent) {
        Logger.Companion.log("微信支付提交订单 接收Event刷新回调 ${event.isSuccess}")
        // Goes through the same once-only gate as the Alipay callback.
        handlePayResult(event.isSuccess)
    }

    /**
     * 检查支付参数，并支付
     */
    private fun checkAndPay() {
        if (adapter.selectedPosition < 0) {
            val price = mViewBinding.etPrice.text.toString()
            // checkNumNull receives the empty-amount message. A result of zero or less stops the
            // submit here.
            var priceVal = checkNumNull(this, price, getString(R.string.wallet_add_price_null))
            if (priceVal <= 0) return
        }
        // If no channel has been chosen, the tap does nothing.
        if (payType != 7 && payType != 8) return
        submitPayment()
    }

    /**
     * 启用禁用 提交按钮
     */
    fun setSubmitEnabled(enable: Boolean) {
        if (enable) {
            mViewBinding.btnSubmit.enable()
        } else {
            mViewBinding.btnSubmit.disable()
        }
    }

    /**
     * 是否显示支付方式
     */
    fun showPayOption(payType: Int) {
        // Called once for each enabled channel. The first call reveals the container, and each
        // call reveals only its own row.
        if (mViewBinding.llPay.visibility != View.VISIBLE) {
            mViewBinding.llPay.visible()
        }
        if (payType == 7) {
            mViewBinding.llAlipay.visible()
        } else if (payType == 8) {
            mViewBinding.llWeixin.visible()
        }
    }

    // 支付结果只处理一次
    var resultPending = true

    /**
     * 处理支付结果，并跳转页面
     */
    private fun handlePayResult(result: Boolean) {
        // Both the Alipay callback and the WeChat ThirdPartyPayEvent end here. Only the first
        // result of each payment is acted on; later ones for that payment are ignored.
        if (resultPending) {
            resultPending = false
            // On success the typed amount is cleared, WalletEvent(true) is posted to other
            // listeners and ShowPublishSuccessActivity is opened. On failure only a toast is
            // shown.
            if (result) {
                mViewBinding.etPrice.setText("")
                EventBus.getDefault().post(WalletEvent(true))
                ShowPublishSuccessActivity.start(
                    this,
                    40,
                    result
                )
            } else {
                toastShort(getString(R.string.wallet_add_error))
            }
        }
    }

    /**
     * 充值券
     */
    private fun observeBalances() {
        // Each emission replaces the whole list; a null value throws at it!!. An empty list
        // switches to custom-amount mode, and any other list selects position 0, which replaces an
        // earlier choice when the list loads again.
        mallViewModel.balanceList().observe(this) {
            balanceList.clear()
            balanceList.addAll(it!!)
            adapter.notifyDataSetChanged()
            if (balanceList.isEmpty()) {
                clearBalanceSelection()
            } else {
                selectBalance(0)
            }
        }
    }

    /**
     * 充值券 数据加载
     */
    private fun loadBalances() {
        mallViewModel.loadUserBalances()
    }

    /**
     * 支付通道 加载
     */
    private fun loadPayTypes() {
        // When both switches are on, 8 is assigned last, so WeChat is preselected. When neither is
        // on, payType keeps its old value, -1 at first, and selectPayType changes no icons.
        mallViewModel.getPaySwitch {
            if (it.aliPaySwitch == true) {
                payType = 7
                showPayOption(payType)
            }
            if (it.wxPaySwitch == true) {
                payType = 8
                showPayOption(payType)
            }
            selectPayType(payType)
        }
    }


}

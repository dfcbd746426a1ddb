/*
 * Lets a business withdraw its settled wallet balance to one of its bank cards. initView wires the
 * list and buttons, registers the observers in bindData, then asks the view model for wallet info,
 * bank cards and withdrawal limits. The observers copy those results into settledAmount,
 * bankCardList, minAmount and maxAmount, which onSubmit checks before it sends the request. A
 * 60-second cooldown on the verification code button is kept through a timestamp in shared
 * preferences, so it still holds after the screen is closed and reopened; createCountDown drives
 * the button label until it ends.
 */
package com.dratetia.mall.ui.mallbiz

import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.mallbiz.MallBizWithdrawApplyParams
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.mallbiz.MallBizBankCardBean
import com.dratetia.mall.constants.AppConfig
import com.dratetia.mall.databinding.ActivityMallBizWithdrawBinding
import com.dratetia.mall.mvvm.viewmodel.MallBizViewModel
import com.dratetia.mall.ui.mallbiz.adapter.MallBizBankCardAdapter
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

class MallBizWithdrawActivity : BaseActivity<ActivityMallBizWithdrawBinding>() {

    @ViewModel
    private val mallBizViewModel by lazy { ViewModelProvider(this)[MallBizViewModel::class.java] }

    /**
     * Owned by this activity and shared with the adapter by reference, so the observer refills it
     * in place and then notifies the adapter.
     */
    private val bankCardList = mutableListOf<MallBizBankCardBean>()

    private val bankCardAdapter by lazy { MallBizBankCardAdapter(bankCardList) }

    /**
     * Defaults hold until the observers fill them: no balance, a minimum of 1 and no upper limit
     * while maxAmount stays null.
     */
    private var settledAmount = 0.0
    private var minAmount = 1.0
    private var maxAmount: Double? = null

    private var countDownTimer: CountDownTimer? = null
    /**
     * Read once when the activity is created; 0 when nothing is stored or commonSP is null, which
     * leaves the code button enabled.
     */
    private var lastGetVerifyTime = AppConfig.commonSP?.long("KEY_LAST_GET_MALL_BIZ_WITHDRAW_CODE_TIME") ?: 0L

    override fun initView() {
        super.initView()

        mViewBinding.titleBar.run {
            setBackClick { finish() }
            setTitle(getString(R.string.mall_biz_bill_option))
        }

        mViewBinding.rvBankCard.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvBankCard.adapter = bankCardAdapter
        mViewBinding.rvBankCard.addItemDecoration(
            LinearItemDecoration.Builder(activity).setDividerHeight(AutoSizeUtils.pt2px(this, 0f)).build()
        )

        mViewBinding.tvWithdrawAll.setOnClickListener {
            // Nothing is filled in while the balance is zero or not loaded yet.
            if (settledAmount > 0) {
                mViewBinding.etAmount.setText(settledAmount.toString().removeTrailingZeros())
            }
        }

        mViewBinding.tvGetVerifyCode.setOnClickListener { SingleClick.click { getVerifyCode() } }
        mViewBinding.btnSubmit.setOnClickListener { SingleClick.click { onSubmit() } }

        // Observers are registered before the three requests, so the results are observed when
        // they arrive.
        initGetVerifyCodeBtn()
        bindData()

        mallBizViewModel.loadWalletInfo()
        mallBizViewModel.getShopBankCardList()
        mallBizViewModel.getWithdrawCashConfig()
    }

    private fun bindData() {
        mallBizViewModel.walletInfo.observe(this) {
            settledAmount = it.settledAmount ?: 0.0
            mViewBinding.tvAvailableMoney.text = settledAmount.toString().removeTrailingZeros()
        }

        mallBizViewModel.bankCardListLiveData.observe(this) {
            bankCardList.clear()
            bankCardList.addAll(it)
            if (bankCardList.isEmpty()) {
                mViewBinding.tvNoBankCard.visible()
            } else {
                mViewBinding.tvNoBankCard.gone()
                // A card the user has already chosen is kept when the list is loaded again; only
                // an empty selection gets the default card, or failing that the first card.
                if (bankCardAdapter.selectedId == null) {
                    // Preselect the default card, otherwise the first one
                    val defaultCard = bankCardList.firstOrNull { card -> card.isDefault == 1 } ?: bankCardList.firstOrNull()
                    bankCardAdapter.selectedId = defaultCard?.shopBankCardId
                }
            }
            bankCardAdapter.notifyDataSetChanged()
        }

        mallBizViewModel.withdrawConfigLiveData.observe(this) {
            // A missing minimum falls back to 1, while a missing maximum stays null and turns the
            // upper check in onSubmit off.
            minAmount = it.withdrawCashLeast ?: 1.0
            maxAmount = it.withdrawCashMax
        }
    }

    private fun initGetVerifyCodeBtn() {
        // Example: a code sent 20000 ms ago gives disTime 20000, so the button stays disabled and
        // a 40000 ms countdown starts from about 40s.
        val disTime = System.currentTimeMillis() - lastGetVerifyTime
        if (disTime > 60000L) {
            mViewBinding.tvGetVerifyCode.isEnabled = true
        } else {
            mViewBinding.tvGetVerifyCode.isEnabled = false
            createCountDown(60000L - disTime).start()
        }
    }

    private fun getVerifyCode() {
        if (bankCardList.isEmpty()) {
            toastShort(getString(R.string.mall_biz_withdraw_no_bank_card))
            return
        }
        // The cooldown starts only when the send succeeds, and the timestamp is saved both to
        // preferences and to the field so initGetVerifyCodeBtn sees it on the next visit.
        mallBizViewModel.sendWithdrawCode {
            mViewBinding.tvGetVerifyCode.isEnabled = false
            AppConfig.commonSP?.put("KEY_LAST_GET_MALL_BIZ_WITHDRAW_CODE_TIME", System.currentTimeMillis())
            lastGetVerifyTime = System.currentTimeMillis()
            createCountDown(60000L).start()
            toastShort(getString(R.string.get_code_success))
        }
    }

    private fun onSubmit() {
        if (bankCardList.isEmpty()) {
            toastShort(getString(R.string.mall_biz_withdraw_no_bank_card))
            return
        }
        val bankCardId = bankCardAdapter.selectedId
        if (bankCardId == null) {
            toastShort(getString(R.string.mall_biz_withdraw_select_card))
            return
        }
        // Blank or non-numeric text becomes null and is rejected just below together with zero and
        // negative amounts.
        val amount = (mViewBinding.etAmount.text?.toString()?.trim() ?: "").toDoubleOrNull()
        if (amount == null || amount <= 0) {
            toastShort(getString(R.string.mall_biz_withdraw_amount_hint))
            return
        }
        // Checks run in order: minimum, then the optional maximum, then the available balance.
        // With minimum 10, maximum 500 and balance 300, an amount of 400 passes the first two and
        // fails on the balance.
        if (amount < minAmount) {
            toastShort(getString(R.string.mall_biz_withdraw_min_amount, minAmount.toString().removeTrailingZeros()))
            return
        }
        // Copied into a local val so the null check allows a smart cast of the mutable field.
        val currentMaxAmount = maxAmount
        if (currentMaxAmount != null && amount > currentMaxAmount) {
            toastShort(getString(R.string.mall_biz_withdraw_max_amount, currentMaxAmount.toString().removeTrailingZeros()))
            return
        }
        if (amount > settledAmount) {
            toastShort(getString(R.string.mall_biz_withdraw_not_enough))
            return
        }
        val verifyCode = mViewBinding.etVerifyCode.text?.toString()?.trim() ?: ""
        // The whole code must be 4 to 6 digits; "12a4" or "1234567" is rejected.
        if (TextUtils.isEmpty(verifyCode) || !Regex("\\d{4,6}").matches(verifyCode)) {
            toastShort(getString(R.string.app_phone_code_hint))
            return
        }
        // Disabled so a second tap cannot send another request; re-enabled only when the request
        // fails, since success closes the screen.
        mViewBinding.btnSubmit.disable()
        mallBizViewModel.applyWithdrawCash(MallBizWithdrawApplyParams(amount, bankCardId, verifyCode)) {
            if (it) {
                toastShort(getString(R.string.mall_biz_withdraw_success))
                finish()
            } else {
                mViewBinding.btnSubmit.enable()
            }
        }
    }

    private fun createCountDown(millisInFuture: Long): CountDownTimer {
        // Only one timer runs at a time; starting a new countdown cancels the earlier one so two
        // timers never write the label.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(millisInFuture, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, rounded down: 45300 ms shows "45s".
                mViewBinding.tvGetVerifyCode.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                mViewBinding.tvGetVerifyCode.text = getString(R.string.app_get_code)
                mViewBinding.tvGetVerifyCode.isEnabled = true
            }
        }
        return countDownTimer!!
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled so that no tick or finish callback touches the views of a destroyed activity.
        countDownTimer?.cancel()
    }
}

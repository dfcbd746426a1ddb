/*
 * Shows a withdrawal screen for an amount passed in by the caller, loads the user's linked Alipay
 * account and lets the user bind or replace it before submitting. Account name and number live in
 * two fields written both by the view model's alipay LiveData and by PunctuationProWithdrawEvent
 * from the bind screen; whichever arrives last wins, and each write refreshes the view. Submitting
 * sends a PunctuationProWithdrawBean through the view model, then on success posts
 * PunctuationProWalletEvent and closes the page. EventBus registration starts in initView and ends
 * in onDestroy.
 */
package com.dratetia.mall.ui.professio

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.professio.PunctuationProWithdrawBean
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityPunctuationProWithdrawBinding
import com.dratetia.mall.mvvm.viewmodel.PunctuationProViewModel
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.toDisplayPrice
import com.dratetia.mall.event.professio.PunctuationProWithdrawEvent
import com.dratetia.mall.event.professio.PunctuationProWalletEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 提现页面
 */
class PunctuationProWithdrawActivity : BaseActivity<ActivityPunctuationProWithdrawBinding>() {

    companion object {
        const val PARAM_PRICE_KEY = "PARAM_PRICE"
        /**
         * The amount is optional; when it is null or left out, the page later reads 0.00 for it.
         */
        fun startActivity(context: Context, price: Double? = null) {
            val intent = Intent(context, PunctuationProWithdrawActivity::class.java)
            intent.putExtra(PARAM_PRICE_KEY, price)
            context.startActivity(intent)
        }
    }

    @get:ViewModel
    private val viewModel: PunctuationProViewModel by lazy {
        ViewModelProvider(this).get(PunctuationProViewModel::class.java)
    }

    /**
     * Read once on first access; with no amount supplied it is 0.00, which submitWithdraw then
     * rejects.
     */
    private val price: Double by lazy {
        intent.getDoubleExtra(PARAM_PRICE_KEY, 0.00)
    }

    /**
     * Null until the view model or the bind screen supplies values; handed to the bind screen and
     * copied into the withdrawal request.
     */
    private var accountName: String? = null
    private var alipayAccount: String? = null

    private fun startAlipayBind() {
        PunctuationProAlipayBindActivity.start(this, accountName, alipayAccount)
    }

    /**
     * A null account gets type 2, because the safe call yields null rather than true.
     */
    private fun submitWithdraw() {
        val bean = PunctuationProWithdrawBean()
        bean.accountName = accountName
        // accounts containing "@" use type 3, all others type 2
        bean.accountType =
            if (alipayAccount?.contains("@") == true) 3 else 2
        bean.alipayAccount = alipayAccount
        // The amount must be strictly above 0.1, so 0.1 itself shows the error toast; the button
        // stays disabled while the request runs and is re-enabled in the callback whether or not
        // it succeeded.
        if (price > 0.1) {
            mViewBinding.btnSubmit.disable()
            viewModel.withdraw(bean) {
                mViewBinding.btnSubmit.enable()
                if (it) {
                    this@PunctuationProWithdrawActivity.toastShort(getString(R.string.app_commit_ok))
                    // Tells wallet listeners the balance changed before this page closes.
                    EventBus.getDefault().post(PunctuationProWalletEvent())
                    finish()
                }
            }
        } else {
            this@PunctuationProWithdrawActivity.toastShort("提现金额需大于0.1")
        }
    }

    private fun updateAccountView() {
        mViewBinding.tvNumber.text = alipayAccount
        // isEmpty covers both null and an empty string, so an unset account shows the bind label
        // and any set account shows the replace label.
        if (TextUtils.isEmpty(alipayAccount)) {
            mViewBinding.btnBind.text = getString(R.string.punctuation_road_withdraw_bind)
        } else {
            mViewBinding.btnBind.text = getString(R.string.punctuation_road_withdraw_bind_replace)
        }
    }

    override fun initData() {
        super.initData()
        loadAlipayInfo()
    }

    override fun initView() {
        super.initView()

        // Paired with unregister in onDestroy. This is needed to receive PunctuationProWithdrawEvent from the
        // bind screen while this page stays open.
        EventBus.getDefault().register(this)
        with(mViewBinding) {
            titleBar.setBackClick { finish() }
            titleBar.setTitle(getString(R.string.withdraw_title))
            btnSubmit.setOnClickListener {
                SingleClick.click {
                    submitWithdraw()
                }
            }
            btnBind.setOnClickListener {
                SingleClick.click {
                    startAlipayBind()
                }
            }
            tvMoney.text = price.toDisplayPrice("0").removeTrailingZeros()
        }

        // The observer is attached before the load starts, so the loaded account reaches
        // updateAccountView.
        observeAlipayInfo()
        initData()
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread so it can update views; it overwrites whatever the view model
     * loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PunctuationProWithdrawEvent) {
        accountName = event.name
        alipayAccount = event.account
        updateAccountView()
    }

    private fun observeAlipayInfo() {
        viewModel.alipay.observe(this) {
            accountName = it?.alipayRealName
            alipayAccount = it?.alipayAccount
            updateAccountView()

        }
    }

    private fun loadAlipayInfo() {
        viewModel.loadAlipay()
    }
}

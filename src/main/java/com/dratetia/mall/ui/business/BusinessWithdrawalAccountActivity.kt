/*
 * Shows a business user's withdrawable balance, lets them bind or edit a bank card, and submits a
 * withdrawal. initView sets up the click handlers and calls loadWalletCenter, which fills
 * walletCenter and withdrawableAmount. The card dialog, the amount check and the card views all
 * read these two fields. The card rows and submit button are made visible once walletCenter has
 * isCard == 1, whether that comes from the server or from a card saved in the dialog. A successful
 * submit posts BusinessWithdrawalAccountEvent and closes the screen.
 */
package com.dratetia.mall.ui.business

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.dratetia.mall.event.business.BusinessWithdrawalAccountEvent
import com.quaromex.klib.extension.hideKeyboard
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.business.BusinessWalletCenterBean
import com.dratetia.mall.databinding.ActivityBusinessWithdrawalAccountBinding
import com.dratetia.mall.mvvm.viewmodel.BusinessViewModel
import com.dratetia.mall.ui.dialog.group.BusinessAccountDialog
import com.dratetia.mall.util.divideToFirst
import log.Logger
import org.greenrobot.eventbus.EventBus
import com.quaromex.login.interceptor.setOnClickIfLogin

class BusinessWithdrawalAccountActivity : BaseActivity<ActivityBusinessWithdrawalAccountBinding>() {
    @get:ViewModel
    val viewModel: BusinessViewModel by lazy {
        ViewModelProvider(this).get(BusinessViewModel::class.java)
    }

    private var walletCenter: BusinessWalletCenterBean? = null
    /**
     * Stays 0 until the wallet loads or when the bean has no amount, so checkAmount blocks
     * submission in that state. The raw Int is sent to the view model, and divideToFirst is
     * applied only for display.
     */
    private var withdrawableAmount = 0

    override fun initView() {
        super.initView()
        mViewBinding.run {
            titleBar.tvTitle.text = getString(R.string.business_withdrawal_account_title)
            titleBar.ivBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            rbBind.setOnClickIfLogin(activity) {
                etCard.hideKeyboard()
                showCardDialog()
            }
            multiPage.setOnRetryClickListener {
                loadWalletCenter(true)
            }
            // Placeholder text until loadWalletCenter's callback replaces it.
            tvMoney.text = String.format(getString(R.string.app_money_text), 0)
            btnSubmit.setOnClickListener {
                // The type "offline" sends submit down the viewModel.withdraw branch.
                submit("offline")
            }
            loadWalletCenter(true)
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.multiPage.showLoadingView()
            LoadingState.FAILURE -> mViewBinding.multiPage.showNetworkErrorView()
            LoadingState.SUCCESS -> mViewBinding.multiPage.showContentView()
            else -> {}
        }
    }

    private fun loadWalletCenter(showLoading: Boolean) {
        // The callback stores the bean and re-derives the amount and card display from it;
        // showLoading drives the multiPage states through onPageLoadingStateChanged.
        viewModel.walletCenter({
            walletCenter = it
            withdrawableAmount = walletCenter?.withdrawableAmount ?: 0
            mViewBinding.tvMoney.text = String.format(
                getString(R.string.app_money_text),
                withdrawableAmount.divideToFirst()
            )
            // A flag value of 1 means a card is already bound, so its details are shown without
            // opening the dialog.
            if (walletCenter?.isCard == 1) {
                // 显示银行卡
                showCardInfo()
            }
        }, showLoading)
    }

    private fun checkAmount(): Boolean {
        if (withdrawableAmount <= 0) {
            toastShort(getString(R.string.business_withdrawal_account_empty))
            return false
        }
        return true
    }

    private fun showCardDialog() {
        // The dialog is prefilled with the current cardInfo, which is null before loading or
        // binding. On save, the local bean is updated in place instead of reloading. If
        // walletCenter is still null, the assignments are skipped and updateCardButton changes
        // nothing.
        BusinessAccountDialog(this, viewModel, walletCenter?.cardInfo) {
            walletCenter?.isCard = 1
            walletCenter?.cardInfo = it
            updateCardButton()
            showCardInfo()
        }.show()

    }

    private fun updateCardButton() {
        val isCard = walletCenter?.isCard == 1
        // This only switches to the edit state; nothing here hides the button again.
        if (isCard) {
            mViewBinding.rbBind.text = "修改"
            mViewBinding.btnSubmit.visible()
        }
    }

    private fun submit(type: String) {
        if (!checkAmount()) return
        // For example, with withdrawableAmount 500 and type "offline", withdraw(500) is called;
        // any other type goes to payment(type, 500).
        if (type == "offline")
            viewModel.withdraw(withdrawableAmount) { onSubmitSuccess() }
        else
            viewModel.payment(type, withdrawableAmount) { onSubmitSuccess() }
    }

    private fun onSubmitSuccess() {
        toastShort(getString(R.string.submit_success))
        Logger.d("提现提交成功 发送Event改变事件")
        // 提现改变事件
        EventBus.getDefault().post(BusinessWithdrawalAccountEvent())
        // The event is posted before finish so listeners are notified even though this screen is
        // closing.
        finish()
    }

    private fun showCardInfo() {
        mViewBinding.llCard.visible()
        mViewBinding.llNumber.visible()
        mViewBinding.llUserName.visible()
        mViewBinding.viewLine.visible()
        // These fields are null when cardInfo is absent, which leaves the text views empty.
        mViewBinding.etCard.text = walletCenter?.cardInfo?.cardNo
        mViewBinding.etUserName.text = walletCenter?.cardInfo?.realName
        mViewBinding.etNumber.text = walletCenter?.cardInfo?.cardPhone
        updateCardButton()
    }

    companion object {
        /**
         * Puts the amount under the "PARAMS" key; the balance shown on this screen comes from
         * loadWalletCenter.
         */
        fun start(context: Context, amount: Int) {
            val intent = Intent(context, BusinessWithdrawalAccountActivity::class.java)
            intent.putExtra("PARAMS", amount)
            context.startActivity(intent)
        }
    }
}

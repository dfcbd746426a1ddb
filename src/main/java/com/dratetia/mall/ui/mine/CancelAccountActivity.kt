/*
 * Lets the user cancel their account. The screen shows the current phone and a notice loaded as
 * HTML. Back and the cancel row both go back, and the confirm row opens a confirmation dialog.
 * Confirming calls userViewModel.logout, whose callback opens SubmitSuccessActivity. From there, a
 * second callback resets the UUID, posts a refresh PunctuationEvent, opens WechatLoginActivity and
 * finishes every other tracked activity.
 */
package com.dratetia.mall.ui.mine

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.dratetia.mall.event.PunctuationEvent
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.extension.goto
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityCancelAccountBinding
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.common.SubmitSuccessActivity
import com.dratetia.mall.ui.login.WechatLoginActivity
import com.dratetia.mall.util.UUIDUtil
import org.greenrobot.eventbus.EventBus

/**
 * 注销账号
 */
class CancelAccountActivity : BaseActivity<ActivityCancelAccountBinding>() {

    @ViewModel
    val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this)[UserViewModel::class.java]
    }

    private fun onBackClick(v: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The cancel row does exactly what the title bar back arrow does.
     */
    private fun onCancelClick(v: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onConfirmClick(v: View) {
        showCancelDialog()
    }

    private fun showCancelDialog() {
        // dismissDialog and onConfirmCancel take (DialogInterface, Int), which matches the dialog
        // button listener, so they can be passed as method references.
        AlertDialog.Builder(activity)
            .setTitle(getString(R.string.app_tip_title))
            .setMessage(getString(R.string.cancel_account_alert_con))
            .setNegativeButton(
                getString(R.string.app_cancel),
                this::dismissDialog
            )
            .setPositiveButton(
                getString(R.string.app_ok),
                this::onConfirmCancel
            )
            .show()
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * The dialog is dismissed before logout starts, so it does not stay on screen while the
     * request runs.
     */
    private fun onConfirmCancel(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        userViewModel.logout {
            // The trailing lambda is handed to SubmitSuccessActivity to run later, not when logout
            // finishes.
            SubmitSuccessActivity.start(
                this,
                getString(R.string.cancel_account_success_title),
                getString(R.string.cancel_account_success_con_1),
                getString(R.string.cancel_account_success_con2),
                getString(R.string.cancel_account_success_back)
            ) {
                // Resets the UUID and sends a refresh event before navigating away.
                // finishAllExcept then clears every tracked screen except WechatLoginActivity, so
                // Back cannot return to account pages.
                UUIDUtil.setUUid()
                EventBus.getDefault().post(PunctuationEvent(refresh = true))
                goto(WechatLoginActivity::class.java)
                AppManager.finishAllExcept(WechatLoginActivity::class.java)
            }
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            titleBar.tvTitle.text = getString(R.string.cancel_account_title)
            titleBar.ivBack.setOnClickListener { onBackClick(it) }
            llCancel.setOnClickListener { onCancelClick(it) }
            llConfirm.setOnClickListener { onConfirmClick(it) }
            // orEmpty turns a missing user or phone into an empty string, so the template gets ""
            // rather than "null".
            tvAccountInfo.text = getString(
                R.string.cancel_account_con,
                userViewModel.getCurrentUser()?.phone.orEmpty()
            )

            userViewModel.fetchNotice {
                // This flag separates HTML paragraphs with a single line break instead of a blank
                // line.
                tvAgreement.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
            }
        }
    }
}

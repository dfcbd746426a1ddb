/*
 * Shows the state of the user's same-city shop application. After initView wires the title bar and
 * the resubmit button, loadApply picks a view from the result. It can show a pending view, a
 * rejected view with a resubmit button, or it can finish this screen and open the application
 * form. showPending and showRejected write the same title and content fields and toggle the button
 * in opposite ways.
 */
package com.dratetia.mall.ui.samecity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivitySameCityShopApplyProcessBinding
import com.dratetia.mall.mvvm.viewmodel.SameCityViewModel
import com.dratetia.mall.util.attachAppMainFooter

class SameCityShopApplyProcessActivity : BaseActivity<ActivitySameCityShopApplyProcessBinding>() {

    companion object {
        fun gotoThis(context: Context, fromSubmit: Boolean = false) {
            context.startActivity(Intent(context, SameCityShopApplyProcessActivity::class.java).apply {
                putExtra("SAME_CITY_APPLY_FROM_SUBMIT", fromSubmit)
            })
        }
    }

    @ViewModel
    private val sameCityViewModel by lazy {
        ViewModelProvider(this)[SameCityViewModel::class.java]
    }

    /**
     * The `== true` comparison turns a null intent or a missing extra into false. So only an
     * explicit gotoThis(..., true) enables the lenient handling in loadApply.
     */
    private val fromSubmit by lazy {
        intent?.getBooleanExtra("SAME_CITY_APPLY_FROM_SUBMIT", false) == true
    }

    override fun initView() {
        super.initView()
        attachAppMainFooter()
        mViewBinding.titleBar
            .setBackClick {
                onBackPressedDispatcher.onBackPressed()
            }
        mViewBinding.titleBar
            .setTitle(getString(R.string.same_city_apply_process_title))

        // Opens a fresh application form and closes this screen, so going back does not land on a
        // stale rejection.
        mViewBinding.btnResubmit.setOnClickListener {
            SameCityShopApplyActivity.start(this, null, 1)
            finish()
        }
        loadApply()
    }

    private fun loadApply() {
        // The first callback receives the application, or null when there is none. The second
        // handles failure. Right after a submit (fromSubmit true), both a null result and a
        // failure still show a pending view. Otherwise both redirect to the form, because there is
        // nothing to report.
        sameCityViewModel.getMyApply({ apply ->
            when {
                apply == null && fromSubmit -> showPending(null)
                apply == null -> {
                    SameCityShopApplyActivity.start(this, null, 1)
                    finish()
                }
                // Only auditStatus 2 leads to the rejected view. Every other value, including
                // unrecognised ones, falls through to pending.
                apply.auditStatus == 2 -> showRejected(apply.rejectCause)
                else -> showPending(apply.targetName)
            }
        }, {
            if (fromSubmit) {
                showPending(null)
            } else {
                SameCityShopApplyActivity.start(this, null, 1)
                finish()
            }
        })
    }

    private fun showPending(shopName: String?) {
        mViewBinding.tvTitle.text = getString(R.string.same_city_apply_process_wait)
        // A null or empty shop name falls back to the generic wait hint instead of formatting an
        // empty name into the message.
        mViewBinding.tvContent.text = if (shopName.isNullOrEmpty()) {
            getString(R.string.same_city_apply_process_wait_hint)
        } else {
            getString(R.string.same_city_apply_process_wait_shop, shopName)
        }
        mViewBinding.btnResubmit.gone()
    }

    private fun showRejected(cause: String?) {
        mViewBinding.tvTitle.text = getString(R.string.same_city_apply_process_reject)
        // An empty rejection cause is replaced with a placeholder string, so the formatted hint
        // never shows a blank reason.
        val reason = if (cause.isNullOrEmpty()) {
            getString(R.string.same_city_apply_process_reject_empty)
        } else {
            cause
        }
        mViewBinding.tvContent.text = getString(R.string.same_city_apply_process_reject_hint, reason)
        mViewBinding.btnResubmit.visible()
    }
}

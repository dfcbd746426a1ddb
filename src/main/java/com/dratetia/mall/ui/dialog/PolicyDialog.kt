/*
 * Shows a consent dialog that cannot be cancelled, with text built in initView from five string
 * resources. The second and fourth pieces become tappable links that open ProtocolDetailActivity
 * with a USER_PROTOCOL or PRIVACY type. Agreeing stores a policy version in the sp store, starts
 * crash reporting, dismisses the dialog and forwards to the callback given through setCallback.
 * Refusing does not close the dialog; it opens PolicyTipDialog. That answer returns through
 * AgreementCallback, which dismisses this dialog and relays onAgree or onRefuse to the same
 * callback. setCallback therefore has to be called before the user taps.
 */
package com.dratetia.mall.ui.dialog

import android.app.Activity
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import app.config.ServerConfig
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.click.SingleClick
import com.dratetia.mall.R
import com.dratetia.mall.app.DratetiaApplication
import com.dratetia.mall.databinding.DialogPolicyBinding
import com.dratetia.mall.ui.common.ProtocolDetailActivity
import me.jessyan.autosize.AutoSize
import com.dratetia.mall.ui.dialog.PolicyDialogCallback
import com.dratetia.mall.ui.dialog.PolicyTipDialog

/**
 * 隐私政策弹窗
 */
class PolicyDialog(
    val activity: Activity,
) : ViewBindingDialog<DialogPolicyBinding>(activity,R.style.Dialog_Normal) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }
    private val content: SpannableStringBuilder = SpannableStringBuilder()
    private var callback: PolicyDialogCallback? = null

    override fun initView() {
        super.initView()
        // Neither the back key nor a tap outside closes the dialog, so the user has to choose
        // agree or refuse.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val binding  = mViewBinding

        // 构建隐私政策内容
        content.append(context.getString(R.string.policy_dialog_con_1))
        // The start offset is taken before appending so the spans cover only the link text. If
        // con_1 has 20 chars and con_2 has 6, the spans run from 20 to 26.
        val userProtocolStart = content.length
        content.append(context.getString(R.string.policy_dialog_con_2)).run {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ProtocolDetailActivity.start(
                        context,
                        context.getString(R.string.policy_dialog_user_protocol),
                        "USER_PROTOCOL"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Uses the paint's link color and drops the default underline.
                    ds.color = ds.linkColor
                    ds.isUnderlineText = false
                }
            }, userProtocolStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // A fixed color is laid over the same range. Both spans are exclusive, so the plain
            // text appended next does not inherit them.
            setSpan(ForegroundColorSpan(Color.parseColor("#5778BC")), userProtocolStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        content.append(context.getString(R.string.policy_dialog_con_3))
        val privacyStart = content.length
        content.append(context.getString(R.string.policy_dialog_con_4)).run {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ProtocolDetailActivity.start(
                        context,
                        context.getString(R.string.policy_dialog_privacy),
                        "PRIVACY"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ds.linkColor
                    ds.isUnderlineText = false
                }
            }, privacyStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(Color.parseColor("#5778BC")), privacyStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        content.append(context.getString(R.string.policy_dialog_con_5).trimIndent())

        binding.tvContent.text = content
        // Without LinkMovementMethod, the ClickableSpans would not respond to taps.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()

        binding.llAgree.setOnClickListener { onAgreeClick(it) }
        binding.llRefuse.setOnClickListener { onRefuseClick(it) }
    }

    private fun onAgreeClick(view: View) {
        // Consent is stored before crash reporting starts. If no application instance is returned,
        // initCrashReport is skipped.
        ServerConfig.getSpStore()?.put("KEY_POLICY_VERSION", "1.0")
        DratetiaApplication.getInstance()?.initCrashReport()
        dismiss()
        callback?.onAgree()
    }

    private fun onRefuseClick(view: View) {
            SingleClick.click {
                PolicyTipDialog(context)
                    .setPolicyDialogCallback(AgreementCallback(this))
                    .show()
            }

    }

    fun setCallback(callback: PolicyDialogCallback?): PolicyDialog {
        this.callback = callback
        return this
    }

    /**
     * 二次拒绝协议回调
     */
    private class AgreementCallback(private val dialog: PolicyDialog) : PolicyDialogCallback {
        /**
         * Either answer from the tip dialog closes this dialog and then relays to its callback.
         */
        override fun onRefuse() {
            dialog.dismiss()
            dialog.callback?.onRefuse()
        }

        override fun onAgree() {
            dialog.dismiss()
            dialog.callback?.onAgree()
        }
    }
}

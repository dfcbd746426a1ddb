/*
 * Builds a policy notice whose two bracketed titles are clickable links, each opening
 * ProtocolDetailActivity with its own title and key. The dialog also wires an agree button and a
 * refuse button. Agreeing stores a policy version in the common preferences, calls initSDK on the
 * application, dismisses the dialog and then notifies the callback. Refusing only dismisses and
 * notifies. The callback is read only when a button is clicked, so setPolicyDialogCallback can be
 * chained before or after show.
 */
package com.dratetia.mall.ui.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.app.DratetiaApplication
import com.dratetia.mall.constants.AppConfig
import com.dratetia.mall.databinding.DialogPolicyTipBinding
import com.dratetia.mall.ui.common.ProtocolDetailActivity

class PolicyTipDialog(context: Context) : ViewBindingDialog<DialogPolicyTipBinding>(context, R.style.Dialog_Normal) {
    private val spanBuilder: SpannableStringBuilder
    private var mCallback: PolicyDialogCallback? = null

    init {
        spanBuilder = SpannableStringBuilder()
    }

    override fun initView() {
        super.initView()
        spanBuilder.append("如果您不同意")
        // startIdx marks where the link title begins, so each span covers exactly the appended
        // title. SPAN_EXCLUSIVE_EXCLUSIVE stops the text appended afterwards from joining the
        // link.
        var startIdx = spanBuilder.length

        spanBuilder.append("《用户使用协议》").setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ProtocolDetailActivity.start(context, "潜越用户协议", "USER_PROTOCOL")
            }

            // Paints the link in the link colour with no underline. A ForegroundColorSpan is also
            // set over the same range just below.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }, startIdx, spanBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#5778BC")), startIdx, spanBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


        spanBuilder.append("和")
        startIdx = spanBuilder.length
        spanBuilder.append("《隐私政策》").setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ProtocolDetailActivity.start(context, "潜越隐私政策", "PRIVACY")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }, startIdx, spanBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#5778BC")), startIdx, spanBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spanBuilder.append("，很遗憾我们将无法为您提供服务，您需要同意以上协议后，才能使用潜越。\n\n我们将严格按照相关法律法规要求，坚决保障您的个人隐私和信息安全。")

        mViewBinding.tvContent.setText(spanBuilder)
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans, and
        // the links would do nothing.
        mViewBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance())
        val dialog = this
        mViewBinding.llAgree.setOnClickListener { v ->
            AppConfig.commonSP?.put("KEY_POLICY_VERSION", "1.0")
            DratetiaApplication.instance?.initSDK()
            dialog.dismiss()
            // The callback runs after dismiss, so it fires once the dialog is already closing.
            if (null != mCallback) mCallback!!.onAgree()
        }
        mViewBinding.llRefuse.setOnClickListener { v ->
            dialog.dismiss()
            if (null != mCallback) mCallback!!.onRefuse()
        }
    }

    fun setPolicyDialogCallback(callback: PolicyDialogCallback?): PolicyTipDialog {
        this.mCallback = callback
        return this
    }
}

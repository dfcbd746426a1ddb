/*
 * Shows either the user's own invite code with an invited count, or a form for entering a code,
 * choosing between them by autoFill each time show runs. setInviteInfo supplies the code and
 * count. Copy shares a text containing the code. Submit passes the typed code to onSubmit and
 * leaves the button disabled until enableSubmit is called.
 */
package com.dratetia.mall.ui.dialog.mall

import android.app.Activity
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogInvitedBinding
import com.dratetia.mall.util.ThirdPartyManager
import com.dratetia.mall.util.setWindow
import com.quaromex.login.interceptor.setOnClickIfLogin
import me.jessyan.autosize.utils.AutoSizeUtils
import log.Logger

/**
 * 邀请码入口
 */
class InvitedDialog(
    val activity: Activity, val autoFill: Boolean? = null,
    val onSubmit: (String) -> Unit = {}
)
    : ViewBindingDialog<DialogInvitedBinding>(activity,R.style.Dialog_Normal) {
    // Both values are read only when the dialog is shown or shared, so setInviteInfo must run
    // before show for them to appear.
    private var inviteCode: String? = null
    private var invitedCount: Int? = null

    fun setInviteInfo(code: String? = null, count: Int? = null) {
        this.inviteCode = code
        this.invitedCount = count
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The width is converted from 299 pt to pixels through AutoSizeUtils, so the centered
        // dialog keeps a fixed design width.
        setWindow(width = AutoSizeUtils.pt2px(activity, 299f), gravity = Gravity.CENTER)
        mViewBinding.ivClose.setOnClickListener {
            onCloseClick(it)
        }
        mViewBinding.btnCopy.setOnClickIfLogin(activity) {
            shareFromCopy()
        }
        mViewBinding.btnCancel.setOnClickListener {
            onCancelClick(it)
        }
        mViewBinding.btnSubmit.setOnClickIfLogin(activity) {
            submitFromButton()
        }

        bindTipOne()
        bindTipTwo()
    }

    private fun onCloseClick(@Suppress("UNUSED_PARAMETER") view:View) {
        dismiss()
    }

    private fun shareFromCopy() {
        shareInvite()
    }

    private fun submitFromButton() {
        submitCode()
    }

    private fun onCancelClick(@Suppress("UNUSED_PARAMETER") view:View) {
        dismiss()
    }

    private fun bindTipOne() {
        SpannableStringBuilder().apply {
            // length is read after the first append, so the red span covers only the first string:
            // for a five-character string it spans 0 to 5, and the exclusive flags keep the second
            // appended string uncolored.
            append(activity.getString(R.string.invited_dialog_con_1)).setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.color_FF0404)),
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            append(activity.getString(R.string.invited_dialog_con_2)).apply {
                mViewBinding.tvCon.text = this
            }
        }
    }

    private fun bindTipTwo() {
        SpannableStringBuilder().apply {
            append(activity.getString(R.string.invited_dialog_con_3)).setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.color_FF0404)),
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            append(activity.getString(R.string.invited_dialog_con_4)).apply {
                mViewBinding.tvCon1.text = this
            }
        }
    }

    private fun shareInvite() {
        // A null or empty code skips sharing, but the dialog is dismissed either way.
        if (!TextUtils.isEmpty(inviteCode)) {
            ThirdPartyManager.shareText(
                activity,
                "8\uD83C\uDFA3 https://app.example复制打开渔趣，一起路亚畅享快乐。专属邀请码：$inviteCode"
            )
        }
        dismiss()
    }

    private fun submitCode() {
        val code = mViewBinding.etInput.text.toString()
        // Only an empty field is rejected; whitespace-only input passes and is handed to onSubmit
        // unchanged.
        if (TextUtils.isEmpty(code)) {
            activity.toastShort(activity.getString(R.string.invited_dialog_input_code_null))
            return
        }

        // Disabling blocks repeat submissions, and the button stays disabled until a caller
        // invokes enableSubmit.
        mViewBinding.btnSubmit.disable()
        onSubmit.invoke(code)
    }

    private fun showInvitedView() {
        mViewBinding.apply {
            ivTitle.setImageResource(R.drawable.ic_invited_text)
            llCon.visible()
            llInput.gone()
            tvCode.text =  inviteCode?:""
            // A null count is shown as 0.
            tvNumber.text = activity.getString(R.string.invited_dialog_number,(invitedCount?:0).toString())
        }
    }

    private fun showInputView(code: String?) {
        mViewBinding.apply {
            ivTitle.setImageResource(R.drawable.ic_invited_text_2)
            llCon.gone()
            llInput.visible()
            Logger.log("code码：$code")
            // With a null or empty code the input keeps its current text, so resetInput switches
            // to the input state without clearing the field.
            if (!TextUtils.isEmpty(code)) {
                etInput.setText(code)
            }
        }
    }

    fun resetInput(){
        showInputView(null)
    }

    override fun show() {
        super.show()

        // A null autoFill counts as false and shows the invited view; super.show runs first, so
        // onCreate has already bound the views.
        if (autoFill == true) {
            showInputView(inviteCode)
        } else {
            showInvitedView()
        }
    }

    fun enableSubmit(){
        mViewBinding.apply {
            btnSubmit.isEnabled = true
        }
    }
}

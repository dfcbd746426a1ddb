/*
 * A one-field text input dialog that can also require a phone verification code. When needCode is
 * set and a view model is given, the field is checked as a China phone number, and tvCode asks the
 * view model to send a code and then locks for 60 seconds. Submit then sends the code and the text
 * through the view model before it returns the text. The last send time is saved in shared
 * preferences, so a reopened dialog resumes the remaining countdown, and a successful submit
 * resets that time to 0. Without a code step, submit only passes the text to callback and closes.
 */
package com.dratetia.mall.ui.dialog.group

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.isChinaPhoneLegal
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogInputNameBinding
import com.dratetia.mall.mvvm.viewmodel.BusinessViewModel
import com.dratetia.mall.util.hideKeyBoard
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.util.showKeyboardWithDelayTime
import com.dratetia.mall.widget.EmojiFilter
import log.Logger
import me.jessyan.autosize.AutoSize
import app.config.ServerConfig

class BusinessApplyInputDialog(
    val context: Activity,
    val titleName: String,
    val initialText: String? = "",
    val numericInput: Boolean = false,
    val callback: ((text: String) -> Unit)? = null,
    val maxLength: Int? = null, val viewModel: BusinessViewModel? = null,
    val needCode: Boolean = false,
    val skipEmojiFilter: Boolean = true
) : ViewBindingDialog<DialogInputNameBinding>(context, R.style.Dialog_SoftInput) {

    /**
     * Time in millis of the last successful code send, read once when the dialog is built; when
     * nothing is stored it is 0, so the current time is always past the 60-second window.
     */
    private var lastCodeTime = ServerConfig.getSp()?.long("KEY_LAST_GET_BUSINESS_INFO") ?: 0L
    private var countDownTimer: CountDownTimer? = null

    init {
        AutoSize.autoConvertDensityOfGlobal(context)
    }


    /**
     * Cancelling the timer stops onTick and onFinish from writing to the views after the dialog
     * closes; the field is nulled so the next countdown starts from a new timer.
     */
    override fun dismiss() {
        mViewBinding.etName.hideKeyBoard(context)
        countDownTimer?.cancel()
        countDownTimer = null
        super.dismiss()
    }

    /**
     * Shared by the code request and by submit: on an illegal number it shows a toast and returns
     * false, and the caller stops.
     */
    private fun checkPhone(): Boolean {
        if (!mViewBinding.etName.text.toString().isChinaPhoneLegal()) {
            context.toastShort(context.getString(R.string.app_mobile_error))
            return false
        }
        return true
    }

    private inner class CodeCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 59,400 ms left shows "59s".
            mViewBinding.tvCode.text = (millisUntilFinished / 1000).toString() + "s"
        }

        override fun onFinish() {
            // Re-enables the button that requestCode or restoreCodeState disabled.
            mViewBinding.tvCode.text = context.getString(R.string.get_code)
            mViewBinding.tvCode.isEnabled = true
        }

    }

    private fun createTimer(millisInFuture: Long, countDownInterval: Long): CountDownTimer {
        // Kept in countDownTimer so dismiss can cancel it.
        countDownTimer = CodeCountDownTimer(millisInFuture, countDownInterval)
        return countDownTimer as CountDownTimer
    }

    private fun requestCode() {
        if (!checkPhone()) {
            return
        }
        // The button is disabled and the send time saved only inside the completion block, so an
        // invalid number or a request that never completes leaves the button clickable; with a
        // null viewModel nothing happens.
        viewModel?.sendJoinCode(mViewBinding.etName.text.toString()) {
            mViewBinding.tvCode.isEnabled = false
            ServerConfig.getSp()?.put("KEY_LAST_GET_BUSINESS_INFO", System.currentTimeMillis())
            createTimer(60 * 1000, 1000).start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow(isInput = true)
        if (numericInput) {
            // 添加 EditText 的 inputType
            mViewBinding.etName.inputType = InputType.TYPE_CLASS_PHONE
        }
        // Both filters go into one array because assigning filters replaces any filters set
        // before.
        maxLength?.let {
            if (skipEmojiFilter) {
                mViewBinding.etName.filters = arrayOf(InputFilter.LengthFilter(it))
            } else {
                mViewBinding.etName.filters = arrayOf(
                    InputFilter.LengthFilter(it),
                    EmojiFilter(context)
                )
            }
        }
        // The emoji-only case, which the maxLength block above does not reach.
        if (maxLength == null && !skipEmojiFilter) {
            mViewBinding.etName.filters = arrayOf(EmojiFilter(context))
        }
        mViewBinding.tvTitle.text = titleName
        mViewBinding.etName.setText(initialText)
        // Moves the cursor to the end of the text; if a length filter shortened initialText, that
        // position lies past the field's text, and the exception is only logged.
        if (!initialText.isNullOrEmpty()) {
            try {
                mViewBinding.etName.setSelection(initialText.length)
            } catch (e: IndexOutOfBoundsException) {
                Logger.d(e.message)
            }
        }
        mViewBinding.etName.showKeyboardWithDelayTime()
        mViewBinding.btnCancel.setOnClickListener { dismiss() }
        mViewBinding.btnSubmit.setOnClickListener { submit() }
        restoreCodeState()
    }

    /**
     * For example, a send 20,000 ms ago disables the button and starts a timer for the remaining
     * 40,000 ms; after more than 60,000 ms the button is simply enabled.
     */
    private fun restoreCodeState() {
        if (!needCode) return
        if (viewModel == null) return
        mViewBinding.llCode.visible()
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastCodeTime > 60 * 1000) {
            mViewBinding.tvCode.isEnabled = true
        } else {
            mViewBinding.tvCode.isEnabled = false
            createTimer(60 * 1000 - (currentTime - lastCodeTime), 1000).start()
        }
        mViewBinding.tvCode.setOnClickListener {
            requestCode()
        }
    }


    private fun submit() {
        // This phone check runs whenever needCode is set, even with no viewModel; that case then
        // falls through to the plain callback below.
        if (needCode && !checkPhone()) {
            return
        }
        if (needCode && viewModel != null) {
            val code = mViewBinding.etCode.text.toString()
            if (TextUtils.isEmpty(code)) {
                context.toastShort(context.getString(R.string.app_code_hint))
                return
            }
            // The callback and dismiss run only when submitBusinessJoin invokes this block, so on
            // failure the dialog stays open with its input.
            viewModel.submitBusinessJoin(code, mViewBinding.etName.text.toString()) {
                //清除保存的时间
                ServerConfig.getSp()?.put("KEY_LAST_GET_BUSINESS_INFO", 0)
                callback?.invoke(mViewBinding.etName.text.toString())
                dismiss()
            }
        } else {
            callback?.invoke(mViewBinding.etName.text.toString())
            dismiss()
        }


    }
}

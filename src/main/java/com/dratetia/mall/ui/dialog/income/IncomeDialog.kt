/*
 * Shows a withdrawal amount and collects a real name, ID number and account, with the fields
 * prefilled from a WithdrawCashBean. When the content is set, the fields are filled and the click
 * handlers attached. The submit button runs through SingleClick to submit(), which checks the
 * three fields, writes them back into the same bean, passes it to the optional callback and closes
 * the dialog. Tapping the content area hides the keyboard.
 */
package com.dratetia.mall.ui.dialog.income

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.bean.punctuation.WithdrawCashBean
import com.dratetia.mall.databinding.DialogIncomeBinding
import com.dratetia.mall.util.hideKeyBoard
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize

class IncomeDialog(context: Activity, var bean: WithdrawCashBean, val callback: ((WithdrawCashBean) -> Unit)? = null) : ViewBindingDialog<DialogIncomeBinding>(context, R.style.Dialog_SoftInput) {
    var activity = context

    init {
        // Global density is adapted for this activity when the dialog is built, before any content
        // is laid out.
        AutoSize.autoConvertDensityOfGlobal(context)
    }

    override fun onContentChanged() {
        super.onContentChanged()
        setWindow()
        mViewBinding.run {
            // A null amount is shown as 0 rather than failing.
            val value = bean.amount?:0
            val money = value.toString().removeTrailingZeros()
            tvMoney.text = "${activity.resources.getString(R.string.app_money)}$money"
            etName.setText(bean.realName?:"")
            etCode.setText(bean.idCard?:"")
            etNumber.setText(bean.alipayAccount?:"")
            tvMoney.text = "${activity.resources.getString(R.string.app_money)}$money"
            btnSubmit.setOnClickListener { onSubmitClick(this@IncomeDialog, it) }
            rlContent.setOnClickListener {
                onRootClick(this@run, this@IncomeDialog, it)
            }
        }

    }

    companion object {
        private fun onSubmitClick(dialog: IncomeDialog, view: View) {
            SingleClick.click {
                triggerSubmit(dialog)
            }
        }

        /**
         * The keyboard is hidden through etName, whichever field has focus.
         */
        private fun onRootClick(binding: DialogIncomeBinding, dialog: IncomeDialog, view: View) {
            binding.etName.hideKeyBoard(dialog.activity)
        }

        private fun triggerSubmit(dialog: IncomeDialog) {
            dialog.submit()
        }
    }

    fun submit() {
        mViewBinding.apply {
            val name = etName.text.toString()
            // Fields are checked in order and stop at the first empty one, which shows its own
            // toast and leaves the bean unchanged. Text made only of spaces is not empty, so it
            // passes.
            if (TextUtils.isEmpty(name)) {
                toastShort(activity, activity.getString(R.string.income_input_name_null))
                return
            }

            val code = etCode.text.toString()
            if (TextUtils.isEmpty(code)) {
                toastShort(activity, activity.getString(R.string.income_input_code_null))
                return
            }

            val number = etNumber.text.toString()
            if (TextUtils.isEmpty(number)) {
                toastShort(activity, activity.getString(R.string.income_input_number_null))
                return
            }

            // The bean is changed in place, so the caller's object holds the new values even
            // without a callback. paySysType is always set to 0.
            bean.alipayAccount = number
            bean.idCard = code
            bean.paySysType = 0
            bean.realName = name
        }
        // With no callback, submitting only closes the dialog.
        if (callback != null) callback!!(bean)
        dismiss()
    }

}

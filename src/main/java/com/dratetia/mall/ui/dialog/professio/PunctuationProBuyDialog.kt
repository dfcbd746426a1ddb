/*
 * Shows a bottom sheet for buying the item in `detail`, with three styled agreement lines, a
 * checkbox icon and a submit button labelled with the price. All actions share one flag, `agreed`.
 * The icon toggles it. The agreement alert sets or clears it. `pay()` only opens
 * `PunctuationProPayActivity` once it is true. `initView` wires the buttons, then fills the text
 * and the button label.
 */
package com.dratetia.mall.ui.dialog.professio

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.bean.professio.PunctuationProDetailBean
import com.dratetia.mall.databinding.DialogPunProBuyBinding
import com.dratetia.mall.ui.professio.PunctuationProPayActivity
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.util.toDisplayPrice
import ui.dialog.GoAlertDialog
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

class PunctuationProBuyDialog(val activity: Activity, val detail: PunctuationProDetailBean?) :
    ViewBindingDialog<DialogPunProBuyBinding>(activity, R.style.Dialog_Bottom) {

    private var count = 1
    /**
     * Starts false, so every new dialog opens unchecked; `updateSelectIcon` must run after each
     * change to keep the icon in step.
     */
    private var agreed = false

    init {
        // Applies AutoSize's global density adaptation to the activity when the dialog is
        // constructed.
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    /**
     * Returns true only when already agreed. Otherwise it shows a confirm alert and returns false
     * at once. The alert's first callback clears `agreed` and the second sets it. Neither callback
     * calls `pay()`, so after agreeing in the alert the user must press submit again.
     */
    private fun checkAgreement(): Boolean {
        if (!agreed) {
            val title: String = activity.getString(R.string.app_alert_title)
            val msg: String = activity.getString(R.string.pun_pro_buy_info)
            val cancel: String = activity.getString(R.string.app_cancel)
            val submit: String = activity.getString(R.string.app_confirm)
            val btnSubmitTextColor: Int = activity.resources.getColor(R.color.color_A000CA)
            val btnCancelTextColor: Int = activity.resources.getColor(R.color.color_999999)
            // Sizes are given in pt and converted to px through AutoSize: 12pt for the message
            // text, 50pt for the content height.
            val contentTextSize: Float = AutoSizeUtils.pt2px(activity, 12f).toFloat()
            val contentTextHeight: Int = AutoSizeUtils.pt2px(activity, 50f)
            val alertDialog =
                GoAlertDialog(
                    activity,
                    msg,
                    cancel,
                    submit,
                    null,
                    btnSubmitTextColor,
                    btnCancelTextColor,
                    contentTextHeight,
                    title,
                    contentTextSize,
                    {
                        agreed = false
                        updateSelectIcon()
                    },
                    {
                        agreed = true
                        updateSelectIcon()
                    }
                )
            alertDialog.show()
            return false
        }
        return true
    }

    override fun initView() {
        super.initView()
        setWindow()
        mViewBinding.btnCancel.setOnClickListener { _ -> dismiss() }
        mViewBinding.btnSubmit.setOnClickListener { _ -> pay() }
        mViewBinding.ivSelect.setOnClickListener { _ -> toggleAgreed() }
        bindAgreementText()
        bindSubmitButton()
    }

    private fun updateSelectIcon() {
        if (agreed) {
            mViewBinding.ivSelect.setImageResource(R.drawable.ic_select_pay_sel)
        } else {
            mViewBinding.ivSelect.setImageResource(R.drawable.ic_select_pay_nor)
        }
    }

    private fun toggleAgreed() {
        agreed = !agreed
        updateSelectIcon()
    }

    /**
     * Nothing is started until `checkAgreement` passes. A null `detail` passes null id, title and
     * price to the pay activity.
     */
    private fun pay() {
        if (!checkAgreement()) return
        PunctuationProPayActivity.start(activity, detail?.id, detail?.title, detail?.price)
        // The sheet closes only after the pay activity has been started, so it stays open while
        // the agreement is unchecked.
        dismiss()
    }

    /**
     * Each line highlights its middle part with `color_333333`. In the chained call, `append` runs
     * before its arguments are read, so `spannableStr.length` already includes the new part. For
     * example, a 5-character first part and a 4-character second part give the span [5, 9).
     * EXCLUSIVE_EXCLUSIVE keeps later appends, like the third part, outside the colour.
     */
    private fun bindAgreementText() {
        with(mViewBinding) {
            var startIndex: Int = 0
            var spannableStr = SpannableStringBuilder()
            spannableStr.append(context.getString(R.string.dialog_punctuation_pro_buy_con_1_1))
            startIndex = spannableStr.length
            spannableStr.append(context.getString(R.string.dialog_punctuation_pro_buy_con_1_2)).setSpan(
                ForegroundColorSpan(activity.resources.getColor(R.color.color_333333)),
                startIndex,
                spannableStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStr.append(context.getString(R.string.dialog_punctuation_pro_buy_con_1_3))
            tvCon1.text = spannableStr

            // The second line has only a lead-in and a coloured part, with no trailing text.
            spannableStr = SpannableStringBuilder()
            spannableStr.append(context.getString(R.string.dialog_punctuation_pro_buy_con_2_1))
            startIndex = spannableStr.length
            spannableStr.append(context.getString(R.string.dialog_punctuation_pro_buy_con_2_2)).setSpan(
                ForegroundColorSpan(activity.resources.getColor(R.color.color_333333)),
                startIndex,
                spannableStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvCon2.text = spannableStr

            spannableStr = SpannableStringBuilder()
            spannableStr.append(context.getString(R.string.dialog_punctuation_pro_buy_con_3_1))
            startIndex = spannableStr.length
            spannableStr.append(context.getString(R.string.dialog_punctuation_pro_buy_con_3_2)).setSpan(
                ForegroundColorSpan(activity.resources.getColor(R.color.color_333333)),
                startIndex,
                spannableStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStr.append(context.getString(R.string.dialog_punctuation_pro_buy_con_3_3))
            tvCon3.text = spannableStr
        }
    }

    /**
     * The price from `detail` goes through `toDisplayPrice` and then `removeTrailingZeros` before
     * being placed in `pay_confirm_btn`. `updateSelectIcon` then draws the initial unchecked icon.
     */
    private fun bindSubmitButton() {
        mViewBinding.btnSubmit.text =
            context.getString(R.string.pay_confirm_btn, removeTrailingZeros(toDisplayPrice(detail?.price)).toString())
        updateSelectIcon()
    }

}

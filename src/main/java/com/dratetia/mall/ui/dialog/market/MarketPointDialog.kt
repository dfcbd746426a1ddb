/*
 * Shows a dialog for choosing how many units to exchange, from 1 to maxNum, and returns the chosen
 * count through onResult. The count is kept in currentNum. The text field's listeners, the plus
 * and minus buttons and the submit button all read and write it. The buttons rewrite the field
 * after changing the count, which fires the text listeners again. onCreate builds the rate line
 * from bean.rate, shows bean.points as the balance and wires every listener. setAddEnabled and
 * setMinusEnabled only recolor the buttons.
 */
package com.dratetia.mall.ui.dialog.market

import android.app.Activity
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.widget.doAfterTextChanged
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.bean.market.CoinsExchangeInfoBean
import com.dratetia.mall.databinding.DialogMarketPointBinding
import com.dratetia.mall.ui.mall.MallWebActivity
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import app.config.AppLinks

/**
 * 选择兑换数量弹框
 */
class MarketPointDialog(
    val activity: Activity,
    val bean: CoinsExchangeInfoBean? = null,
    val onResult: ((num: Int) -> Unit)? = null
) : ViewBindingDialog<DialogMarketPointBinding>(activity, R.style.Dialog_SoftInput) {
    init {
        // Runs when the dialog is constructed, so the global density conversion is already in
        // place before onCreate sets up the views.
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    /**
     * The count the user has picked. It starts at 1 and becomes 0 when the field is cleared, which
     * submit then rejects.
     */
    private var currentNum = 1
    /**
     * Upper bound for the count. Plus stops at this value, and submit rejects anything above it,
     * such as 150 typed by hand.
     */
    private var maxNum = 100
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow()
        mViewBinding.run {
            SpannableStringBuilder().apply {
                // A missing bean or rate shows as 0. For rate 10 the text reads "10 <con_1> 1
                // <con_2>", with both numbers enlarged 1.2 times and colored.
                val rate=bean?.rate?:0
                append("${rate}").run {
                    setSpan(RelativeSizeSpan(1.2f), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(
                        ForegroundColorSpan(context.resources.getColor(R.color.color_A000CA)),
                        0,
                        this.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                append(" ")
                append(context.getString(R.string.market_gold_point_dialog_con_1))
                append(" ")

                // Marks where the second number begins, so its spans cover only that "1" and not
                // the text before it.
                val start = this.length
                append("1").run {
                    setSpan(RelativeSizeSpan(1.2f), start, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(
                        ForegroundColorSpan(context.resources.getColor(R.color.color_A000CA)),
                        start,
                        this.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                append(" ")
                append(context.getString(R.string.market_gold_point_dialog_con_2))

            }.run {
                tvJfNum.text = this
            }
            // Seeds the field with 1. Since 1 is not above 1, minus starts out grey.
            etNum.setText("$currentNum")
            setMinusEnabled(currentNum > 1)


            // Keeps currentNum in step with typing. A blank or spaces-only field gives 0.
            etNum.doAfterTextChanged {
                val numStr = etNum.text.toString()
                if (!TextUtils.isEmpty(numStr.trim())) {
                    val num = numStr.toInt()
                    currentNum = num
                }else{
                    currentNum=0
                }
            }
            etNum.doAfterTextChanged {
                val numStr = etNum.text.toString()
                if (!TextUtils.isEmpty(numStr.trim())) {
                    val num = numStr.toInt()
                    currentNum = num
                }else{
                    currentNum=0
                }
            }

            tvAdd.setOnClickListener {
                // At maxNum a tap does nothing. From 99, one tap gives 100 and then plus turns
                // grey.
                if (currentNum == maxNum) {
                    return@setOnClickListener
                }
                currentNum++
                if (currentNum > maxNum) {
                    currentNum = maxNum
                }

                // Setting the text also triggers the text listeners, which parse the same value
                // back into currentNum.
                etNum.setText("$currentNum")

                setAddEnabled(currentNum < maxNum)
                setMinusEnabled(currentNum > 1)

            }


            tvJian.setOnClickListener {
                // At 1 a tap does nothing, so minus never takes a count of 1 or more below 1.
                if (currentNum == 1) {
                    return@setOnClickListener
                }
                currentNum--

                if (currentNum < 0) {
                    currentNum = 1
                }

                etNum.setText("$currentNum")

                setAddEnabled(currentNum < maxNum)
                setMinusEnabled(currentNum > 1)
            }


            btnSubmit.setOnClickListener {
                SingleClick.click {
                    // The checks run in order, max before min. Only a count from 1 to maxNum
                    // reaches onResult, after which the dialog closes. An empty field gives 0 and
                    // shows the min toast.
                    if (currentNum > maxNum) {
                        context.toastShort(context.getString(R.string.market_point_max))
                        return@click
                    }

                    if (currentNum < 1) {
                        context.toastShort(context.getString(R.string.market_point_min))
                        return@click
                    }

                    onResult?.invoke(currentNum)
                    dismiss()
                }
            }

            llMyJf.setOnClickListener {
                // Opens the member page in the in-app web activity and closes the dialog without
                // calling onResult.
                MallWebActivity.start(activity, AppLinks.memberIndexUrl)
                dismiss()
            }

            // Shows the balance from bean.points, or 0 when bean or points is null.
            tvMyPoint.text= (bean?.points?:0).toString()
        }
    }

    /**
     * Only the text color changes: dark when true, grey when false. The view still receives
     * clicks, so the click handlers do their own bounds checks.
     */
    fun setAddEnabled(canClick: Boolean) {
        if (canClick) {
            mViewBinding.tvAdd.setTextColor(context.resources.getColor(R.color.color_333333))
        } else {
            mViewBinding.tvAdd.setTextColor(context.resources.getColor(R.color.color_999999))
        }
    }

    /**
     * Same coloring rule as setAddEnabled, applied to the minus button.
     */
    fun setMinusEnabled(canClick: Boolean) {
        if (canClick) {
            mViewBinding.tvJian.setTextColor(context.resources.getColor(R.color.color_333333))
        } else {
            mViewBinding.tvJian.setTextColor(context.resources.getColor(R.color.color_999999))
        }
    }
}

/*
 * Shows a bottom dialog where the user picks how many entries to redeem in a prize activity and
 * then submits. count holds the chosen number and is kept in step by the plus and minus buttons
 * and by a text watcher on the input field. maxCount caps the number at pointLimitCount when
 * pointLimit is on. Submit checks the typed text, calls viewModel.redeemPrize with the button
 * disabled until the callback, and on success dismisses and invokes onSubmit. It also loads the
 * user's score into tvMyPoint.
 */
package com.dratetia.mall.ui.dialog.mall

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.bean.prize.PrizeActivityBean
import com.dratetia.mall.databinding.DialogTreasureHuntJoinBinding
import com.dratetia.mall.mvvm.viewmodel.MallPrizeActivityViewModel
import com.dratetia.mall.ui.mall.MallWebActivity
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import log.Logger
import app.config.AppLinks

class MallTreasureHuntJoinDialog(
    val activity: Activity,
    val prizeActivity: PrizeActivityBean? = null,
    val viewModel: MallPrizeActivityViewModel? = null,
    val onSubmit: (() -> Unit)? = null
) : ViewBindingDialog<DialogTreasureHuntJoinBinding>(activity, R.style.Dialog_Bottom) {
    /**
     * Starts at 1, and onCreate writes it into etNum.
     */
    private var count = 1

    /**
     * This upper bound stays in place when the activity has no point limit.
     */
    private var maxCount = 999999999

    init {
        // Runs at construction, before onCreate.
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow()
        mViewBinding.tvJfNum.text = (prizeActivity?.point ?: 0).toString()
        mViewBinding.tvCodeNum.text = (prizeActivity?.pointLimitCount ?: 0).toString()
        mViewBinding.etNum.setText(count.toString())

        if (prizeActivity?.pointLimit == true) {
            // A null pointLimitCount gives a cap of 1.
            maxCount = prizeActivity?.pointLimitCount ?: 1
        } else {
            // Without a limit, the limit count and its labels are hidden.
            mViewBinding.tvCodeNum.gone()
            mViewBinding.tvCodeNumLeft.gone()
            mViewBinding.tvCon.gone()
        }

        mViewBinding.tvAdd.setOnClickListener {
            if (count == maxCount) {
                return@setOnClickListener
            }

            count += 1
            if (count > maxCount) {
                count = maxCount
            }

            // setText fires NumberTextWatcher, which parses the text back into count.
            mViewBinding.etNum.setText(count.toString())
            setMinusEnabled(count > 1)
            setAddEnabled(count < maxCount)
        }

        // If the field was cleared, count is 0, so a tap gives -1, which the check below turns
        // into 1.
        mViewBinding.tvJian.setOnClickListener {
            if (count == 1) {
                return@setOnClickListener
            }

            count -= 1
            if (count < 0) {
                count = 1
            }

            mViewBinding.etNum.setText(count.toString())
            setMinusEnabled(count > 1)
            setAddEnabled(count < maxCount)
        }

        // The watcher runs on every edit, both typed and programmatic.
        mViewBinding.etNum.addTextChangedListener(NumberTextWatcher(mViewBinding, this))

        mViewBinding.btnSubmit.setOnClickListener {
            SingleClick.click {
                join()
            }
        }

        mViewBinding.llMyJf.setOnClickListener {
            MallWebActivity.start(activity, AppLinks.getMemberIndexUrl())
            dismiss()
        }

        // A null score is shown as 0, and any exception while setting the text is only logged.
        viewModel?.loadUserScore { point ->
            try {
                mViewBinding.tvMyPoint.text = (point ?: 0).toString()
            } catch (e: Exception) {
                Logger.d(e.message)
            }
        }
    }

    /**
     * This only changes the text color; the click listeners enforce the bounds themselves.
     */
    private fun setAddEnabled(enabled: Boolean) {
        if (enabled) {
            mViewBinding.tvAdd.setTextColor(context.resources.getColor(R.color.color_333333))
        } else {
            mViewBinding.tvAdd.setTextColor(context.resources.getColor(R.color.color_999999))
        }
    }

    private fun setMinusEnabled(enabled: Boolean) {
        if (enabled) {
            mViewBinding.tvJian.setTextColor(context.resources.getColor(R.color.color_333333))
        } else {
            mViewBinding.tvJian.setTextColor(context.resources.getColor(R.color.color_999999))
        }
    }

    /**
     * Reads the field text again instead of trusting count.
     */
    private fun join() {
        val tempCount = mViewBinding.etNum.text.toString()
        // Empty or below 1: show a toast and set count to 1, but leave the field text as it is.
        if (TextUtils.isEmpty(tempCount.trim()) || tempCount.toInt() < 1) {
            activity.toastShort(activity.getString(R.string.mall_treasure_hunt_add_min))
            count = 1
            return
        }

        // For example, with maxCount 5 and 7 typed, the toast shows 5, count becomes 5 and the
        // dialog closes without redeeming.
        if (tempCount.toInt() > maxCount) {
            activity.toastShort(String.format(activity.getString(R.string.mall_treasure_hunt_add_max), maxCount))
            count = maxCount
            dismiss()
            return
        }
        count = tempCount.toInt()
        // The button is re-enabled whatever the result; only success dismisses the dialog and
        // calls onSubmit.
        mViewBinding.btnSubmit.disable()
        viewModel?.redeemPrize(prizeActivity?.prizeActivityId, count) { isSuccess ->
            mViewBinding.btnSubmit.enable()
            if (isSuccess) {
                dismiss()
                onSubmit?.invoke()
            }
        }
    }

    /**
     * Copies the field into the dialog's count after each edit, so manual typing and the buttons
     * share one value.
     */
    class NumberTextWatcher(
        private val binding: DialogTreasureHuntJoinBinding,
        private val dialog: MallTreasureHuntJoinDialog
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            val tempCount = binding.etNum.text.toString()
            if (TextUtils.isEmpty(tempCount.trim())) {
                // An empty field sets count to 0, below the usual minimum of 1, until join
                // validates it or a button changes it.
                dialog.count = 0
            } else {
                dialog.count = tempCount.toInt()
            }
        }
    }
}

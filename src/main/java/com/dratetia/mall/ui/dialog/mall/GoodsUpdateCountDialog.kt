/*
 * Centered dialog for editing a goods quantity. On submit, the typed number is clamped into
 * 1..max. The result goes to callBack as the new count and its difference from the starting num.
 * The dialog is dismissed in every submit branch.
 */
package com.dratetia.mall.ui.dialog.mall

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogGoodsUpdateCountBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import java.math.BigInteger

class GoodsUpdateCountDialog(
    val activity: Activity,
    val num: Int,
    val max: Int? = 99,
    val callBack: ((Int, Int) -> Unit)? = null
) : ViewBindingDialog<DialogGoodsUpdateCountBinding>(activity, R.style.Dialog_SoftInputCenter) {
    private var count = 0

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        count = num
        // The window is 73.6% of the screen width; for example, a 1080px screen gives 794px.
        setWindow(width = (getScreenWidth() * 0.736).toInt(), gravity = Gravity.CENTER)
        mViewBinding.etNum.setText(count.toString())
        mViewBinding.btnSubmit.setOnClickListener {
            val numStr = mViewBinding.etNum.text.toString().trim()
            val value = numStr.toBigIntegerOrNull()
            when {
                // Blank input, or input below 1, resets the count to 1. With num 3 and input 0,
                // callBack gets (1, -2).
                TextUtils.isEmpty(numStr) || value == null || value < BigInteger.ONE -> {
                    activity.toastShort(activity.getString(R.string.good_add_min))
                    count = 1
                    callBack?.invoke(count, count - num)
                    dismiss()
                }
                // max must be non-null here. With max 99, num 3 and input 150, callBack gets (99,
                // 96).
                value!! > max!!.toBigInteger() -> {
                    activity.toastShort(String.format(activity.getString(R.string.good_add_max), max))
                    count = max
                    callBack?.invoke(count, count - num)
                    dismiss()
                }
                else -> {
                    count = numStr.toInt()
                    callBack?.invoke(count, count - num)
                    dismiss()
                }
            }
        }
        // Cancel dismisses the dialog without calling callBack.
        mViewBinding.btnCancel.setOnClickListener {
            dismiss()
        }
    }
}

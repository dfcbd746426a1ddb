/*
 * Edits a product quantity in a centered dialog. onCreate resets count to initialCount and shows
 * it. Submit parses the text, keeps it between 1 and maxCount, reports the new count and its
 * difference from initialCount through onCountChanged, then dismisses. Cancel dismisses without
 * calling back.
 */
package app.dialog

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogGoodsUpdateCountBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize

/**
 * 更新商品数量

 * @Package: app.dialog
 */
class GoodsUpdateCountDialog(

    val activity: Activity,
    val initialCount: Int,
    val maxCount: Int? = 99,
    val onCountChanged: ((newCount: Int, change: Int) -> Unit)? = null //参数1：新的数量，参数2：是否修改了数量（>0：增加，<0：减少，=0：没变化）
) : ViewBindingDialog<DialogGoodsUpdateCountBinding>(activity, R.style.Dialog_SoftInputCenter) {
    private var count = 0

    init{
        AutoSize.autoConvertDensityOfGlobal(activity)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        count = initialCount
        // The width is 73.6% of the screen width, truncated to an Int.
        setWindow(width = (this.getScreenWidth() * 0.736).toInt(), gravity = Gravity.CENTER)
        mViewBinding.also {
            it.etNum.setText(count.toString())
            it.btnSubmit.setOnClickListener { view ->
                onSubmitClick(it, view)
            }
            it.btnCancel.setOnClickListener { view ->
                onCancelClick(view)
            }
        }
    }

    private fun onSubmitClick(binding: DialogGoodsUpdateCountBinding, view: View) {
        val num = binding.etNum.text.toString()
        // parseCount() throws NumberFormatException for non-numeric text and clamps values outside Int range. A
        // blank entry or a value below 1 falls to the else branch.
        if (!TextUtils.isEmpty(num.trim()) && parseCount(num) >= 1){
            // Over the limit, count is capped with a toast; initialCount 3, maxCount 99 and input
            // 150 call onCountChanged(99, 96).
            if (parseCount(num) > maxCount!!) {
                activity.toastShort(String.format(activity.getString(R.string.good_add_max), maxCount))
                this.count = maxCount
                onCountChanged?.invoke(this.count, this.count - initialCount)
                dismiss()
                return
            }
            this.count = parseCount(num)
            onCountChanged?.invoke(this.count, this.count - initialCount)
            dismiss()
        } else{
            activity.toastShort(activity.getString(R.string.good_add_min))
            // Blank input or a value below 1 resets to 1 with a toast; initialCount 3 and input 0
            // call onCountChanged(1, -2).
            this.count = 1
            onCountChanged?.invoke(this.count, this.count - initialCount)
            dismiss()
        }
    }

    /**
     * Going through BigInteger lets digit strings of any length parse. For example, "3000000000"
     * yields 2147483647, which onSubmitClick then caps at maxCount.
     */
    private fun parseCount(num: String): Int =
        num.toBigInteger().coerceIn(Int.MIN_VALUE.toBigInteger(), Int.MAX_VALUE.toBigInteger()).toInt()

    private fun onCancelClick(view: View) {
        this.dismiss()
    }
}

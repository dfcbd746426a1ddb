/*
 * Lets the user pick one of two payment types and hands the chosen code to the caller. initView
 * draws both options unselected. A tap on either row stores its code, redraws the two check icons,
 * invokes payTypeCallback with that code and then dismisses, so every pick also closes the dialog.
 */
package app.dialog.punctuation

import android.app.Activity
import android.view.Gravity
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.getScreenWidth
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogPunctuationProPayTypeBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

class PunctuationProPayTypeDialog(val activity: Activity, val payTypeCallback: (Int) -> Unit) :
    ViewBindingDialog<DialogPunctuationProPayTypeBinding>(
        activity,
        R.style.Dialog_Normal
    ) {
    // 2 = Alipay, 1 = WeChat
    private var selectedPayType: Int? = null

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun initView() {
        super.initView()
        val width = getScreenWidth(activity) - AutoSizeUtils.pt2px(activity, 29f)
        setWindow(width, gravity = Gravity.CENTER)
        mViewBinding.llAlipay.setOnClickListener { selectAlipay() }
        mViewBinding.llWechat.setOnClickListener { selectWechat() }
        // Runs while selectedPayType is still null, so both icons start in the unselected state.
        refreshSelection()
    }

    fun selectAlipay() {
        selectedPayType = 2
        refreshSelection()
        // The value was assigned two lines above, so the non-null assertion cannot throw here; the
        // callback runs before dismiss.
        payTypeCallback.invoke(selectedPayType!!)
        dismiss()
    }

    fun selectWechat() {
        selectedPayType = 1
        refreshSelection()
        payTypeCallback.invoke(selectedPayType!!)
        dismiss()
    }

    fun refreshSelection() {
        mViewBinding.apply {
            when (selectedPayType) {
                2 -> {
                    ivWechat.setImageResource(R.drawable.ic_select_pay_nor)
                    ivAlipay.setImageResource(R.drawable.ic_select_pay_sel)
                }
                1 -> {
                    ivAlipay.setImageResource(R.drawable.ic_select_pay_nor)
                    ivWechat.setImageResource(R.drawable.ic_select_pay_sel)
                }
                else -> {
                    ivAlipay.setImageResource(R.drawable.ic_select_pay_nor)
                    ivWechat.setImageResource(R.drawable.ic_select_pay_nor)
                }
            }
        }
    }
}

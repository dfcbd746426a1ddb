/*
 * Lets the user pick one of two payment types in a centered dialog and reports the choice as an
 * Int. Tapping a row sets selectType (1 for llWechat, 2 for llAlipay), refreshes both check icons
 * through onChange, passes the value to callBack and dismisses, so a single tap both chooses and
 * closes. initView calls onChange once while selectType is still null, so both icons start
 * unselected.
 */
package com.dratetia.mall.ui.dialog.professio

import android.app.Activity
import android.view.Gravity
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.getScreenWidth
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogPunctuationProPayTypeBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 选择微信或是支付包
 */
class PunctuationProPayTypeDialog(
    val activity: Activity,
    val callBack: (Int) -> Unit,
) : ViewBindingDialog<DialogPunctuationProPayTypeBinding>(activity, R.style.Dialog_Normal) {
    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    /**
     * This stays null until a row is tapped. onChange treats null, and any value other than 1 or
     * 2, as nothing selected.
     */
    private var selectType: Int? = null

    override fun initView() {
        super.initView()
        setWindow(
            width = getScreenWidth(activity)
                    - AutoSizeUtils.pt2px(activity, 29f),
            gravity = Gravity.CENTER
        )

        mViewBinding.run {
            llAlipay.setOnClickListener {
                onAlipay()
            }
            llWechat.setOnClickListener {
                onWechat()
            }
        }
        onChange()
    }

    private fun onAlipay() {
        selectType = 2
        onChange()
        // The non-null assertion holds because selectType was assigned just above.
        callBack(selectType!!)
        dismiss()
    }

    private fun onWechat() {
        selectType = 1
        onChange()
        callBack(selectType!!)
        dismiss()
    }

    /**
     * For 1 or 2, exactly one icon gets the selected drawable. Otherwise both show the normal
     * drawable.
     */
    private fun onChange() {
        mViewBinding.run {
            when (selectType) {
                1 -> {
                    ivAlipay.setImageResource(R.drawable.ic_select_pay_nor)
                    ivWechat.setImageResource(R.drawable.ic_select_pay_sel)
                }
                2 -> {
                    ivWechat.setImageResource(R.drawable.ic_select_pay_nor)
                    ivAlipay.setImageResource(R.drawable.ic_select_pay_sel)
                }
                else -> {
                    ivAlipay.setImageResource(R.drawable.ic_select_pay_nor)
                    ivWechat.setImageResource(R.drawable.ic_select_pay_nor)
                }
            }

        }
    }
}

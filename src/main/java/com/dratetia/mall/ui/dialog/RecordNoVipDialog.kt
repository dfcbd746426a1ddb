/*
 * Shows a prompt that cannot be cancelled, filled from a RechargeInfoBean: the two limit counts go
 * into a formatted string and the amount into a price label. Submitting disables the button and
 * asks the view model for a WeChat pay result. When the result arrives, the dialog re-enables the
 * button, dismisses itself and hands any non-null result to onPaySuccess. The close icon only
 * dismisses.
 */
package com.dratetia.mall.ui.dialog

import android.app.Activity
import android.view.View
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.RechargeInfoBean
import com.dratetia.mall.bean.mall.MallWeChatPayBean
import com.dratetia.mall.databinding.DialogRecordNoVipBinding
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.util.toDisplayPrice
import me.jessyan.autosize.AutoSize

/**
 * 记录本非会员弹窗
 */
class RecordNoVipDialog(
    val activity: Activity,
    val rechargeInfo: RechargeInfoBean? = null,
    val viewModel: GoViewModel? = null,
    val onPaySuccess: ((MallWeChatPayBean) -> Unit)? = null
) : ViewBindingDialog<DialogRecordNoVipBinding>(activity, R.style.Dialog_Normal) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun initView() {
        super.initView()
        setCancelable(false)
        setWindow(width = -1)

        val binding = mViewBinding

        // If the info or either count is missing, that placeholder shows "0".
        binding.tvContent.text = context.getString(
            R.string.record_no_vip_content,
            rechargeInfo?.limitUnlockCount?.toString() ?: "0",
            rechargeInfo?.limitUploadCount?.toString() ?: "0"
        )

        // 金额
        binding.tvMoney.text = toDisplayPrice(rechargeInfo?.amount)?.removeTrailingZeros()

        // 提交按钮
        binding.btnSubmit.setOnClickListener { onSubmitClick(it) }

        // 关闭按钮
        binding.ivClose.setOnClickListener { onCloseClick(it) }
    }

    fun submit(){
        mViewBinding.btnSubmit.disable()
        // With no view model, nothing is requested and the button stays disabled.
        viewModel?.loadWeChatPay(){result->
            mViewBinding.btnSubmit.enable()
            dismiss()
            // A null result still closes the dialog but skips onPaySuccess.
            result?.let { onPaySuccess?.invoke(it) }
        }
    }

    private fun onSubmitClick(view: View) {
        submit()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}

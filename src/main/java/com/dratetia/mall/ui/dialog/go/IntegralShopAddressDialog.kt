/*
 * A bottom dialog for confirming a redemption, showing a delivery address and a point price. Its
 * fixed parts, the title, the close icon and the submit action, are wired in onContentChanged. The
 * address and price are filled by loadData, which can be called again to refresh them. The edit
 * link opens the address screen with the most recently loaded address.
 */
package com.dratetia.mall.ui.dialog.go

import android.app.Activity
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.GoShopGoodsAddressBean
import com.dratetia.mall.databinding.DialogIntegralShopAddressBinding
import com.dratetia.mall.ui.go.AddressAddGoActivity
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize

/**
 * 积分商城地址选择弹窗
 */
class IntegralShopAddressDialog(
    val context: Activity,
    val submitCallback: (() -> Unit)? = null
) : ViewBindingDialog<DialogIntegralShopAddressBinding>(context, R.style.Dialog_Bottom) {

    init {
        AutoSize.autoConvertDensityOfGlobal(context)
    }

    override fun onContentChanged() {
        super.onContentChanged()
        // setWindow is called with its defaults here, unlike the other dialogs, which pass a size
        // and gravity.
        setWindow()

        mViewBinding.apply {
            includeTitle.tvTitle.text = "立即兑换"
            includeTitle.ivClose.setOnClickListener { dismiss() }
            btnSubmit.setOnClickListener {
                submitCallback?.invoke()
                dismiss()
            }
        }
    }

    fun loadData(address: GoShopGoodsAddressBean?, price: Int? = null) {
        mViewBinding.apply {
            if (address != null) {
                tvEdit.text = "修改"
                // Name and phone are each followed by a comma, while the region parts and the
                // street are joined with no separator, and any null part becomes empty. For
                // example, name "A" with a null phone gives "A,," followed by the region.
                tvAddress.text =
                    StringBuilder()
                        .append("${address.name ?: ""},")
                        .append("${address.phone ?: ""},")
                        .append("${address.province ?: ""}")
                        .append("${address.city ?: ""}")
                        .append("${address.area ?: ""}")
                        .append("${address.address ?: ""}")
                        .toString()
            } else {
                tvEdit.text = "添加地址"
            }

            // A null price is shown as "-0", and 30 is shown as "-30".
            tvPrice.text = StringBuilder().append("-").append(price ?: 0).toString()

            // This listener replaces any earlier one, so it always passes the address from the
            // latest loadData call, which can be null.
            tvEdit.setOnClickListener {
                AddressAddGoActivity.gotoThis(context, address)
            }
        }
    }
}

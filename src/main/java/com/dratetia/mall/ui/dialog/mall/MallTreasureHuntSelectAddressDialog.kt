/*
 * A dialog that lets the user pick a delivery address for a prize activity and submit it. Tapping
 * the address row opens AddressListActivity, and the chosen address must come back through
 * setSelectedAddress, which stores it and shows it as text. Submit waits until an address is set,
 * asks the view model to update it, then reports the prize activity id through the callback and
 * closes.
 */
package com.dratetia.mall.ui.dialog.mall

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.MallAddressBean
import com.dratetia.mall.bean.prize.PrizeActivityBean
import com.dratetia.mall.databinding.DialogMallTreasureHuntSelectAddressBinding
import com.dratetia.mall.mvvm.viewmodel.MallPrizeActivityViewModel
import com.dratetia.mall.ui.mall.AddressListActivity
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import timber.log.Timber

class MallTreasureHuntSelectAddressDialog(
    val activity: Activity,
    val prizeActivity: PrizeActivityBean? = null,
    val viewModel: MallPrizeActivityViewModel? = null,
    val callback: ((Int?) -> Unit)? = null
) :
    ViewBindingDialog<DialogMallTreasureHuntSelectAddressBinding>(activity, R.style.Dialog_Bottom) {
    /**
     * Stays null until setSelectedAddress runs, and submit checks it before sending anything.
     */
    private var selectedAddress: MallAddressBean? = null

    init {
        // Runs when the dialog is built, before onCreate sets up the views.
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow()

        mViewBinding.includeTitle.tvTitle.text = activity.getString(R.string.app_select_address_title)
        mViewBinding.includeTitle.ivClose.setOnClickListener(this::onCloseClick)
        mViewBinding.llAddress.setOnClickListener(this::onAddressClick)
        mViewBinding.btnSubmit.setOnClickListener(this::onSubmitClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onAddressClick(view: View) {
        SingleClick.click {
            // Passes the current address id, which is null when nothing has been picked yet,
            // together with the request code.
            AddressListActivity.start(context, selectedAddress?.addrId, 0x02D)
        }
    }

    private fun onSubmitClick(view: View) {
        SingleClick.click { submit() }
    }

    private fun submit() {
        if (selectedAddress == null) {
            context.toastShort(activity.getString(R.string.app_select_address))
            return
        }
        // With no viewModel no request is made, and only a true result shows the toast, fires the
        // callback and dismisses, so a false result leaves the dialog open.
        viewModel?.updateAddress(prizeActivity?.prizeActivityId,selectedAddress?.addrId){
            if (it){
                context.toastShort(activity.getString(R.string.mall_treasure_hunt_select_address_dialog_success))
                callback?.invoke(prizeActivity?.prizeActivityId)
                dismiss()
            }
        }


    }


    fun setSelectedAddress(address: MallAddressBean?) {
        selectedAddress = address;
        Timber.d("收货地址：${selectedAddress?.addrId}")
        // Joins the non-empty address parts with commas
        val buff = StringBuffer()
        // With every part present, "Li", "138", "A", "B", "C" and "D" give "Li,138,A,B,C,D",
        // because the last part gets no comma after it.
        if (!TextUtils.isEmpty(address?.receiver)) {
            buff.append(address?.receiver).append(",")
        }
        if (!TextUtils.isEmpty(address?.mobile)) {
            buff.append(address?.mobile).append(",")
        }
        if (!TextUtils.isEmpty(address?.province)) {
            buff.append(address?.province).append(",")
        }
        if (!TextUtils.isEmpty(address?.city)) {
            buff.append(address?.city).append(",")
        }
        if (!TextUtils.isEmpty(address?.area)) {
            buff.append(address?.area).append(",")
        }
        if (!TextUtils.isEmpty(address?.addr)) {
            buff.append(address?.addr).append("")
        }

        mViewBinding.tvAddress.text = buff.toString()
    }
}

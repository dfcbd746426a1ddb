/*
 * Shows a bottom sheet with a phone number. Tapping the number opens the system dialer with it
 * prefilled, and the cancel entry closes the sheet.
 */
package com.dratetia.mall.ui.dialog.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogCallBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize

class CallDialog(
    val context: Activity,
    val mobile:String?,
) :
    ViewBindingDialog<DialogCallBinding>(context, R.style.Dialog_Bottom) {


    init {
        AutoSize.autoConvertDensityOfGlobal(context)

    }

    override fun initView() {

        setWindow()

        mViewBinding.apply {

            // A null mobile is formatted as an empty string.
            tvMobile.text = context.getString(
                R.string.call_dialog_mobile,mobile?:""
            )

            tvMobile.setOnClickListener {
                // A null or empty number does nothing, so no dialer opens for a blank tel: URI.
                // ACTION_DIAL only prefills the number and needs no call permission.
                if( !TextUtils.isEmpty(mobile)){
                    context.startActivity(Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse("tel:$mobile")
                    })
                }
            }

            tvCancel.setOnClickListener {
               dismiss()
            }

        }


    }


}

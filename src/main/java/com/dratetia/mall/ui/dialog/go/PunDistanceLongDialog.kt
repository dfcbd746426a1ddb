/*
 * Offers two ways onward from a punctuation detail in a bottom dialog. One opens NavigationDialog
 * with the bean's address and coordinates; the other opens PartnerCenterActivity. Both buttons
 * close this dialog after acting.
 */
package com.dratetia.mall.ui.dialog.go

import android.app.Activity
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.goto
import com.dratetia.mall.R
import com.dratetia.mall.bean.punctuation.PunctuationDetailBean
import com.dratetia.mall.databinding.DialogPunDistanceLongBinding
import com.dratetia.mall.ui.dialog.NavigationDialog
import com.dratetia.mall.ui.partner.PartnerCenterActivity
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize

class PunDistanceLongDialog constructor(
    val activity: Activity,
    val bean: PunctuationDetailBean?,
    val callBack: (() -> Unit)? = null
) : ViewBindingDialog<DialogPunDistanceLongBinding>(activity, R.style.Dialog_Bottom) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    /**
     * Setup runs in onContentChanged instead of onCreate. Dialog calls it whenever the content
     * view is set, and setting the listeners again there just replaces the earlier ones.
     */
    override fun onContentChanged() {
        super.onContentChanged()
        setWindow()
        mViewBinding.apply {
            btnNav.setOnClickListener {
                // callBack fires first, even when bean is null and no navigation dialog is shown.
                callBack?.invoke()
                bean?.run {
                    // Inside run the receiver is the bean, so address, latitude and longitude come
                    // from it, and activity is qualified to reach the dialog's own.
                    NavigationDialog(this@PunDistanceLongDialog.activity, address, latitude, longitude).show()
                }
                dismiss()
            }
            btnPartner.setOnClickListener {
                activity.goto(PartnerCenterActivity::class.java)
                dismiss()
            }
        }
    }
}

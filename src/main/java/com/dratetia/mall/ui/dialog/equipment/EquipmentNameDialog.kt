/*
 * Edits an equipment item's display name and price in one soft-input dialog. The name field is
 * filled from alias when alias is non-empty, otherwise from name, and the price field is filled
 * from price. On submit both fields are trimmed and converted, then reported together through the
 * callback. Null means the price was left empty or the name matches the original.
 */
package com.dratetia.mall.ui.dialog.equipment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogEquipmentNameBinding
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.widget.DecimalDigitsInputFilter
import me.jessyan.autosize.AutoSize

class EquipmentNameDialog constructor(
    val activity: Activity,
    val name: String?,
    val price: Double?,
    val alias: String?,
    val callback: ((name: String?, price: Double?) -> Unit)? = null
) : ViewBindingDialog<DialogEquipmentNameBinding>(activity, R.style.Dialog_SoftInput) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow()
        mViewBinding.apply {
            if (TextUtils.isEmpty(alias)) {
                etName.setText(name)
            } else {
                etName.setText(alias)
            }
            // The filters returned by DecimalDigitsInputFilter.getFilters replace any filters
            // etPrice already had.
            val decimalDigitsInputFilter = DecimalDigitsInputFilter(7, 2)
            val filterList = DecimalDigitsInputFilter.getFilters(decimalDigitsInputFilter)
            etPrice.filters = filterList
            if (price != null) {
                // Prefill uses Double.toString, so 12.5 shows as "12.5" and 10.0 shows as "10.0".
                etPrice.setText(price.toString())
            }
            btnCancel.setOnClickListener { dismiss() }
            btnSubmit.setOnClickListener {
                val name = etName.text.toString().trim()
                val price = etPrice.text.toString().trim()
                val realPrice = if (!TextUtils.isEmpty(price)) {
                    price.toDouble()
                } else {
                    null
                }
                // An unchanged name is reported as null
                val realName = if (name.trim() == this@EquipmentNameDialog.name) {
                    null
                } else {
                    name
                }
                callback?.invoke(realName, realPrice)
                dismiss()
            }
        }
    }
}

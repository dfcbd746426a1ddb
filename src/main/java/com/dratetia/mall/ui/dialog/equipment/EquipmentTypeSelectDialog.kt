/*
 * Popup that lets the user pick single or combo operation. It highlights the current mode and
 * reports the pick as a Boolean, true for combo, then dismisses itself.
 */
package com.dratetia.mall.ui.dialog.equipment

import android.app.Activity
import android.graphics.Color
import android.view.View
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogEquipmentTypeSelectBinding
import me.jessyan.autosize.AutoSize
import razerdp.basepopup.BasePopupWindow

class EquipmentTypeSelectDialog(
    val activity: Activity,
    var combo: Boolean, //是否套装操作
    val mCallback: ((Boolean) -> Unit)? = null
) : BasePopupWindow(activity) {

    private var binding: DialogEquipmentTypeSelectBinding? = null

    init {
        // Density conversion runs before setContentView inflates the layout, so the views are
        // sized with the converted density.
        AutoSize.autoConvertDensityOfGlobal(activity)
        setContentView(R.layout.dialog_equipment_type_select)
        setBackgroundColor(Color.TRANSPARENT)
        binding = DialogEquipmentTypeSelectBinding.bind(contentView)

        // combo is read only here, so changing it after construction does not recolor the options.
        // The current mode gets color_A000CA and the other option gets color_333333.
        if (combo) {
            binding?.tvTypeSingle?.setTextColor(context.resources.getColor(R.color.color_333333))
            binding?.tvTypeCombo?.setTextColor(context.resources.getColor(R.color.color_A000CA))
        } else {
            binding?.tvTypeCombo?.setTextColor(context.resources.getColor(R.color.color_333333))
            binding?.tvTypeSingle?.setTextColor(context.resources.getColor(R.color.color_A000CA))
        }

        binding?.tvTypeSingle?.setOnClickListener(::onSingleClick)
        binding?.tvTypeCombo?.setOnClickListener(::onComboClick)
    }

    fun onSingleClick(view: View) {
        mCallback?.invoke(false)
        dismiss()
    }

    fun onComboClick(view: View) {
        mCallback?.invoke(true)
        dismiss()
    }
}

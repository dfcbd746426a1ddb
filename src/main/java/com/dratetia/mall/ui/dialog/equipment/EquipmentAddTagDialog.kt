/*
 * Collects one free-text tag in a soft-input dialog and hands it to the caller. The title comes
 * from a string resource and cancel only dismisses. Submit trims the input and refuses blank text
 * with a toast; otherwise it passes the tag to the optional callback and closes.
 */
package com.dratetia.mall.ui.dialog.equipment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogEquipmentAddTagBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

class EquipmentAddTagDialog constructor(
    val activity: Activity,
    val callback: ((tag: String) -> Unit)? = null,
) : ViewBindingDialog<DialogEquipmentAddTagBinding>(activity, R.style.Dialog_SoftInput) {

    /**
     * Runs in the constructor, so the AutoSize density adjustment is already in place before
     * onCreate sizes the window and fills the views.
     */
    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window height is 338pt converted to pixels for this activity.
        setWindow(height = AutoSizeUtils.pt2px(activity, 338f))
        mViewBinding.apply {
            includeTitle.tvTitle.text =
                context.getString(R.string.equipment_add_tag_dialog_title)
            btnCancel.setOnClickListener { dismiss() }
            btnSubmit.setOnClickListener {
                val tag = etContent.text.toString().trim()
                // Whitespace-only input such as "   " trims to "" and is rejected here, which
                // leaves the dialog open so the user can try again.
                if (TextUtils.isEmpty(tag)) {
                    context.toastShort(context.getString(R.string.equipment_add_tag_dialog_alert))
                    return@setOnClickListener
                }

                // With no callback the tag is dropped, but the dialog still closes.
                callback?.invoke(tag)
                dismiss()
            }
        }
    }

}

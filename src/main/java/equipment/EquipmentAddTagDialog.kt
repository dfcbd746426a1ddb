/*
 * Shows a dialog that asks for a single tag text. On submit, it trims the input and rejects blank
 * text with a toast, keeping the dialog open. Otherwise it hands the text to the optional callback
 * and closes. Cancel only closes the dialog.
 */
package equipment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogEquipmentAddTagBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/**设备标签添加*/
class EquipmentAddTagDialog(
    val activity: Activity,
    val submitCallback: ((String) -> Unit)? = null
) : ViewBindingDialog<DialogEquipmentAddTagBinding>(activity, R.style.Dialog_SoftInput) {
    init {
        // This runs at construction, before onCreate, so the density change is already in place
        // when the layout is inflated and the window width is set.
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow(width = AutoSizeUtils.pt2px(activity, 338f))
        mViewBinding.run {
            includeTitle.tvTitle.text = context.getString(R.string.equipment_add_tag_dialog_title)
            btnCancel.setOnClickListener { onCancelClicked(it) }
            btnSubmit.setOnClickListener { this@EquipmentAddTagDialog.onSubmitClicked(this, it) }
        }
    }
    private fun onCancelClicked(view: View) {
        dismiss()
    }
    private fun onSubmitClicked(binding: DialogEquipmentAddTagBinding, view: View) {
        val content = binding.etContent.text.toString().trim()
        // Because the text is trimmed first, input made only of spaces counts as empty and the
        // callback is not called.
        if (TextUtils.isEmpty(content)) {
            context.toastShort(context.getString(R.string.equipment_add_tag_dialog_alert))
            return
        }
        // When no callback was given, the dialog still closes and the text is dropped.
        submitCallback?.invoke(content)
        dismiss()
    }
}

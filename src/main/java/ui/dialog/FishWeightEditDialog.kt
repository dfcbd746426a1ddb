/*
 * Centred dialog for editing a weight and a length in two text fields. Any starting values given
 * are written into the fields as text. Pressing submit passes the raw text of both fields to
 * onConfirm, unparsed and possibly empty, and then dismisses. Tapping either surrounding row
 * focuses its field, moves the caret to the end and opens the keyboard.
 */
package ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.screenWidth
import com.quaromex.klib.extension.showKeyboard
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogFishWeightEditBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

class FishWeightEditDialog(val activity: Activity, val weight: Double? = null, val meters: Double? = null, val onConfirm:((String,String)->Unit)? = null): ViewBindingDialog<DialogFishWeightEditBinding>(activity,R.style.Dialog_Normal) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Width is the screen width less 80pt converted to pixels, which leaves a margin around
        // the centred dialog.
        setWindow(width = activity.screenWidth - AutoSizeUtils.pt2px(activity, 80f),gravity = Gravity.CENTER)
        val binding = mViewBinding
        // Double.toString is used, so a weight of 2.0 appears as "2.0" rather than "2".
        weight?.run { binding.etWeight.setText(this.toString()) }
        meters?.run { binding.etM.setText(this.toString()) }
        binding.includeBottom.btnCancel.setOnClickListener(this::onCancelClick)
        binding.includeBottom.btnSubmit.setOnClickListener{onSubmitClick(binding,it)}
        binding.rlWeight.setOnClickListener{focusWeightInput(binding,it)}
        binding.rlM.setOnClickListener{focusMeterInput(binding,it)}
    }

    private fun onCancelClick(v: View){
        dismiss()
    }

    private fun onSubmitClick(binding: DialogFishWeightEditBinding, v: View){
        // The callback runs before dismiss, so the dialog is still showing while it runs.
        onConfirm?.invoke(binding.etWeight.text.toString(), binding.etM.text.toString())
        this.dismiss()
    }

    private fun focusWeightInput(binding: DialogFishWeightEditBinding, v: View){
        binding.etWeight.requestFocus()
        // setSelection is only called for non-empty text; with empty text the caret already sits
        // at 0.
        binding.etWeight.text.toString().apply {
            if(!isEmpty()){
                binding.etWeight.setSelection(this.length)
            }
        }
        binding.etWeight.showKeyboard()
    }

    private fun focusMeterInput(binding: DialogFishWeightEditBinding, v: View){
        binding.etM.requestFocus()
        binding.etM.text.toString().apply {
            if(!isEmpty()){
                binding.etM.setSelection(this.length)
            }
        }
        binding.etM.showKeyboard()
    }
}

/*
 * Configurable centred confirmation dialog. Every constructor argument is optional, and a null one
 * leaves the layout's own value in place, so callers set only what differs. Both buttons run their
 * callback first and then dismiss.
 */
package ui.dialog

import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.screenWidth
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogGoAlertBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

class GoAlertDialog(
    val activity: Activity,
    val content: String? = null,
    val cancelText: String? = null,
    val submitText: String? = null,
    val cancelable: Boolean? = null,
    val submitColor: Int? = null,
    val cancelColor: Int? = null,
    val contentHeight: Int? = null,
    val title: String? = null,
    val contentTextSize: Float? = null,
    val onCancel:(()->Unit)?=null,val onSubmit:(()->Unit)?=null

): ViewBindingDialog<DialogGoAlertBinding>(activity,R.style.Dialog_Normal){


    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Width is the screen width less 60pt converted to pixels.
        setWindow(width = activity.screenWidth - AutoSizeUtils.pt2px(activity, 60f),gravity = Gravity.CENTER)
        // A null cancelable is treated as true, so a back press can close the dialog without
        // either callback running.
        this.setCancelable(cancelable ?: true)
        val binding = mViewBinding
        // The title view is made visible only when a title is given.
        title?.let {
            binding.tvTitle.text = title
            binding.tvTitle.visible()
        }
        submitColor?.let { binding.btnSubmit.setTextColor(it) }
        cancelColor?.let { binding.btnCancel.setTextColor(it) }
        // The value is taken as pixels and written straight into the existing layout params before
        // the first layout.
        contentHeight?.let { binding.tvContent.layoutParams.height = it }
        binding.btnCancel.setOnClickListener(this::onCancelClick)
        binding.btnSubmit.setOnClickListener(this::onSubmitClick)
        this.content?.let { binding.tvContent.text = it }
        this.cancelText?.let { binding.btnCancel.text = it }
        this.submitText?.let { binding.btnSubmit.text = it }
        // contentTextSize is read as pixels, not sp, because of COMPLEX_UNIT_PX.
        this.contentTextSize?.let { binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
    }

    private fun onCancelClick(v: View){
        onCancel?.invoke()
        this.dismiss()
    }

    private fun onSubmitClick(v: View){
        onSubmit?.invoke()
        this.dismiss()
    }

}

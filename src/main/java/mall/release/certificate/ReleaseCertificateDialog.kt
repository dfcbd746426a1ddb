/*
 * Collects a name and a gender choice, then hands them to onConfirm as the name plus 1 for male or
 * 0 for female. The isMale property holds the gender, and its setter repaints the two gender
 * icons. onCreate sets up the input limits, the keyboard and the click handlers, then paints the
 * initial icons. Submitting with an empty name shows a toast and leaves the dialog open. Every
 * dismissal hides the keyboard first.
 */
package mall.release.certificate

import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogReleaseCertificateInputBinding
import com.dratetia.mall.util.hideKeyBoard
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.util.showKeyboardWithDelayTime
import com.dratetia.mall.widget.EmojiFilter
import me.jessyan.autosize.AutoSize

class ReleaseCertificateDialog(
    val activity: Activity,
    val onConfirm: ((name: String, isMale: Int) -> Unit)? = null,
) : ViewBindingDialog<DialogReleaseCertificateInputBinding>(activity, R.style.Dialog_SoftInput) {

    init {
        // Density is adjusted for the activity at construction, before onCreate inflates and lays
        // out the dialog's views.
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    /**
     * Defaults to male, and the setter reads mViewBinding, so it should be assigned only after the
     * binding exists.
     */
    private var isMale = true
        set(value) {
            field = value
            updateGenderIcons()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow(isInput = true)
        mViewBinding.apply {
            // Caps the name at 15 characters and runs EmojiFilter on each edit.
            etName.filters = arrayOf(InputFilter.LengthFilter(15), EmojiFilter(activity))
            tvTitle.text = activity.getString(R.string.release_certificate_input_title)
            etName.showKeyboardWithDelayTime()
            btnSubmit.setOnClickListener {
                val input = etName.text.toString()
                if (TextUtils.isEmpty(input)) {
                    activity.toastShort(activity.getString(R.string.release_certificate_input_name_null))
                    return@setOnClickListener
                }
                // With no callback supplied, submitting simply closes the dialog.
                onConfirm?.invoke(input, if (isMale) 1 else 0)
                dismiss()
            }

            llMan.setOnClickListener {
                isMale = true
            }
            llWoman.setOnClickListener {
                isMale = false
            }

            // The setter has not run yet, so the default male state is painted here explicitly.
            updateGenderIcons()
        }
    }

    /**
     * The selected gender gets the pre icon and the other gets the nor icon.
     */
    fun updateGenderIcons() {
        if (isMale) {
            mViewBinding.ivMan.setImageResource(R.drawable.ic_release_certificate_pre)
            mViewBinding.ivWoman.setImageResource(R.drawable.ic_release_certificate_nor)
        } else {
            mViewBinding.ivWoman.setImageResource(R.drawable.ic_release_certificate_pre)
            mViewBinding.ivMan.setImageResource(R.drawable.ic_release_certificate_nor)
        }
    }

    override fun dismiss() {
        // Placed in dismiss so the keyboard also closes when the dialog is dismissed other than by
        // submit.
        mViewBinding.etName.hideKeyBoard(activity)
        super.dismiss()
    }
}

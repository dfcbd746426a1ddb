/*
 * Collects one line of text in a soft-input dialog: the field is prefilled with text, can be
 * limited to phone-style input and a maximum length, and shows the keyboard after a delay. Submit
 * passes the field's current text to submitCallback, then dismisses. Every dismiss goes through
 * the override, which hides the keyboard first.
 */
package app.dialog3

import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogInputRemarkBinding
import com.dratetia.mall.util.hideKeyBoard
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.util.showKeyboardWithDelayTime
import com.dratetia.mall.widget.EmojiFilter
import me.jessyan.autosize.AutoSize
import log.Logger

/**输入备注弹窗*/
class InputRemarkDialog(
        val context: Activity,
        val titleName : String,
        val text: String? = "",
        val numericInput : Boolean = false,
        val submitCallback: ((String) -> Unit)? = null,
        val maxLength : Int? = null,
        /**true：跳过表情输入过滤*/
        val skipEmojiFilter: Boolean = true
) : ViewBindingDialog<DialogInputRemarkBinding>(context, R.style.Dialog_SoftInput) {

    init {
        AutoSize.autoConvertDensityOfGlobal(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow(isInput = true)
        mViewBinding.apply {
            // TYPE_CLASS_PHONE brings up a phone keypad, which also allows symbols such as + and
            // *.
            if (numericInput) {
                etName.inputType = InputType.TYPE_CLASS_PHONE
            }
            // A null maxLength sets no filters at all, so emoji filtering is skipped even when
            // skipEmojiFilter is false.
            maxLength?.apply {
                if(skipEmojiFilter){
                    etName.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(this))
                }else{
                    etName.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(this) , EmojiFilter(context))
                }
            }
            tvTitle.text = titleName
            etName.setText(text)
            // Moves the cursor after the prefilled text; for example, "abc" gives selection 3. If
            // the length filter cut the prefill to "ab", index 3 is out of range, and the
            // exception is logged instead.
            if(!TextUtils.isEmpty(text)){
                try {
                    etName.setSelection(text!!.length)
                }catch (e:IndexOutOfBoundsException){
                    Logger.d(e.message)
                }
            }
            etName.showKeyboardWithDelayTime()
            btnCancel.setOnClickListener {
                dismiss()
            }
            btnSubmit.setOnClickListener {
                submit()
            }
        }
    }

    override fun dismiss() {
        mViewBinding.etName.hideKeyBoard(context)
        super.dismiss()
    }

    fun submit(){
        submitCallback?.invoke(mViewBinding.etName.text.toString())
        dismiss()
    }
}

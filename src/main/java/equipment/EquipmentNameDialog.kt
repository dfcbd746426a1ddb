/*
 * Lets the user edit an equipment name and an optional price, then reports the result through the
 * callback. The name field is prefilled from name, or from originalName when name is null or
 * empty. The price field is filtered and prefilled when a price exists. On submit, a name equal to
 * originalName is passed as null and an empty price as null.
 */
package equipment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogEquipmentNameBinding
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.widget.DecimalDigitsInputFilter
import me.jessyan.autosize.AutoSize

/**设备名称*/
class EquipmentNameDialog(
    val activity: Activity,
    val originalName: String?,
    val price : Double?,
    val name: String?,
    val confirmCallback: ((String?, Double?) -> Unit)? = null
) : ViewBindingDialog<DialogEquipmentNameBinding>(activity, R.style.Dialog_SoftInput) {
    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow()
        mViewBinding.run {
            // TextUtils.isEmpty treats null and "" the same, so both fall back to originalName.
            if (TextUtils.isEmpty(name)) {
                etName.setText(originalName)
            } else {
                etName.setText(name)
            }

            // The filters are installed before the price text is set, so the prefilled value also
            // passes through them.
            etPrice.filters = DecimalDigitsInputFilter.getFilters(DecimalDigitsInputFilter(7, 2))
            price?.let {
                // Double.toString renders values such as 12.5 as "12.5" and 3.0 as "3.0".
                etPrice.setText(price.toString())
            }

            btnCancel.setOnClickListener { onCancelClicked(it) }
            btnSubmit.setOnClickListener { this@EquipmentNameDialog.onSubmitClicked(this, it) }
        }
    }
    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onSubmitClicked(binding: DialogEquipmentNameBinding, view: View) {
        val name = binding.etName.text.toString().trim()
        val priceStr =  binding.etPrice.text.toString().trim()
        var priceNum : Double? = null
        if (!TextUtils.isEmpty(priceStr)) {
            // For example, " 12.50 " trims to "12.50" and parses to 12.5.
            priceNum = priceStr.toDouble()
        }
        // For example, with originalName "A", typing "A" or " A " sends null (unchanged), while
        // "B" sends "B".
        confirmCallback?.invoke(if (name == originalName) null else name, priceNum)
        dismiss()
    }

}

/*
 * Shows a dialog where the user types a price amount and picks whether to increase or decrease it.
 * The tvAdd and tvSubtract click handlers set isAdd and swap their stroke and text colors, so the
 * chosen option shows dark and the other grey. The submit button reads the text field, turns it
 * into a Double and passes it to callBack together with isAdd, then dismisses the dialog. isAdd
 * starts as true, so submitting without tapping either option reports an increase.
 */
package com.dratetia.mall.ui.dialog.mall

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogBizProdAddBinding
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.util.toDoubleBigDecimal
import com.dratetia.mall.widget.DecimalDigitsInputFilter
import me.jessyan.autosize.AutoSize

/**
 * 价格增减输入 Dialog
 */
class MallBizProdAddDialog constructor(val activity: Activity, var callBack : ((Double, Boolean) -> Unit)? = null): ViewBindingDialog<DialogBizProdAddBinding>(activity, R.style.Dialog_SoftInput) {

    /**
     * Global density is converted from the activity at construction, before onCreate inflates the
     * layout or converts any sizes.
     */
    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }
    private var isAdd = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setWindow()

        mViewBinding.dialogTitleBar.setTitle(activity.getString(R.string.dialog_biz_prod_title),  17f)

        // Typing is constrained by DecimalDigitsInputFilter(6, 2), so the submit handler only ever
        // parses text that this filter let through.
        mViewBinding.etPrice.filters = DecimalDigitsInputFilter.getFilters(DecimalDigitsInputFilter(6,2))

        mViewBinding.tvAdd.setOnClickListener {
            isAdd = true
            mViewBinding.tvAdd.shapeDrawableBuilder.setStrokeColor(activity.resources.getColor(R.color.color_333333)).intoBackground()
            mViewBinding.tvSubtract.shapeDrawableBuilder.setStrokeColor(activity.resources.getColor(R.color.color_D8D8D8)).intoBackground()

                mViewBinding.tvAdd.setTextColor(activity.resources.getColor(R.color.color_333333))
            mViewBinding.tvSubtract.setTextColor(activity.resources.getColor(R.color.color_D8D8D8))
        }

        mViewBinding.tvSubtract.setOnClickListener {
            isAdd = false
            mViewBinding.tvSubtract.shapeDrawableBuilder.setStrokeColor(activity.resources.getColor(R.color.color_333333)).intoBackground()
            mViewBinding.tvAdd.shapeDrawableBuilder.setStrokeColor(activity.resources.getColor(R.color.color_D8D8D8)).intoBackground()

            mViewBinding.tvSubtract.setTextColor(activity.resources.getColor(R.color.color_333333))
            mViewBinding.tvAdd.setTextColor(activity.resources.getColor(R.color.color_D8D8D8))
        }

        mViewBinding.btnSumit.setOnClickListener {
            val price = mViewBinding.etPrice.text.toString()
            if (TextUtils.isEmpty(price.trim()) || price == "."){
                callBack?.invoke(0.0, isAdd)
            }else{

                callBack?.invoke(price.toDoubleBigDecimal(), isAdd)

            }

            // Dismiss runs on every submit, after the callback and whatever the input was. When
            // callBack is null, submitting only closes the dialog.
            dismiss()
        }
    }
}

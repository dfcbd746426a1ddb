/*
 * Shows a price-entry dialog where the user picks add or subtract, types an amount and submits it.
 * The two toggle labels set the private addMode flag and swap their stroke and text colors. The
 * submit button reads the field, hands the amount and the flag to callback, then closes the
 * dialog. Because callback is a public var, it can be set or replaced any time before submit.
 */
package app.dialog

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogBizProdAddBinding
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.util.toDoubleBigDecimal
import com.dratetia.mall.widget.DecimalDigitsInputFilter
import me.jessyan.autosize.AutoSize

/**
 * 商品增加修改商品价格

 * @Title: BizProdPriceDialog
 */
class BizProdPriceDialog : ViewBindingDialog<DialogBizProdAddBinding> {
    val activity: Activity
    var callback: ((price: Double, add: Boolean) -> Unit)? = null
    /**
     * Starts true, so a submit with no toggle tapped reports an increase.
     */
    private var addMode = true

    constructor(activity: Activity,callback: ((price: Double, add: Boolean) -> Unit)? = null) : super(activity, R.style.Dialog_SoftInput) {
        this.activity = activity
        this.callback = callback
        // Density is converted globally through AutoSize in the constructor, which runs before
        // onCreate builds any views.
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow()
        mViewBinding.also {
            it.dialogTitleBar.setTitle(activity.getString(R.string.dialog_biz_prod_title), 17f)
            it.etPrice.setFilters(DecimalDigitsInputFilter.getFilters(DecimalDigitsInputFilter(6, 2)))
            it.tvAdd.setOnClickListener { view ->
                onAddClick(it, view)
            }
            it.tvSubtract.setOnClickListener { view ->
                onSubtractClick(it, view)
            }
            it.btnSumit.setOnClickListener { view ->
                onSubmitClick(it, view)
            }
        }
    }

    private fun onAddClick(binding: DialogBizProdAddBinding, view: View) {
        addMode = true
        // The selected label gets the color_333333 stroke and text and the other gets
        // color_D8D8D8; onSubtractClick mirrors this, so only one label looks active at a time.
        binding.tvAdd.shapeDrawableBuilder.setStrokeColor(activity.resources.getColor(R.color.color_333333)).intoBackground()
        binding.tvSubtract.shapeDrawableBuilder.setStrokeColor(activity.resources.getColor(R.color.color_D8D8D8)).intoBackground()
        binding.tvAdd.setTextColor(activity.resources.getColor(R.color.color_333333))
        binding.tvSubtract.setTextColor(activity.resources.getColor(R.color.color_D8D8D8))
    }

    private fun onSubtractClick(binding: DialogBizProdAddBinding, view: View) {
        addMode = false
        binding.tvSubtract.shapeDrawableBuilder.setStrokeColor(activity.resources.getColor(R.color.color_333333)).intoBackground()
        binding.tvAdd.shapeDrawableBuilder.setStrokeColor(activity.resources.getColor(R.color.color_D8D8D8)).intoBackground()
        binding.tvSubtract.setTextColor(activity.resources.getColor(R.color.color_333333))
        binding.tvAdd.setTextColor(activity.resources.getColor(R.color.color_D8D8D8))
    }

    private fun onSubmitClick(binding: DialogBizProdAddBinding, view: View) {
        val price = binding.etPrice.text.toString()
        if (!TextUtils.isEmpty(price.trim()) && price != "."){
            callback?.invoke(price.toDoubleBigDecimal(), addMode)
        } else{
            callback?.invoke(0.00, addMode)
        }
        // Dismissal happens after the callback in both branches, and also when callback is null.
        dismiss()
    }
}

/*
 * Bottom sheet that shows a product's parameter list. The constructor keeps the list and the
 * activity. onCreate sizes the window, sets the title, wires the close icon to dismiss, and hands
 * a mutable copy of the list to MallGoodsParamsAdapter, with 20pt dividers between rows but none
 * after the last.
 */
package app.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.ProdParameterBean
import com.dratetia.mall.databinding.DialogGoodsParamsBinding
import com.dratetia.mall.ui.mall.adapter.MallGoodsParamsAdapter
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 商品参数

 * @Title: GoodsParamsDialog
 */
class GoodsParamsDialog : ViewBindingDialog<DialogGoodsParamsBinding> {
    val params : List<ProdParameterBean>
    val activity: Activity

    constructor(activity: Activity, list: List<ProdParameterBean>) : super(activity, R.style.Dialog_Bottom) {
        this.activity = activity
        this.params = list
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The height is 541pt converted to pixels for this activity through AutoSizeUtils, the
        // same height CouponReceiveDialog uses.
        setWindow(height = (AutoSizeUtils.pt2px(activity,541f)))
        mViewBinding.also {
            it.includeTitle.tvTitle.text = context.getString(R.string.goods_params_title)
            it.includeTitle.ivClose.setOnClickListener { view ->
                onCloseClick(view)
            }
            it.rvList.addItemDecoration(
                LinearItemDecoration.Builder(activity).setDividerHeight(
                    AutoSizeUtils.pt2px(activity, 20f)
                ).isShowLastDivider(false).build()
            )
            // The adapter gets a new list, so later changes to the list that params came from do
            // not reach it.
            it.rvList.adapter = MallGoodsParamsAdapter(activity, params.toMutableList())
        }
    }

    private fun onCloseClick(view: View) {
        this.dismiss()
    }
}

/*
 * Shows a bottom dialog with a title, a close button and a list of product parameters built from
 * list, with dividers between the rows. The adapter gets a copy of list, so changes the caller
 * makes to that list after onCreate do not reach the dialog.
 */
package com.dratetia.mall.ui.dialog.mall

import android.app.Activity
import android.os.Bundle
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
 * 商品参数弹窗
 */
class GoodsParamsDialog(val activity: Activity, val list: List<ProdParameterBean>) :
    ViewBindingDialog<DialogGoodsParamsBinding>(activity, R.style.Dialog_Bottom) {

    /**
     * Runs the global density conversion against the activity when the dialog is built, before
     * onCreate turns pt values into pixels.
     */
    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow(width = AutoSizeUtils.pt2px(activity, 541f))
        mViewBinding.includeTitle.tvTitle.text = context.getString(R.string.goods_params_title)
        mViewBinding.includeTitle.ivClose.setOnClickListener {
            dismiss()
        }
        // Puts 20pt dividers between rows but none after the last row.
        mViewBinding.rvList.addItemDecoration(
            LinearItemDecoration.Builder(activity)
                .setDividerHeight(AutoSizeUtils.pt2px(activity, 20f))
                .isShowLastDivider(false).build()
        )
        val adapterProduct = MallGoodsParamsAdapter(activity,parameterList = list.toMutableList())
        mViewBinding.rvList.adapter = adapterProduct
    }
}

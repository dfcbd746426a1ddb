/*
 * Shows a bottom-styled dialog that lists the given service records in a RecyclerView. Density
 * conversion runs in init, so it happens before onCreate builds the layout. On creation the window
 * width is fixed by converting 541 pt to pixels, and the title and close button are set up. Rows
 * get a 20 pt gap between them but none after the last row.
 */
package com.dratetia.mall.ui.dialog.mall

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.ServerProdRecordBean
import com.dratetia.mall.databinding.DialogGoodsGuaranteeInfoBinding
import com.dratetia.mall.ui.mall.adapter.MallGoodsServiceAdapter
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

class GoodsGuaranteeInfoDialog(val activity: Activity, val list:List<ServerProdRecordBean>) : ViewBindingDialog<DialogGoodsGuaranteeInfoBinding>(activity, R.style.Dialog_Bottom){

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    /**
     * The adapter gets its own mutable copy made by toMutableList, so changes it makes do not
     * reach the caller's list.
     */
    private val adapter by lazy { MallGoodsServiceAdapter(activity, list.toMutableList()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow(width = AutoSizeUtils.pt2px(activity, 541f))
        with(mViewBinding){
            includeTitle.tvTitle.text = context.getString(R.string.goods_guarantee_info_title)
            includeTitle.ivClose.setOnClickListener(this@GoodsGuaranteeInfoDialog::onCloseClick)
            rvList.addItemDecoration(LinearItemDecoration.Builder(activity).setDividerHeight(AutoSizeUtils.pt2px(activity, 20f)).isShowLastDivider(false).build())
            rvList.adapter = adapter
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

}

/*
 * Lets the user pick one SKU from a bottom sheet. The constructor list is copied into goodsSkus
 * and shown by SelectGoodsAdapter, and each adapter selection updates the name label and the
 * adapter's selected row. Confirm passes the chosen modelNumer to the registered listener and
 * dismisses, while reset only dismisses. The listener must be set before confirm to receive
 * anything.
 */
package com.dratetia.mall.ui.dialog

import android.app.Activity
import android.os.Bundle
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.bean.GoodsSkuBean
import com.dratetia.mall.databinding.DialogSelectGoodsTypeBinding
import com.dratetia.mall.ui.show.adapter.SelectGoodsAdapter
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize

class DialogSelectGoodsTypeDialog(context: Activity, val list: MutableList<GoodsSkuBean>) : ViewBindingDialog<DialogSelectGoodsTypeBinding>(context, R.style.Dialog_Bottom), SelectGoodsAdapter.SelectGoodsListener {

    private var onOnConfirmDialogListener: OnConfirmDialogListener? = null

    init {
        AutoSize.autoConvertDensityOfGlobal(context)
    }

    /**
     * This is the list passed to the adapter. It is filled only in setContentData, so the adapter
     * sees the items after onCreate.
     */
    val goodsSkus = mutableListOf<GoodsSkuBean>()

    private val showAdapter: SelectGoodsAdapter by lazy {
        SelectGoodsAdapter(context, goodsSkus)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow()
        mViewBinding.apply {
            // Cleared first; setContentData then shows the first SKU's modelNumer, or leaves the
            // label blank for an empty list.
            tvName.text = ""
            showAdapter.setOnSelectListener(this@DialogSelectGoodsTypeDialog)
            rvSelected.adapter = showAdapter

            tvReset.setOnClickListener {
                onReset()
            }
            tvConfirm.setOnClickListener {
                onConfirm()
            }
        }
        setContentData()
    }

    private fun setContentData() {
        goodsSkus.addAll(list)
        if (goodsSkus.size > 0) mViewBinding.tvName.text = goodsSkus[0].modelNumer

        showAdapter.notifyDataSetChanged()
    }

    private fun onReset() {
        dismiss()
    }

    private fun onConfirm() {
        this.onOnConfirmDialogListener?.let {
            // Sends the modelNumer at the adapter's selectedPosition, which onSelect keeps
            // current, or null when there are no SKUs.
            it.onClick(goodsSkus.getOrNull(showAdapter.selectedPosition)?.modelNumer)
        }
        dismiss()
    }

    /**
     * Called back from the adapter; position must be a valid index into goodsSkus.
     */
    override fun onSelect(position: Int) {
        mViewBinding.tvName.text = goodsSkus[position].modelNumer
        showAdapter.setSelect(position)//设置为选中状态
    }

    fun setOnConfirmDialogListener(listener: OnConfirmDialogListener): DialogSelectGoodsTypeDialog {
        onOnConfirmDialogListener = listener
        return this
    }

    fun interface OnConfirmDialogListener {
        fun onClick(modelNumer:String?)
    }

}

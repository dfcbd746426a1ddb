/*
 * Lets the user pick one BusinessStateBean from a list in a bottom dialog and passes it to
 * mCallback on confirm. The adapter keeps the choice in selectedPosition. onCreate seeds it from
 * the entry whose type equals the type argument, and the confirm button reads it back. Cancel
 * closes without calling back.
 */
package com.dratetia.mall.ui.dialog.group

import android.app.Activity
import android.os.Bundle
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.bean.business.BusinessStateBean
import com.dratetia.mall.databinding.DialogBusinessStateBinding
import com.dratetia.mall.ui.business.adapter.BusinessStateAdapter
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize

class BusinessStateDialog(val activity: Activity,val list:List<BusinessStateBean>, val mCallback:((BusinessStateBean)->Unit)? = null,val type:Int? = null):ViewBindingDialog<DialogBusinessStateBinding>(activity,R.style.Dialog_Bottom) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow()
        mViewBinding.run {
            val adapter = BusinessStateAdapter(activity,list.toMutableList())
            // Preselect the entry whose type matches the current one
            list.forEachIndexed { index, businessStateBean ->
                if(businessStateBean.type == type){
                    // If several entries share the type, the last one wins because each match
                    // overwrites the earlier one.
                    adapter.selectedPosition = index
                }
            }
            rvList.adapter = adapter
            btnCancel.setOnClickListener {
                dismiss()
            }
            btnConfirm.setOnClickListener {
                // Uses selectedPosition as it stands at click time, so the callback gets the row
                // selected in the adapter, not necessarily the preset one.
                mCallback?.invoke(adapter.getItem(adapter.selectedPosition))
                dismiss()
            }
        }
    }
}

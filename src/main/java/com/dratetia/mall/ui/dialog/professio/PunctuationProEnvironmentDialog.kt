/*
 * Shows a popup listing EnvironmentBean items, marks the one matching selectId, and passes the
 * tapped item to callBack before closing. The constructor does all the wiring: it adapts the
 * density, inflates and binds the layout, gives the adapter its selection and click handler, and
 * then attaches the adapter to the list.
 */
package com.dratetia.mall.ui.dialog.professio

import android.app.Activity
import android.graphics.Color
import com.dratetia.mall.R
import com.dratetia.mall.bean.punctuation.EnvironmentBean
import com.dratetia.mall.databinding.DialogPuncuationProSortBinding
import com.dratetia.mall.ui.professio.adapter.PunctuationProEnvironmentAdapter
import me.jessyan.autosize.AutoSize
import razerdp.basepopup.BasePopupWindow

class PunctuationProEnvironmentDialog(
    val activity: Activity,
    val list: MutableList<EnvironmentBean>,
    val selectId:Int? = null,
    val callBack: ((EnvironmentBean) -> Unit)? = null
) : BasePopupWindow(activity) {
        private var binding: DialogPuncuationProSortBinding? = null
        private val adapter: PunctuationProEnvironmentAdapter by lazy { PunctuationProEnvironmentAdapter(activity, list) }

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
        setContentView(R.layout.dialog_puncuation_pro_sort)
        // A transparent background leaves the screen behind the popup untinted.
        setBackgroundColor(Color.TRANSPARENT)

        binding = DialogPuncuationProSortBinding.bind(contentView)
        adapter.selectedId = selectId
        adapter.setOnItemClickListener { _, _, position ->
            callBack?.invoke(list[position])
            dismiss()
        }
        binding?.run {
            rvList.adapter = adapter
            // With no item animator, rows change without the default animations.
            rvList.itemAnimator = null
        }
        adapter.notifyDataSetChanged()
    }

}

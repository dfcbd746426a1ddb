/*
 * Shows a popup of PunctuationProTypeBean choices that uses the same sort layout and binding as
 * the environment picker. The adapter holds a String selectedId, and a tap reports the chosen bean
 * to callBack and then dismisses the popup. All setup runs once in init, and the order matters:
 * density first, then inflation, then the adapter, then attachment.
 */
package com.dratetia.mall.ui.dialog.professio

import android.app.Activity
import android.graphics.Color
import com.dratetia.mall.R
import com.dratetia.mall.bean.professio.PunctuationProTypeBean
import com.dratetia.mall.databinding.DialogPuncuationProSortBinding
import com.dratetia.mall.ui.professio.adapter.PunctuationProSelectAdapter
import me.jessyan.autosize.AutoSize
import razerdp.basepopup.BasePopupWindow

class PunctuationProSortDialog(
    val activity: Activity,
    val list: MutableList<PunctuationProTypeBean>,
    val selectId:String? = null,
    val callBack: ((PunctuationProTypeBean) -> Unit)? = null
) : BasePopupWindow(activity) {
        private var binding: DialogPuncuationProSortBinding? = null
        private val adapter: PunctuationProSelectAdapter by lazy { PunctuationProSelectAdapter(activity, list) }

    init {
        // Density is adapted before setContentView so the inflated layout measures with the
        // adjusted scale.
        AutoSize.autoConvertDensityOfGlobal(activity)
        setContentView(R.layout.dialog_puncuation_pro_sort)
        setBackgroundColor(Color.TRANSPARENT)

        binding = DialogPuncuationProSortBinding.bind(contentView)
        adapter.selectedId = selectId
        adapter.setOnItemClickListener { _, _, position ->
            callBack?.invoke(list[position])
            // The popup closes after the callback returns, even when callBack is null.
            dismiss()
        }
        binding?.run {
            rvList.adapter = adapter
            rvList.itemAnimator = null
        }
        // This rebinds every row so each one reflects the selectedId set earlier.
        adapter.notifyDataSetChanged()
    }

}

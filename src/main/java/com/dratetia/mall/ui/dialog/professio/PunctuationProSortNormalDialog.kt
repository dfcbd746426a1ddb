/*
 * Shows a PunctuationProTypeBean picker like the sort popup, but inflates the normal layout and
 * its own binding class. It shares that popup's adapter type, String selection and
 * tap-to-report-then-dismiss flow. Setup happens once in the constructor, so a different list or
 * selection needs a new instance.
 */
package com.dratetia.mall.ui.dialog.professio

import android.app.Activity
import android.graphics.Color
import com.dratetia.mall.R
import com.dratetia.mall.bean.professio.PunctuationProTypeBean
import com.dratetia.mall.databinding.DialogPunctuationProSortNormalBinding
import com.dratetia.mall.ui.professio.adapter.PunctuationProSelectAdapter
import me.jessyan.autosize.AutoSize
import razerdp.basepopup.BasePopupWindow

class PunctuationProSortNormalDialog(
    val activity: Activity,
    val list: MutableList<PunctuationProTypeBean>,
    val selectId:String? = null,
    val callBack: ((PunctuationProTypeBean) -> Unit)? = null
) : BasePopupWindow(activity) {
        private var binding: DialogPunctuationProSortNormalBinding? = null
        /**
         * The lazy adapter is first read in init, so it is built during construction with the list
         * passed in.
         */
        private val adapter: PunctuationProSelectAdapter by lazy { PunctuationProSelectAdapter(activity, list) }

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
        // The layout resource and the binding class must match, or bind fails to find rvList.
        setContentView(R.layout.dialog_punctuation_pro_sort_normal)
        setBackgroundColor(Color.TRANSPARENT)

        binding = DialogPunctuationProSortNormalBinding.bind(contentView)
        // A null selectId passes through unchanged to the adapter.
        adapter.selectedId = selectId
        adapter.setOnItemClickListener { _, _, position ->
            callBack?.invoke(list[position])
            dismiss()
        }
        binding?.run {
            rvList.adapter = adapter
            rvList.itemAnimator = null
        }
        adapter.notifyDataSetChanged()
    }

}

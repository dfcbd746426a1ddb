/*
 * Popup list of environments in which tapping one passes that EnvironmentBean to callBack and
 * closes the popup. The init block sets the layout, binds it, hands selectId to the adapter as
 * selectedId and attaches the adapter to the list.
 */
package com.dratetia.mall.ui.dialog.professio

import android.app.Activity
import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratetia.mall.R
import com.dratetia.mall.bean.punctuation.EnvironmentBean
import com.dratetia.mall.databinding.DialogPuncuationProAddEnvironmentBinding
import com.dratetia.mall.ui.professio.adapter.PunctuationProEnvironmentAdapter
import me.jessyan.autosize.AutoSize
import razerdp.basepopup.BasePopupWindow

class PunctuationProAddEnvironmentDialog(
    val activity: Activity,
    val environments: MutableList<EnvironmentBean>,
    val selectId: Int? = null,
    val callBack: ((EnvironmentBean) -> Unit)? = null
) :
    BasePopupWindow(activity) {

    private var binding: DialogPuncuationProAddEnvironmentBinding? = null
    private val adapter by lazy { PunctuationProEnvironmentAdapter(activity, environments) }

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
        setContentView(R.layout.dialog_puncuation_pro_add_environment)
        setBackgroundColor(Color.TRANSPARENT)
        // Binding must follow setContentView, since it wraps the already inflated contentView.
        binding = DialogPuncuationProAddEnvironmentBinding.bind(contentView)
        // The selection is set before the adapter is attached, so the first draw already reflects
        // it; a null selectId is passed through unchanged.
        adapter.selectedId = this.selectId
        adapter.setOnItemClickListener(
            { baseAdapter, view, position ->
                onItemClick(baseAdapter, view, position)
            })
        binding?.let {
            it.rvList.adapter = adapter
            // Item animations are turned off for this list.
            it.rvList.itemAnimator = null
        }
        adapter.notifyDataSetChanged()
    }

    private fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes environments directly, the same list the adapter was built with.
        callBack?.invoke(environments[position])
        dismiss()
    }
}

/*
 * Shows partner types as a four-column grid in a bottom-styled dialog, preselects one, and hands
 * the chosen item to onSelected when submit is pressed. The adapter and the dialog share the same
 * list, so the adapter's selectedPosition is the index used on submit. All view setup runs in
 * onContentChanged: window width, grid layout, title and close button, preselection, spacing, and
 * finally the adapter is attached.
 */
package com.dratetia.mall.ui.dialog.partner

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.bean.partner.PartnerTypeBean
import com.dratetia.mall.databinding.DialogPartnerTypeBinding
import com.dratetia.mall.ui.partner.adapter.PartnerTypeAdapter
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.widget.decoration.GridItemDecoration
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

class PartnerTypeDialog(
    val activity: Activity,
    val list: List<PartnerTypeBean>,
    val selectedId: Int? = null,
    val defaultId: Int? = null,
    val onSelected: ((PartnerTypeBean) -> Unit)? = null
) : ViewBindingDialog<DialogPartnerTypeBinding>(activity, R.style.Dialog_Bottom) {
    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    private val adapter by lazy {
        // The adapter is built over the dialog's own list, so a position in the grid is also an
        // index into list.
        PartnerTypeAdapter(activity, list as MutableList<PartnerTypeBean>)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onSubmitClick(view: View) {
        // Reads the adapter's current selection and indexes the shared list, then closes the
        // dialog.
        onSelected?.invoke(list[adapter.selectedPosition])
        dismiss()
    }

    override fun onContentChanged() {
        super.onContentChanged()

        // Window width is 277 pt, converted to pixels through AutoSize for this context.
        setWindow(width = AutoSizeUtils.pt2px(context, 277f))

        mViewBinding.apply {
            rvList.layoutManager = GridLayoutManager(context, 4)
            includeTitle.tvTitle.text = "目的地类型"
            includeTitle.ivClose.setOnClickListener { onCloseClick(it) }

            // Preselect the matching type, else the default type, or the first one when neither id is in the list
            if (selectedId != null || defaultId != null) {
                // Example: with selectedId 5 not in the list and defaultId 2 at index 3, index is
                // 3; if neither id matches, the selection falls back to 0. When both ids are null
                // this block is skipped and the adapter keeps its own initial selectedPosition.
                val index = list.indexOfFirst { selectedId != null && it.id == selectedId }
                    .takeIf { it > -1 } ?: list.indexOfFirst { it.id == defaultId }
                if (index > -1) {
                    adapter.selectedPosition = index
                } else {
                    adapter.selectedPosition = 0
                }
            }
            btnSubmit.setOnClickListener { onSubmitClick(it) }

            val decoration = GridItemDecoration.Builder(activity)
                .horSize(AutoSizeUtils.pt2px(activity, 11f))
                .verSize(AutoSizeUtils.pt2px(activity, 10f))
                .build()
            rvList.addItemDecoration(decoration)
            // The adapter is attached after selectedPosition is set, so the first bind already
            // shows the preselection.
            rvList.adapter = adapter
        }
    }
}

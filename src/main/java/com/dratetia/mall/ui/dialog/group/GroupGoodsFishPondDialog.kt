/*
 * A popup window that shows EnvironmentBean options in a four-column grid, with all setup done in
 * init once the content view is set. A tap on the outer llContent closes it, and taps inside
 * rlContent are consumed so they do not close it. OK reports the adapter's selection map and
 * closes. Clear empties the selection, redraws the grid and reports the empty map while the popup
 * stays open.
 */
package com.dratetia.mall.ui.dialog.group

import android.app.Activity
import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import com.dratetia.mall.R
import com.dratetia.mall.bean.punctuation.EnvironmentBean
import com.dratetia.mall.databinding.DialogGroupGoodsFishPondBinding
import com.dratetia.mall.ui.group.adapter.GroupGoodsFishPondAdapter
import com.dratetia.mall.widget.decoration.GridItemDecoration
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils
import razerdp.basepopup.BasePopupWindow

class GroupGoodsFishPondDialog(
    val activity: Activity,
    val mCallback: ((HashMap<Int, EnvironmentBean>) -> Unit)? = null,
    val list: List<EnvironmentBean>,
    val mSelect: HashMap<Int, EnvironmentBean>? = null
) : BasePopupWindow(activity) {
    private val adapter by lazy {
        GroupGoodsFishPondAdapter(activity, list.toMutableList())
    }
    private var binding: DialogGroupGoodsFishPondBinding? = null

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
        // Must run before bind, which needs contentView to hold the inflated layout.
        setContentView(R.layout.dialog_group_goods_fish_pond)
        setBackgroundColor(Color.TRANSPARENT)
        binding = DialogGroupGoodsFishPondBinding.bind(contentView)
        binding?.apply {
            rvList.layoutManager = GridLayoutManager(activity, 4)
            val itemDecoration = GridItemDecoration.Builder(activity)
                .horSize(AutoSizeUtils.pt2px(activity, 5f))
                .verSize(AutoSizeUtils.pt2px(activity, 5f))
                .build()
            rvList.addItemDecoration(itemDecoration)
            if (mSelect != null) {
                // With a null mSelect, the adapter keeps its own initial selection.
                adapter.selectedMap = mSelect
            }
            rvList.adapter = adapter
            // An empty listener makes this inner area take the tap, so the tap does not reach
            // llContent and close the popup.
            rlContent.setOnClickListener {
                //屏蔽点击范围
            }
            llContent.setOnClickListener {
                dismiss()
            }
            tvOk.setOnClickListener {
                mCallback?.invoke(adapter.selectedMap)
                dismiss()
            }
            tvClear.setOnClickListener {
                // Clears the adapter's map in place, then redraws every item, since any of them
                // may have been selected.
                val selectedMap = adapter.selectedMap
                // With nothing selected, there is no redraw and no callback, so the caller hears
                // only of real changes.
                if (selectedMap.size > 0) {
                    selectedMap.clear()
                    adapter.notifyDataSetChanged()
                    mCallback?.invoke(adapter.selectedMap)
                }
            }
        }
    }
}

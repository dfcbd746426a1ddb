/*
 * Shows a borderless popup with a three-column grid of 19 attitude entries. Tapping an entry
 * passes that entry's no to the optional callback and closes the popup. The constructor does all
 * setup in order: density conversion, content view and binding, filling the list, optional right
 * padding, spacing, layout manager, click handling and adapter. Showing the popup only changes the
 * background views when it opens with top gravity.
 */
package com.dratetia.mall.ui.dialog.go

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.AttitudeBean
import com.dratetia.mall.databinding.DialogAttitudeBinding
import com.dratetia.mall.ui.go.adapter.FishBroadcastZanAdapter
import com.dratetia.mall.widget.decoration.GridItemDecoration
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils
import razerdp.basepopup.BasePopupWindow

class AttitudeDialog(
    val activity: Activity,
    private val marginRight: Int? = null,
    val mCallback: ((Int) -> Unit)? = null
) : BasePopupWindow(activity) {

    private val attitudes = ArrayList<AttitudeBean>()

    private val adapter: FishBroadcastZanAdapter by lazy {
        FishBroadcastZanAdapter(
            activity,
            attitudes
        )
    }

    private var binding: DialogAttitudeBinding? = null

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
        setContentView(R.layout.dialog_attitude)
        setBackgroundColor(Color.TRANSPARENT)
        binding = DialogAttitudeBinding.bind(contentView)

        ensureAttitudes()

        binding?.apply {
            // A null marginRight leaves the layout's own padding untouched. A value replaces all
            // four paddings, with only the right side nonzero.
            marginRight?.apply { llContent.setPadding(0, 0, this, 0) }
            rvList.addItemDecoration(
                GridItemDecoration.Builder(activity)
                    .verSize(AutoSizeUtils.pt2px(activity, 10f))
                    .horSize(AutoSizeUtils.pt2px(activity, 10f))
                    .build()
            )
            // With 3 columns, the 19 entries fill six full rows plus one entry on a seventh.
            rvList.layoutManager = GridLayoutManager(activity, 3)
            adapter.setOnItemClickListener { _, _, position ->
                mCallback?.invoke(attitudes[position].no!!)
                dismiss()
            }
            rvList.adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 列表为空时填充 19 个表情（编号 0-18）
     */
    private fun ensureAttitudes(): List<AttitudeBean> {
        // Filling only an empty list means a second call adds nothing, so the 19 entries are never
        // duplicated.
        if (attitudes.isEmpty()) {
            for (i in 0..18) {
                attitudes.add(AttitudeBean(i))
            }
        }

        return attitudes
    }

    override fun showPopupWindow(view: View?) {
        super.showPopupWindow(view)
        // When the popup opens with any other gravity, neither background view is touched and the
        // layout's defaults stay.
        if (popupGravity == Gravity.TOP) {
            binding?.rbTopBg?.visible()
            binding?.rbBottomBg?.gone()
        }
    }
}

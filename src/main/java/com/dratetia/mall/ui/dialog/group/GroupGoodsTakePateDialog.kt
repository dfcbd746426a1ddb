/*
 * Shows a centered dialog that lists a goods item's group-order configurations in a divided
 * RecyclerView, under a titled header whose close icon dismisses it. The adapter receives the
 * activity, the goods, a mutable copy of its groupOrderConf and a lambda that dismisses the
 * dialog. label is passed to the adapter as its takePateKey.
 */
package com.dratetia.mall.ui.dialog.group

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.screenWidth
import com.dratetia.mall.R
import com.dratetia.mall.bean.business.BusinessGoodsBean
import com.dratetia.mall.databinding.DialogGroupGoodsTakePateBinding
import com.dratetia.mall.ui.group.adapter.GroupGoodsTakePateAdapter
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

class GroupGoodsTakePateDialog(
    val activity: Activity,
    val label: String? = null,
    var goods: BusinessGoodsBean? = null
) : ViewBindingDialog<DialogGroupGoodsTakePateBinding>(activity, R.style.Dialog_Normal) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The width is the screen width minus 80pt converted to pixels, which leaves about 40pt on
        // each side of the centered dialog.
        setWindow(activity.screenWidth - AutoSizeUtils.pt2px(activity, 80f), gravity = Gravity.CENTER)
        mViewBinding.run {
            // With no goods, a null groupOrderConf or an empty one, the list gets no adapter and
            // stays blank, and only the title and close button are set up.
            if (goods?.groupOrderConf != null && goods!!.groupOrderConf!!.isNotEmpty()) {
                goods?.run {
                    val adapter = GroupGoodsTakePateAdapter(activity, this, groupOrderConf!!.toMutableList()) {
                        dismiss()
                    }
                    adapter.takePateKey = label
                    rvList.addItemDecoration(
                        LinearItemDecoration.Builder(activity)
                            .setDividerColor(R.color.windowBackground)
                            .setDividerHeight(AutoSizeUtils.pt2px(activity, 0.5f))
                            .build()
                    )
                    rvList.adapter = adapter
                }

            }
            includeTitle.tvTitle.text = activity.getString(R.string.dialog_group_goods_title)
            includeTitle.ivClose.setOnClickListener {
                dismiss()
            }
        }
    }
}

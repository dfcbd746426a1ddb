/*
 * Shows GroupGoodsUserBean entries in a bottom dialog through GroupGoodsLookAdapter, under a title
 * from resources with a close button. A null list skips both the adapter and the
 * GridItemDecoration, which leaves the RecyclerView empty. The title and close button are set
 * either way.
 */
package com.dratetia.mall.ui.dialog.group

import android.app.Activity
import android.os.Bundle
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.bean.business.GroupGoodsUserBean
import com.dratetia.mall.databinding.DialogGroupGoodsLookBinding
import com.dratetia.mall.ui.group.adapter.GroupGoodsLookAdapter
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.widget.decoration.GridItemDecoration
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

class GroupGoodsLookDialog(val activity: Activity, val list:List<GroupGoodsUserBean>?):ViewBindingDialog<DialogGroupGoodsLookBinding>(activity,R.style.Dialog_Bottom) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow()
        mViewBinding.run {
            list?.let {
                val adapter = GroupGoodsLookAdapter(activity,list.toMutableList())
                // Passes 16 pt, converted to pixels for the current screen, as horSize. The
                // decoration is added once per onCreate.
                rvList.addItemDecoration(GridItemDecoration.Builder(activity)
                    .horSize(AutoSizeUtils.pt2px(activity,16f))
                    .build())
                rvList.adapter = adapter
            }
            includeTitle.tvTitle.text = activity.getString(R.string.dialog_group_goods_look_titlle)
            includeTitle.ivClose.setOnClickListener {
                dismiss()
            }
        }
    }
}

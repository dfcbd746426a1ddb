/*
 * Shows a centered dialog that lists BusinessGoodsConfig entries under a title from resources,
 * with a close button. onCreate sizes the window first and then fills the list only when one was
 * passed. A null list leaves the RecyclerView with no adapter and no divider, but the title and
 * close button are still set.
 */
package com.dratetia.mall.ui.dialog.group

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.getScreenWidth
import com.dratetia.mall.R
import com.dratetia.mall.bean.business.BusinessGoodsConfig
import com.dratetia.mall.databinding.DialogBusinessTakePateBinding
import com.dratetia.mall.ui.group.adapter.BusinessTakePateAdapter
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

class BusinessTakePateDialog(val activity: Activity,
                             val list:List<BusinessGoodsConfig>?):ViewBindingDialog<DialogBusinessTakePateBinding>(activity,R.style.Dialog_Normal) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Width is the screen width minus 80 pt converted to pixels. Centered gravity splits that
        // margin between the two sides.
        setWindow(activity.getScreenWidth() - AutoSizeUtils.pt2px(activity,80f),gravity = Gravity.CENTER)
        mViewBinding.run {
            list?.let {
                val adapter = BusinessTakePateAdapter(activity,list.toMutableList())
                // Adds a 15 pt divider between rows. It is added once per onCreate, and only when
                // the list is non-null.
                rvList.addItemDecoration(LinearItemDecoration.Builder(activity)
                    .setDividerHeight(AutoSizeUtils.pt2px(activity,15f))
                    .build())
                rvList.adapter = adapter
            }
            includeTitle.tvTitle.text = context.getString(R.string.dialog_look_group_goods_detail)
            includeTitle.ivClose.setOnClickListener {
                dismiss()
            }
        }
    }
}

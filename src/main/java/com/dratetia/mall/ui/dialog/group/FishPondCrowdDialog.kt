/*
 * Shows a centered dialog with a title from resources that lists BusinessStateBean entries through
 * FishPondCrowdAdapter. It has no callback and no close icon. The list parameter is non-null, so
 * the adapter and a 14 pt row divider are always attached, and an empty list simply shows no rows.
 */
package com.dratetia.mall.ui.dialog.group

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.gone
import com.dratetia.mall.R
import com.dratetia.mall.bean.business.BusinessStateBean
import com.dratetia.mall.databinding.DialogFishPondCrowdBinding
import com.dratetia.mall.ui.group.adapter.FishPondCrowdAdapter
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

class FishPondCrowdDialog(val activity: Activity,val list:List<BusinessStateBean>):ViewBindingDialog<DialogFishPondCrowdBinding>(activity,R.style.Dialog_Normal) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Width is the screen width minus 80 pt in pixels, with the window centered.
        setWindow(activity.getScreenWidth() - AutoSizeUtils.pt2px(activity,80f),gravity = Gravity.CENTER)
        mViewBinding.run {
            val adapter = FishPondCrowdAdapter(activity,list.toMutableList())
            rvList.addItemDecoration(LinearItemDecoration.Builder(activity)
                .setDividerHeight(AutoSizeUtils.pt2px(activity,14f))
                .build())
            rvList.adapter = adapter
            includeTitle.tvTitle.text = activity.getString(R.string.dialog_fish_pond_crowd_title)
            // The close icon is hidden, so the dialog's own content has no button that dismisses
            // it.
            includeTitle.ivClose.gone()

        }
    }
}

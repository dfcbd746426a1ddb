/*
 * A dialog that lists EnvironmentBean options in a grid, with a title, a selection limit and
 * optional pre-selected entries keyed by Int. The adapter holds the selection state; the dialog
 * only seeds it with maxCount and selected, and reads it back. The submit button, wrapped by
 * setOnClickIfLogin, passes the adapter's selection map to callback and closes the dialog.
 */
package com.dratetia.mall.ui.dialog.group

import android.app.Activity
import android.os.Bundle
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.bean.punctuation.EnvironmentBean
import com.dratetia.mall.databinding.DialogBusinessFishPondBinding
import com.dratetia.mall.ui.business.adapter.BusinessFishPondAdapter
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.widget.decoration.GridItemDecoration
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * @Description：福塘环境dialog
 */
class BusinessFishPondDialog(
    val activity: Activity,
    val callback: ((HashMap<Int, EnvironmentBean>) -> Unit)? = null,
    val list: List<EnvironmentBean>,
    val title: String,
    val selected: HashMap<Int, EnvironmentBean>? = null,
    val maxCount: Int
) : ViewBindingDialog<DialogBusinessFishPondBinding>(activity, R.style.Dialog_Bottom) {
    /**
     * Built on first use in onCreate from a mutable copy of list.
     */
    private val adapter by lazy {
        BusinessFishPondAdapter(activity, list.toMutableList())
    }

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //对话框窗口相关设置
        setWindow(
            width = AutoSizeUtils.pt2px(activity, 541f)
        )

        // Spacing between grid cells in pt, converted to px for the current screen.
        val itemDecoration = GridItemDecoration.Builder(activity)
            .horSize(AutoSizeUtils.pt2px(activity, 11f))
            .verSize(AutoSizeUtils.pt2px(activity, 10f))
            .build()
        mViewBinding.rvList.addItemDecoration(itemDecoration)
        // The limit and any initial selection are set before the adapter is attached to the list.
        adapter.maxSelect = maxCount
        // With a null selected, the adapter keeps its own initial selection.
        if (selected != null) {
            adapter.selectedMap = selected
        }
        mViewBinding.rvList.adapter = adapter
        mViewBinding.btnSubmit.setOnClickIfLogin(activity) {
            submit()
        }
        mViewBinding.tvTitle.text = title
    }

    private fun submit() {
        // Only this path reports a selection; closing the dialog any other way never invokes
        // callback.
        callback?.invoke(adapter.selectedMap)
        dismiss()
    }


}

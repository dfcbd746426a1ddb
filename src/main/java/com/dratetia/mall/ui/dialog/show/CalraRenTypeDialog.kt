/*
 * Shows a bottom dialog that lists categories in a four-column grid. Tapping a cell marks it as
 * selected, and the confirm button hands the chosen category to callBack. The adapter's mSelectId
 * holds the selection: it starts from selectType, item clicks overwrite it with the tapped row's
 * categoryId, and confirm looks that id up in list again. Both the close icon and confirm dismiss
 * the dialog.
 */
package com.dratetia.mall.ui.dialog.show

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.bean.show.CalraRenCategoryBean
import com.dratetia.mall.databinding.DialogCalraRenTypeBinding
import com.dratetia.mall.ui.show.adapter.CalraRenTypeAdapter
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.widget.decoration.GridItemDecoration
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 分类弹出框
 */
class CalraRenTypeDialog(
    private val activity: Activity,
    val list:List<CalraRenCategoryBean>,
    val selectType:Int? = null, //选中的id
    val callBack:((CalraRenCategoryBean)->Unit)?
) : ViewBindingDialog<DialogCalraRenTypeBinding>(activity, R.style.Dialog_Bottom) {

    init {
        // Adapts density at construction, before onCreate sizes the window in pt.
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置窗口大小为充满屏幕宽
        setWindow(
            height = AutoSizeUtils.pt2px(activity, 327f)
        )



        //标题
        val includeTitle = mViewBinding.includeTitle
        includeTitle.tvTitle.text = activity.getString(R.string.calraren_type_dialog_title)
        includeTitle.ivClose.setOnClickListener {
            dismiss()
        }

        mViewBinding.rvList.layoutManager =  GridLayoutManager(context, 4)
        mViewBinding.rvList.itemAnimator = null
        //设置分割线
        val decoration = GridItemDecoration.Builder(activity)
            .horSize(AutoSizeUtils.pt2px(activity, 10f))
            .verSize(AutoSizeUtils.pt2px(activity, 10f))
            .build()
        mViewBinding.rvList.addItemDecoration(decoration)

        val mAdapter = CalraRenTypeAdapter(activity, list)
        mAdapter.mSelectId = selectType

        mViewBinding.rvList.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.mSelectId = list[position].categoryId
            // Refreshes every cell, so both the old and the new selected cell are redrawn.
            mAdapter.notifyDataSetChanged()
        }
        //确定
        mViewBinding.btnSubmit.setOnClickListener {
            if(mAdapter.mSelectId !=null){
                // The match is by id, not position. If selectType is 9 and no item has categoryId
                // 9, index is -1, the callback is skipped, and the dialog still dismisses.
                val index = list.indexOfFirst { it.categoryId == mAdapter.mSelectId }
                if(index > -1){
                    callBack?.invoke(list[index])
                }
            }
            dismiss()
        }
    }

}

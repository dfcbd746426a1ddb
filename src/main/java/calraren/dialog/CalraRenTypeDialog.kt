/*
 * Shows a bottom dialog that lists categories in a four-column grid, lets the user mark one, and
 * on submit hands that category to onSelected. onCreate sizes the window, builds the grid and
 * wires the close, item and submit listeners. An item click only moves the adapter's selectedId.
 * Submit looks that id up in list and then dismisses the dialog. The adapter's selectedId, seeded
 * from the constructor, is the only selection state.
 */
package calraren.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.bean.show.CalraRenCategoryBean
import com.dratetia.mall.databinding.DialogCalraRenTypeBinding
import com.dratetia.mall.ui.show.adapter.CalraRenTypeAdapter
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.widget.decoration.GridItemDecoration
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

class CalraRenTypeDialog(
    val activity: Activity,
    val list: List<CalraRenCategoryBean>,
    val selectedId: Int? = null,
    val onSelected: ((CalraRenCategoryBean)-> Unit)?
):ViewBindingDialog<DialogCalraRenTypeBinding>(activity, R.style.Dialog_Bottom) {

    init {
        // This runs at construction, before onCreate converts pt sizes to pixels with pt2px.
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setWindow(
            width = AutoSizeUtils.pt2px(activity,327f)
        )

        mViewBinding.apply {
            includeTitle.apply {
                tvTitle.text = activity.getString(R.string.calraren_type_dialog_title)
                ivClose.setOnClickListener(::onCloseClicked)
            }
            rvList.apply {
                layoutManager = GridLayoutManager(this@CalraRenTypeDialog.context, 4)
                itemAnimator = null
                addItemDecoration(GridItemDecoration.Builder(activity)
                    .horSize(AutoSizeUtils.pt2px(activity,10f))
                    .verSize(AutoSizeUtils.pt2px(activity,10f))
                    .build()
                )
            }
        }
        // At runtime, list must be a mutable list such as an ArrayList, or this cast throws.
        val mAdapter = CalraRenTypeAdapter(activity, list as MutableList<CalraRenCategoryBean>)
        mAdapter.selectedId = selectedId
        mViewBinding.rvList.adapter = mAdapter

        mAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClicked(mAdapter, adapter, view, position)
        }

        mViewBinding.apply {
            btnSubmit.setOnClickListener { v: View ->
                onSubmitClicked(mAdapter, v)
            }
        }
    }

    private fun onCloseClicked(view: View){
        dismiss()
    }

    private fun onItemClicked(
        mAdapter:CalraRenTypeAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The selection is kept by categoryId rather than by position, and a full refresh repaints
        // both the previously highlighted cell and the new one.
        mAdapter.selectedId = list[position].categoryId
        mAdapter.notifyDataSetChanged()
    }

    private fun onSubmitClicked(mAdapter:CalraRenTypeAdapter, view: View){
        // When nothing is selected, or selectedId is not found in list (indexOfFirst returns -1),
        // submit only dismisses and onSelected is not called.
        if (null != mAdapter.selectedId){
            list.indexOfFirst {
                it.categoryId == mAdapter.selectedId
            }.run{
                if (this > -1){
                    onSelected?.invoke(list[this])
                }
            }
        }
        dismiss()
    }

}

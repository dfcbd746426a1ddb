/*
 * A bottom-style dialog that lists city strings vertically. Tapping a row passes that city to the
 * optional callback and then dismisses.
 */
package com.dratetia.mall.ui.dialog

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogPersonalSelectCityBinding
import com.dratetia.mall.ui.mine.adapter.PersonalSelectCityAdapter
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize

class PersonalSelectCityDialog(
    private val activity: Activity,
    private val cities: List<String>? = null,
    private val onCitySelected: ((String) -> Unit)? = null,
) : ViewBindingDialog<DialogPersonalSelectCityBinding>(activity, R.style.Dialog_Bottom) {

    /**
     * The adapter is built lazily from a mutable copy of cities, so cities must be non-null when
     * onCreate first touches it.
     */
    private val adapter: PersonalSelectCityAdapter by lazy {
        PersonalSelectCityAdapter(activity, cities!!.toMutableList())
    }

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The window is set up with default arguments after super.onCreate.
        setWindow()

        mViewBinding.apply {
            // The position indexes the original cities list, which matches the adapter's copy
            // while that copy is unchanged. With no callback, a tap only dismisses.
            adapter.setOnItemClickListener { adapter, view, position ->
                onCitySelected?.invoke(cities!![position])
                dismiss()
            }

            rvList.layoutManager =
                LinearLayoutManager(
                    activity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            rvList.adapter = adapter
        }
    }

}

/*
 * Shows a transparent popup with five sort options for group goods, highlights the active one and
 * reports the user's pick through the optional callback. The constructor's sortType sets the first
 * highlight. Tapping an option runs selectSort, which notifies the callback, recolors the tabs and
 * dismisses. Tapping the outer layout dismisses without a choice, while the inner content absorbs
 * its own clicks. The SORT_* constants are the integers passed to the callback and compared in
 * updateTabColors.
 */
package com.dratetia.mall.ui.dialog.group

import android.app.Activity
import android.graphics.Color
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogGroupGoodsSortBinding
import me.jessyan.autosize.AutoSize
import razerdp.basepopup.BasePopupWindow

class GroupGoodsSortDialog(
    val activity: Activity,
    val callback: ((type: Int) -> Unit)? = null,
    val sortType: Int = SORT_ALL
) : BasePopupWindow(activity) {

    companion object {
        const val SORT_ALL = 1
        const val SORT_LOW_PRICE = 2
        const val SORT_HIGH_PRICE = 3
        const val SORT_COMMENT = 4
        const val SORT_SALES = 5
    }

    /**
     * Bound once in init from the popup's content view. Every listener and updateTabColors read
     * it, so it must be set before the updateTabColors call at the end of init.
     */
    private lateinit var binding: DialogGroupGoodsSortBinding

    init {
        // Converts the global density for this activity before the layout is inflated, so the
        // popup's sizes use the adapted density.
        AutoSize.autoConvertDensityOfGlobal(activity)
        setContentView(R.layout.dialog_group_goods_sort)
        setBackgroundColor(Color.TRANSPARENT)
        binding = DialogGroupGoodsSortBinding.bind(contentView)

        binding.tvAll.setOnClickListener {
            selectSort(SORT_ALL)
        }

        binding.tvComment.setOnClickListener {
            selectSort(SORT_COMMENT)
        }

        binding.tvLowPrice.setOnClickListener {
            selectSort(SORT_LOW_PRICE)
        }

        binding.tvHighPrice.setOnClickListener {
            selectSort(SORT_HIGH_PRICE)
        }

        // tvM is the sales option: it maps to SORT_SALES, and it is the view that updateTabColors
        // highlights for that type.
        binding.tvM.setOnClickListener {
            selectSort(SORT_SALES)
        }

        // Swallow clicks on the content so they don't reach the dismissing outer layout
        binding.rlContent.setOnClickListener {

        }

        // llContent is the outer layout, so a tap outside rlContent lands here and closes the
        // popup without invoking the callback.
        binding.llContent.setOnClickListener {
            dismiss()
        }

        updateTabColors(sortType)
    }

    /**
     * The callback fires before dismiss, so the caller receives the choice while the popup is
     * still showing.
     */
    private fun selectSort(type: Int) {
        callback?.invoke(type)
        updateTabColors(type)
        dismiss()
    }

    /**
     * Sets exactly one of the five tabs to mainColor and the rest to black. Any value other than 2
     * to 5, including SORT_ALL or an unknown number such as 0, falls through to the else branch
     * and highlights tvAll.
     */
    private fun updateTabColors(type: Int) {
        if (type == SORT_LOW_PRICE) {
            binding.tvAll.setTextColor(activity.resources.getColor(R.color.black))
            binding.tvM.setTextColor(activity.resources.getColor(R.color.black))
            binding.tvLowPrice.setTextColor(activity.resources.getColor(R.color.mainColor))
            binding.tvHighPrice.setTextColor(activity.resources.getColor(R.color.black))
            binding.tvComment.setTextColor(activity.resources.getColor(R.color.black))
        } else if (type == SORT_HIGH_PRICE) {
            binding.tvAll.setTextColor(activity.resources.getColor(R.color.black))
            binding.tvM.setTextColor(activity.resources.getColor(R.color.black))
            binding.tvLowPrice.setTextColor(activity.resources.getColor(R.color.black))
            binding.tvHighPrice.setTextColor(activity.resources.getColor(R.color.mainColor))
            binding.tvComment.setTextColor(activity.resources.getColor(R.color.black))
        } else if (type == SORT_COMMENT) {
            binding.tvAll.setTextColor(activity.resources.getColor(R.color.black))
            binding.tvM.setTextColor(activity.resources.getColor(R.color.black))
            binding.tvLowPrice.setTextColor(activity.resources.getColor(R.color.black))
            binding.tvHighPrice.setTextColor(activity.resources.getColor(R.color.black))
            binding.tvComment.setTextColor(activity.resources.getColor(R.color.mainColor))
        } else if (type == SORT_SALES) {
            binding.tvAll.setTextColor(activity.resources.getColor(R.color.black))
            binding.tvM.setTextColor(activity.resources.getColor(R.color.mainColor))
            binding.tvLowPrice.setTextColor(activity.resources.getColor(R.color.black))
            binding.tvHighPrice.setTextColor(activity.resources.getColor(R.color.black))
            binding.tvComment.setTextColor(activity.resources.getColor(R.color.black))
        } else {
            binding.tvAll.setTextColor(activity.resources.getColor(R.color.mainColor))
            binding.tvM.setTextColor(activity.resources.getColor(R.color.black))
            binding.tvLowPrice.setTextColor(activity.resources.getColor(R.color.black))
            binding.tvHighPrice.setTextColor(activity.resources.getColor(R.color.black))
            binding.tvComment.setTextColor(activity.resources.getColor(R.color.black))
        }
    }
}

/*
 * Shows a list of day counts with a check mark on the chosen one. When isEdit is true, tapping a
 * row stores its day in selectedDay and redraws every row. When it is false, no listeners are
 * attached and the check marks only reflect selectedDay as set from outside.
 */
package com.dratetia.mall.ui.business.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R

class BusinessValidityAdapter(
    val activity: Activity,
    val list: List<Int>,
    val isEdit: Boolean = true
) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_validity, list.toMutableList()), LoadMoreModule {

    /**
     * Null means nothing is chosen. The match is by value, not by position, so duplicate day
     * values would all show checked.
     */
    var selectedDay: Int? = null

    private fun onDaySelected(
        adapter: BusinessValidityAdapter,
        day: Int,
        it: View?
    ) {
        adapter.selectedDay = day
        // A full refresh clears the check on the previously chosen row.
        adapter.notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Int) {
        convertDay(holder, item)
    }

    fun convertDay(helper: BaseViewHolder, day: Int) {
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val llContent = helper.getView<View>(R.id.ll_content)
        val ivCheck = helper.getView<ImageView>(R.id.iv_check)
        // For example, with selectedDay 30, the row for 30 is checked and the row for 7 is not.
        ivCheck.isSelected = selectedDay != null && selectedDay == day
        tvTitle.text = "${day}天"
        if (isEdit) {
            llContent.setOnClickListener { onDaySelected(this, day, it) }
        }
    }

}

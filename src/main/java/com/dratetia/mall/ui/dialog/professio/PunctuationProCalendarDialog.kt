/*
 * Shows a calendar popup limited to 1900-01-01 through now. It opens on `selectTime` or today.
 * Picking a single day passes its millis to `callBack` and dismisses the popup. Tapping the
 * calendar title toggles an overlay, `llSelect`, with year and month lists. The lists are seeded
 * from the calendar's visible page and rebuilt so that no month after the current one can be
 * chosen. Choosing a month hides the overlay and moves the calendar there.
 */
package com.dratetia.mall.ui.dialog.professio

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.professio.PunctuationProTypeBean
import com.dratetia.mall.databinding.DialogPuncuationProCalendarBinding
import com.dratetia.mall.ui.professio.adapter.PunctuationProSelectYearAdapter
import com.dratetia.mall.widget.calendar.bean.DateInfo
import me.jessyan.autosize.AutoSize
import razerdp.basepopup.BasePopupWindow
import java.util.Calendar

/**
 * 日历对话框
 * @param activity Activity
 * @param selectTime Long? 选中的日期时间戳
 */
class PunctuationProCalendarDialog(
    val activity: Activity,
    val selectTime: Long? = null,
    val callBack: ((Long) -> Unit)? = null
) : BasePopupWindow(activity) {
    /**
     * Entries use the number as a string for both fields, e.g. "1999"; adapters match selection by
     * that id.
     */
    private val yearList = mutableListOf<PunctuationProTypeBean>()
    private val monthList = mutableListOf<PunctuationProTypeBean>()
    private val monthAdapter by lazy {
        PunctuationProSelectYearAdapter(activity, monthList)
    }
    private val yearAdapter by lazy {
        PunctuationProSelectYearAdapter(activity, yearList)
    }
    private var binding: DialogPuncuationProCalendarBinding? = null
    /**
     * These hold today's year and month, not the user's pick. They are the upper bounds for the
     * lists and are set once in init.
     */
    private var selectedYear: Int? = null
    private var selectedMonth: Int? = null
    /**
     * Scrolls, then pins the item to the top with zero offset. This assumes the RecyclerView uses
     * a LinearLayoutManager.
     */
    private fun scrollToIndex(rv: RecyclerView, index: Int) {
        rv.scrollToPosition(index)
        (rv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
    }

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
        setContentView(R.layout.dialog_puncuation_pro_calendar)
        setBackgroundColor(Color.TRANSPARENT)
        binding = DialogPuncuationProCalendarBinding.bind(contentView)
        binding?.let {
            it.rvMonth.adapter = monthAdapter
            it.rvYear.adapter = yearAdapter
            // Without item animators, `notifyDataSetChanged` redraws the highlight without change
            // animations.
            it.rvYear.itemAnimator = null
            it.rvMonth.itemAnimator = null
            // The `!!` relies on a year id having been set, by `onDateChanged` or a year tap,
            // before any month is tapped.
            monthAdapter.setOnItemClickListener { _, _, position ->
                it.llSelect.gone()
                monthAdapter.selectedId = monthList[position].id
                monthAdapter.notifyDataSetChanged()
                it.calendarView.setYearMonth(yearAdapter.selectedId!!.toInt(), monthAdapter.selectedId!!.toInt())
            }
            // Changing the year drops the month pick and rebuilds the months, because the current
            // year may allow fewer of them.
            yearAdapter.setOnItemClickListener { _, _, position ->
                yearAdapter.selectedId = yearList[position].id
                yearAdapter.notifyDataSetChanged()
                monthAdapter.selectedId = null
                updateMonthList()
            }
            // The pickers are resynced from the calendar only when the overlay opens; closing it
            // keeps the current lists.
            it.calendarView.setTitleSelectListener {
                if (it.llSelect.visibility == View.GONE) {
                    it.llSelect.visible()
                    onDateChanged()
                } else {
                    it.llSelect.gone()
                }
            }
            val start = DateInfo(1900, 1, 1)
            val todayCalendar = java.util.Calendar.getInstance()
            todayCalendar.timeInMillis = System.currentTimeMillis()
            it.calendarView.setDateRange(
                start.timeInMillis(),
                todayCalendar.timeInMillis,
                selectTime ?: todayCalendar.timeInMillis
            )
            it.calendarView.setOnSingleDateSelectedListener { view, date ->
                callBack?.invoke(date.toCalendar().timeInMillis)
                dismiss()
            }
            val dateInfo = DateInfo()
            val currentDateInfo = dateInfo.toDate(todayCalendar)
            selectedYear = currentDateInfo.year
            selectedMonth = currentDateInfo.month
        }

    }

    /**
     * Lists months 1 to 12 for past years, but only up to today's month for the current year; in
     * month 5 that is 1 to 5. It needs `yearAdapter.selectedId` set, or the `!!` throws.
     */
    private fun updateMonthList() {
        monthList.clear()
        if (yearAdapter.selectedId!!.toInt() != selectedYear) {
            (1..12).forEach {
                monthList.add(PunctuationProTypeBean(it.toString(), it.toString()))
            }
        } else {
            (1..selectedMonth!!).forEach {
                monthList.add(PunctuationProTypeBean(it.toString(), it.toString()))
            }
        }
        monthAdapter.notifyDataSetChanged()
    }

    /**
     * Rebuilds years 1900 through the current year, then the months, then scrolls each list to its
     * selected id. `indexOfFirst` returns -1 when there is no match, such as a null month id, and
     * then no scroll happens.
     */
    private fun updateYearList() {
        yearList.clear()
        (1900..selectedYear!!).forEach {
            yearList.add(PunctuationProTypeBean(it.toString(), it.toString()))
        }
        yearAdapter.notifyDataSetChanged()
        updateMonthList()
        //加载完年份-自动定位到指定位置
        val yearIndex = yearList.indexOfFirst {
            it.id.equals(yearAdapter.selectedId)
        }
        if (yearIndex > -1) {
            binding?.let {
                scrollToIndex(binding!!.rvYear, yearIndex)
            }
        }
        //加载完月份-自动定位到指定位置
        val monthIndex = monthList.indexOfFirst {
            it.id.equals(monthAdapter.selectedId)
        }
        if (monthIndex > -1) {
            binding?.let {
                scrollToIndex(binding!!.rvMonth, monthIndex)
            }
        }
    }

    /**
     * When the calendar has no current page info, the previous selections are kept and the lists
     * are still rebuilt.
     */
    private fun onDateChanged() {
        binding?.let {
            val dateInfo = it.calendarView.currentItemDateInfo
            if (dateInfo != null) {
                yearAdapter.selectedId = dateInfo.year.toString()
                monthAdapter.selectedId = dateInfo.month.toString()
            }
            updateYearList()
        }
    }
}

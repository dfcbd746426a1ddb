/*
 * Bottom dialog that lets the user pick a day and an hour and returns them as one string.
 * onContentChanged wires both lists, then calls loadDays, which fills six dates and hands off to
 * loadHours. Each day tap calls loadHours again for the new day. The chosen day and hour live in
 * the two adapters' selectedDay and selectedHour, and onSubmitClick joins them for callBack.
 */
package com.dratetia.mall.ui.dialog.partner

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.util.DateUtils
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogPartnerTimeBinding
import com.dratetia.mall.ui.partner.adapter.PartnerTimeDayAdapter
import com.dratetia.mall.ui.partner.adapter.PartnerTimeHoursAdapter
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import java.util.Calendar
import log.Logger
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/** 选择日期和时间的底部弹窗 */
class PartnerTimeDialog(
    val activity: Activity,
    val callBack: ((String) -> Unit)? = null
) :
    ViewBindingDialog<DialogPartnerTimeBinding>(activity, R.style.Dialog_Bottom) {

    /**
     * Both lists are filled in place and handed to the adapters when they are created, so every
     * refill below is followed by notifyDataSetChanged.
     */
    private val dayList = mutableListOf<String>()
    private val hoursList = mutableListOf<String>()

    private val dayAdapter by lazy { PartnerTimeDayAdapter(activity, dayList) }
    private val hoursAdapter by lazy { PartnerTimeHoursAdapter(activity, hoursList) }

    init {
        // Applies AutoSize's global density adaptation before the content is built, so the pt
        // values converted with AutoSizeUtils below use the adapted density.
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onContentChanged() {
        super.onContentChanged()
        // Fixes the window height at 357 pt converted to pixels.
        setWindow(height = AutoSizeUtils.pt2px(context, 357f))

        mViewBinding.includeTitle.tvTitle.text = activity.getString(R.string.partner_time_dialog_title)
        mViewBinding.includeTitle.ivClose.setOnClickListener { onCloseClick(it) }
        mViewBinding.rvListLeft.addItemDecoration(
            LinearItemDecoration.Builder(context)
                .setDividerColor(R.color.windowBackground)
                .setDividerHeight(AutoSizeUtils.pt2px(context, 1f)).build()
        )
        mViewBinding.rvList.addItemDecoration(
            LinearItemDecoration.Builder(context)
                .setDividerColor(R.color.windowBackground)
                .setDividerHeight(AutoSizeUtils.pt2px(context, 1f)).build()
        )
        dayAdapter.setOnItemClickListener { adapter, view, position ->
            onDayItemClick(adapter, view, position)
        }
        hoursAdapter.setOnItemClickListener(
            { adapter, view, position ->
                onHoursItemClick(
                    adapter,
                    view,
                    position
                )
            })
        mViewBinding.rvListLeft.adapter = dayAdapter
        mViewBinding.rvList.adapter = hoursAdapter
        mViewBinding.btnSubmit.setOnClickListener { onSubmitClick(it) }

        // Runs last so both adapters are attached before the lists are filled and the hour list is
        // scrolled.
        loadDays()
    }

    private fun onCloseClick(view: View?) {
        dismiss()
    }

    private fun onDayItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Changing the day rebuilds the hours; loadHours keeps the current hour if the new day
        // also offers it, else it picks that day's first hour.
        dayAdapter.selectedDay = dayList[position]
        dayAdapter.notifyDataSetChanged()
        loadHours()
    }

    private fun onHoursItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        hoursAdapter.selectedHour = hoursList[position]
        hoursAdapter.notifyDataSetChanged()
    }

    private fun onSubmitClick(view: View) {
        // selectedHour is null when the chosen day has no hours, so submitting then only shows a
        // toast.
        if (TextUtils.isEmpty(hoursAdapter.selectedHour)) {
            context.toastShort(context.getString(R.string.app_select_time))
            return
        }
        // The result is the selected date and hour joined by one space, in the form yyyy-MM-dd
        // HH:00.
        callBack?.invoke("${dayAdapter.selectedDay} ${hoursAdapter.selectedHour}")
        dismiss()
    }

    private fun loadDays() {
        val calendar = Calendar.getInstance()
        // Starts one hour ahead, matching loadHours, so after 23:00 the first offered day is
        // already the next date.
        calendar.add(Calendar.HOUR_OF_DAY, 1)
        // 0..5 is inclusive, giving six consecutive days.
        for (index in 0..5) {
            dayList.add(DateUtils.format(calendar.timeInMillis, "yyyy-MM-dd"))
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        // The first day starts preselected, and loadHours(true) preselects its first hour.
        dayAdapter.selectedDay = dayList[0]
        dayAdapter.notifyDataSetChanged()
        loadHours(true)
    }

    private fun loadHours(isFirst: Boolean? = false) {
        val calendar = Calendar.getInstance()
        // Same one-hour shift as loadDays: at 14:30 the shifted time is 15:30, nowHours is 15, and
        // the shifted today offers 15:00 to 23:00, nine slots; at 23:30 it rolls to the next date
        // with nowHours 0.
        calendar.add(Calendar.HOUR_OF_DAY, 1)
        val now = DateUtils.format(calendar.timeInMillis, "yyyy-MM-dd")
        val nowHours = calendar.get(Calendar.HOUR_OF_DAY)
        val selectTime = dayAdapter.selectedDay
        Logger.debug("selectTime ：$selectTime now:$now nowHours:$nowHours")
        // 当天从当前小时开始，其他日期从1点开始
        val beginTime = if (selectTime == now) nowHours else 1
        var isPast: Boolean
        //判断 选择的 时间和当前时间的大小
        try {
            // With the dashes stripped, yyyyMMdd digits compare in calendar order. A null
            // selectedDay or an unparsable string lands in the catch and counts as not past, so
            // hours are still listed.
            isPast =
                now.replace("-", "").toLong() > selectTime!!.replace("-", "").toLong()
        } catch (ignore: Exception) {
            Logger.error(ignore.message)
            isPast = false
        }
        hoursList.clear()
        // A past day gets no hours, leaving hoursList empty. Other days start from 01:00, so 00:00
        // is offered only for the shifted today when nowHours is 0.
        if (!isPast) {
            for (hour in beginTime..23) {
                if (hour < 10) {
                    //小于10  需要补0
                    hoursList.add("0$hour:00")
                } else {
                    hoursList.add("$hour:00")
                }
            }
        }

        if (isFirst == true) {
            // Only on the first load is the earliest hour of the first day forced as the
            // selection.
            hoursAdapter.selectedHour = hoursList[0]
        }
        // Looks for the previously selected hour in the rebuilt list, so a day switch keeps it
        // when possible.
        var index = -1
        for ((i, item) in hoursList.withIndex()) {
            if (hoursAdapter.selectedHour == item) {
                index = i
                break
            }
        }
        if (index > -1) {
            // Offset 0 aligns the selected row with the top of the list.
            mViewBinding.rvList.scrollToPosition(index)
            (mViewBinding.rvList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
        } else {
            if (hoursList.size == 0) {
                // No hours means no selection, which makes onSubmitClick refuse to submit.
                hoursAdapter.selectedHour = null
            } else {
                // The old hour is not offered for this day, so the first slot becomes the
                // selection.
                hoursAdapter.selectedHour = hoursList[0]
                mViewBinding.rvList.scrollToPosition(0)
                (mViewBinding.rvList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            }
        }
        hoursAdapter.notifyDataSetChanged()
    }
}

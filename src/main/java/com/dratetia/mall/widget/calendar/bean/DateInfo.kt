package com.dratetia.mall.widget.calendar.bean

import java.util.Calendar

/**
 * A calendar day (month 1 to 12).
 */
class DateInfo(
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0
) {

    fun toCalendar(): Calendar = Calendar.getInstance().apply {
        clear()
        set(year, month - 1, day)
    }

    fun timeInMillis(): Long = toCalendar().timeInMillis

    /** The day of the given calendar. */
    fun toDate(calendar: Calendar): DateInfo =
        DateInfo(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))

    /** "yyyy-MM-dd". */
    fun format(): String = String.format("%04d-%02d-%02d", year, month, day)

    override fun equals(other: Any?): Boolean =
        other is DateInfo && other.year == year && other.month == month && other.day == day

    override fun hashCode(): Int = (year * 100 + month) * 100 + day
}

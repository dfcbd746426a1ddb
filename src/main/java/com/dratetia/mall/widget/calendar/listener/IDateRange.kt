package com.dratetia.mall.widget.calendar.listener

import com.dratetia.mall.widget.calendar.bean.DateInfo

/**
 * A header that shows the chosen range.
 */
interface IDateRange {
    fun dateRange(dateFrom: DateInfo?, dateTo: DateInfo?)
}

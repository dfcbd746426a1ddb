/*
 * Extends the default header with one more label that shows a selected date range. It reuses the
 * parent's title and arrows. dateRange picks the label text by which ends of the range are
 * present.
 */
package com.dratetia.mall.widget.calendar.view

import android.content.Context
import android.widget.TextView

import com.dratetia.mall.R
import com.dratetia.mall.widget.calendar.bean.DateInfo
import com.dratetia.mall.widget.calendar.listener.IDateRange

class DefaultRangeHeaderView(context: Context) : DefaultHeaderView(context), IDateRange {

    private lateinit var dateRangeLabel: TextView

    override fun getLayoutId(): Int = R.layout.default_range_header_view

    override fun init() {
        // This must run first so the parent's lateinit views get bound. Because of that, this
        // layout must also contain title_label, prev_month and next_month.
        super.init()
        dateRangeLabel = findViewById(R.id.date_range_label)
    }

    override fun dateRange(dateFrom: DateInfo?, dateTo: DateInfo?) {
        when {
            // With no range at all, the label is cleared.
            dateFrom == null && dateTo == null -> {
                dateRangeLabel.run {
                    text = ""
                }
            }
            dateFrom == null || dateTo == null -> {
                // Only a start date updates the label; an end date alone leaves it unchanged
                if (dateFrom != null) {
                    dateRangeLabel.run {
                        text = dateFrom.format()
                    }
                }
            }
            else -> {
                dateRangeLabel.run {
                    // Both ends are present here, so the label joins their formatted text with "
                    // -- ".
                    text = dateFrom.format() + " " + "--" + " " + dateTo.format()

                }
            }
        }
    }
}

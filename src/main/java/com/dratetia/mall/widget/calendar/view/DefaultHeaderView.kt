/*
 * A calendar header that shows a year-month title between previous and next arrows. The lateinit
 * fields are set only in init, so calling handlePrevNext or updateTitle before init throws. init
 * also registers this view as the arrows' click listener. onClick then forwards each arrow tap to
 * listener, and a tap is dropped while listener is null.
 */
package com.dratetia.mall.widget.calendar.view

import android.content.Context
import android.view.View
import android.widget.TextView

import com.dratetia.mall.R
import com.dratetia.mall.widget.calendar.base.BaseHeaderView

open class DefaultHeaderView(context: Context) : BaseHeaderView(context), View.OnClickListener {

    private lateinit var nextMonth: TextView
    private lateinit var prevMonth: TextView
    private lateinit var titleLabel: TextView

    override fun handlePrevNext(showPrev: Boolean, showNext: Boolean) {
        prevMonth.run {
            // INVISIBLE rather than GONE keeps the hidden arrow's space in the layout.
            visibility = if (showPrev) VISIBLE else INVISIBLE
        }

        nextMonth.run {
            visibility = if (showNext) VISIBLE else INVISIBLE
        }
    }

    override fun getLayoutId(): Int = R.layout.default_header_view

    override fun init() {
        titleLabel = findViewById(R.id.title_label)
        prevMonth = findViewById(R.id.prev_month)
        nextMonth = findViewById(R.id.next_month)
        prevMonth.setOnClickListener(this)
        nextMonth.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view or any other id matches no branch, so nothing happens.
        when (v?.id) {
            R.id.prev_month -> {
                listener?.prevMonth()
            }
            R.id.next_month -> {
                listener?.nextMonth()
            }
        }
    }

    override fun updateTitle(year: Int, month: Int) {
        titleLabel.run {
            // The month is printed as passed, with no zero padding, so 7 gives "7月".
            text = "$year" + "年" + "$month" + "月"
        }
    }
}

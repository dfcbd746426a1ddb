/*
 * A calendar header with only a title. Taps on the whole ll_title container, not just the label,
 * reach listener.onTitleSelect. A tap does nothing while listener is null. The lateinit views
 * exist only after init.
 */
package com.dratetia.mall.widget.calendar.view

import android.content.Context
import android.view.View
import android.widget.TextView

import com.dratetia.mall.R
import com.dratetia.mall.widget.calendar.base.BaseHeaderView

open class SingleHeaderView(context: Context) : BaseHeaderView(context), View.OnClickListener {

    private lateinit var title: View
    private lateinit var titleLabel: TextView

    override fun getLayoutId(): Int = R.layout.calendar_single_header_view

    override fun init() {
        titleLabel = findViewById(R.id.title_label)
        title = findViewById(R.id.ll_title)
        title.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_title -> {
                listener?.onTitleSelect()
            }
        }
    }

    override fun updateTitle(year: Int, month: Int) {
        titleLabel.run {
            // Same format as the default header, for example "7月" for month 7.
            text = "$year" + "年" + "$month" + "月"
        }
    }
}

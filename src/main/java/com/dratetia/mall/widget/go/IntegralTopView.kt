/*
 * Inflates the integral shop header into this layout. Tapping the record row opens the integral
 * record screen, and the count shown comes from the caller.
 */
package com.dratetia.mall.widget.go

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.quaromex.klib.extension.goto
import com.dratetia.mall.R
import com.dratetia.mall.ui.go.IntegralRecordActivity

class IntegralTopView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr:Int = 0) : LinearLayout(context, attr, defStyleAttr) {
    private val tvCount by lazy { findViewById<TextView>(R.id.tv_count) }
    private val rlRecord by lazy { findViewById<View>(R.id.rl_record) }
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_integral_shop_top, this, true)
        rlRecord.setOnClickListener {
            context?.goto(IntegralRecordActivity::class.java)
        }
    }
    fun setCount(count: Int?) {
        // A null count is shown as 0. For example, setCount(null) displays "0" and setCount(12)
        // displays "12".
        tvCount.text = "${count?:0}"
    }
}

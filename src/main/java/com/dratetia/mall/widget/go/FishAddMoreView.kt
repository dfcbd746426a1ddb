/*
 * Shows a clickable row that opens FishAddSelectActivity. The constructor inflates the layout,
 * attaches the click handler to the whole view and colors part of the prompt text.
 */
package com.dratetia.mall.widget.go

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.quaromex.klib.extension.goto
import com.dratetia.mall.R
import com.dratetia.mall.ui.go.FishAddSelectActivity
import com.dratetia.mall.util.getSpannableStringBuilder

class FishAddMoreView : LinearLayout {

    private val tvMore: TextView by lazy { findViewById(R.id.tv_more) }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    ) {
        LayoutInflater.from(getContext())
            .inflate(R.layout.widget_fish_add_identify_more, this, true)

        // The listener sits on the root view, so taps in the row that no child consumes call
        // onMore.
        setOnClickListener { onMore() }

        val more2 = getContext().getString(R.string.fish_add_more_text_2)
        // Colors from index 4 to the end of the string, which assumes the text has at least four
        // characters.
        tvMore.text =
            getSpannableStringBuilder(
                context,
                more2,
                start = 4,
                end = more2.length,
                color = R.color.color_CA00FF
            )
    }

    private fun onMore() {
        getContext().goto(FishAddSelectActivity::class.java)

    }
}

/*
 * Shows a comment count in an inflated layout, and setCount writes the number into it as text.
 */
package com.dratetia.mall.widget.mall

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.dratetia.mall.R

@SuppressLint("ViewConstructor")
class GoodCommentCountView  @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : LinearLayout(context, attrs, defStyle) {

    /**
     * Looked up lazily, after init has inflated the layout into this view, so the child exists
     * when first used.
     */
    private val tvCount: TextView by lazy { findViewById(R.id.tv_count) }
    init {
        LayoutInflater.from(context).inflate(R.layout.widget_good_comment_count, this, true)
    }

    fun setCount(count:Int?){
        // A null count is shown as 0.
        tvCount.text = (count?:0).toString()
    }
}

/*
 * Shows a list of text lines one at a time. startWithList replaces all child views with one
 * single-line, end-ellipsized TextView per item. With two or more items it flips every 3000 ms
 * using the platform fade animations. A tap passes the item's list index to whichever listener is
 * set at that moment.
 */
package com.dratetia.mall.widget.common

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.ViewFlipper

/**
 * Vertical ticker: startWithList shows the items one after another, each sliding in from below.
 */
class MyMarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    fun interface OnItemClickListener {
        fun onItemClick(position: Int, textView: TextView)
    }

    private var onItemClickListener: OnItemClickListener? = null

    init {
        flipInterval = 3000
        inAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        outAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun startWithList(items: List<Any?>) {
        // Stopping and clearing first lets startWithList be called again with a new list without
        // old lines staying in the rotation.
        stopFlipping()
        removeAllViews()
        items.forEachIndexed { index, item ->
            val textView = TextView(context).apply {
                text = item?.toString() ?: ""
                gravity = Gravity.CENTER_VERTICAL
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                setOnClickListener { onItemClickListener?.onItemClick(index, this) }
            }
            addView(textView)
        }
        // With zero or one item nothing flips, and a single line simply stays shown.
        if (items.size > 1) startFlipping()
    }
}

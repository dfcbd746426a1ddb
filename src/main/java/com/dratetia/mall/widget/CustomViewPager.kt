package com.dratetia.mall.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose height follows the page given to resetHeight (pages of different heights
 * inside a scroll view).
 */
class CustomViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var current = 0

    // Page views by position, handed in by the pages themselves; child order need not follow it.
    private val pageViews = HashMap<Int, View>()

    fun setObjectForPosition(view: View, position: Int) {
        pageViews[position] = view
    }

    fun resetHeight(position: Int) {
        current = position
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        val child: View? = pageViews[current] ?: getChildAt(current)
        if (child != null) {
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            heightSpec = MeasureSpec.makeMeasureSpec(child.measuredHeight, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}

/*
 * ViewPager that always returns false from canScrollHorizontally, so an enclosing ViewPager that
 * checks its children never hands a horizontal drag to it.
 */
package com.dratetia.mall.widget.common

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class NonChildScrollViewPager : ViewPager {
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {}

    override fun canScrollHorizontally(direction: Int): Boolean {
        return false
    }
}

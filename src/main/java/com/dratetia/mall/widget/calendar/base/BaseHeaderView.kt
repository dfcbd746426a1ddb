/*
 * Base for calendar headers: construction inflates the subclass layout into rootView, adds it and
 * calls init(). Whenever a layout pass changes bounds, rootView is padded by half a day column on
 * each side. Subclasses may override updateTitle and handlePrevNext and notify listener.
 */
package com.dratetia.mall.widget.calendar.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

abstract class BaseHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    lateinit var rootView: ViewGroup
    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun init()
    var listener: HeaderViewListener? = null

    /**
     * This runs from the superclass constructor, so a subclass's getLayoutId() and init() execute
     * before that subclass's own property initializers.
     */
    init {
        initView()
    }

    private fun initView() {
        rootView = LayoutInflater.from(context).inflate(getLayoutId(), this, false) as ViewGroup
        addView(rootView)
        init()
    }

    private var padding: Int = 0

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            setPadding()
        }
    }

    /**
     * For example, a measuredWidth of 700 gives 700 / 7 / 2 = 50 px left and right, and integer
     * division drops any remainder.
     */
    open fun setPadding() {
        // half the width of one of the seven day columns
        padding = measuredWidth / 7 / 2
        rootView.setPadding(padding, 0, padding, 0)
    }

    open fun updateTitle(year: Int, month: Int) {}

    open fun handlePrevNext(isPrev: Boolean, isNext: Boolean) {}


    interface HeaderViewListener {
        fun onTitleSelect()
        fun prevMonth()
        fun nextMonth()
    }
}

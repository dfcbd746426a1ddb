/*
 * Snaps a RecyclerView one page at a time with a PagerSnapHelper attached when the list attaches,
 * and reports page events to its listeners. onInitComplete fires when the first child attaches.
 * onPageRelease fires on each detach and carries the direction of the last scroll step, which
 * scrollVerticallyBy and scrollHorizontallyBy store in drift. onPageSelected fires when scrolling
 * settles, with the snapped position and whether it is the last item.
 */
package com.dratetia.mall.ui.show

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import viewpager.OnViewPagerListener

/**
 * A LinearLayoutManager that snaps one full page at a time and reports page changes to its listeners.
 */
class ViewPagerLayoutManager(context: Context, orientation: Int) :
    LinearLayoutManager(context, orientation, false) {

    private val snapHelper = PagerSnapHelper()
    private val listeners = mutableListOf<OnViewPagerListener>()
    private var recyclerView: RecyclerView? = null
    /**
     * The delta of the last scroll step: positive toward later positions, negative toward earlier
     * ones.
     */
    private var drift = 0

    private val attachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // A child count of 1 means the first page was just laid out.
            if (childCount == 1) listeners.forEach { it.onInitComplete() }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            val position = getPosition(view)
            // Passes true when the last step was zero or moved toward later positions.
            listeners.forEach { it.onPageRelease(drift >= 0, position) }
        }
    }

    fun setOnViewPagerListener(listener: OnViewPagerListener) {
        // Replaces every earlier listener; addOnViewPagerListener keeps them.
        listeners.clear()
        listeners.add(listener)
    }

    fun addOnViewPagerListener(listener: OnViewPagerListener) {
        listeners.add(listener)
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        // Snapping starts only once the layout manager is attached to a list.
        snapHelper.attachToRecyclerView(view)
        view.addOnChildAttachStateChangeListener(attachListener)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        view.removeOnChildAttachStateChangeListener(attachListener)
        recyclerView = null
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val snapView = snapHelper.findSnapView(this) ?: return
            val position = getPosition(snapView)
            // Runs only when scrolling is idle; the second argument is true only for the last
            // item.
            listeners.forEach { it.onPageSelected(position, position == itemCount - 1) }
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        drift = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        drift = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }
}

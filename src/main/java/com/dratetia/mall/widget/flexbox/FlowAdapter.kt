package com.dratetia.mall.widget.flexbox

import android.view.View
import android.view.ViewGroup

/**
 * Items for a [FlowListView]: one view per item, made by [getView] and filled by [initView].
 */
abstract class FlowAdapter<T> {

    private val data = mutableListOf<T>()
    private var listener: (() -> Unit)? = null

    abstract fun getView(parent: ViewGroup?, item: T, position: Int): View

    abstract fun initView(view: View?, item: T, position: Int)

    fun getCount(): Int = data.size

    fun getItem(position: Int): T = data[position]

    /** Replaces the items and redraws the list. */
    fun setNewData(list: List<T>?) {
        data.clear()
        if (list != null) data.addAll(list)
        notifyDataChanged()
    }

    fun notifyDataChanged() {
        listener?.invoke()
    }

    internal fun setOnDataChangedListener(listener: (() -> Unit)?) {
        this.listener = listener
    }
}

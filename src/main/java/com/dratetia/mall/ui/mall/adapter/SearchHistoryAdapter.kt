/*
 * Feeds search-history strings into a flow layout: getView inflates one item_search_history view
 * per entry, and initView fills in its text and reports taps.
 */
package com.dratetia.mall.ui.mall.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dratetia.mall.R
import com.dratetia.mall.widget.flexbox.FlowAdapter

class SearchHistoryAdapter(val callback: ((String?) -> Unit)? = null) :
    FlowAdapter<String?>() {
    override fun getView(parent: ViewGroup?, item: String?, position: Int): View {
        // Inflated with a null root, so root layout attributes in the item XML are not applied
        // here.
        return LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_search_history, null)
    }

    override fun initView(view: View?, item: String?, position: Int) {
        view?.findViewById<TextView>(R.id.tvSearchHistory)
            ?.apply {
                text = item
            }?.setOnClickListener {
                // Null entries show empty text and ignore taps, and nothing happens when no
                // callback was given.
                if (item != null) {
                    callback?.invoke(item)
                }
            }
    }
}

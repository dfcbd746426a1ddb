/*
 * Builds and drives the header of the same-city business list, with a row of selectable tabs and
 * an optional search box. setup creates a Controller and binds it right away. bind inflates one
 * TextView per tab into llTabs. Clicks go through select, which updates selectedIndex, repaints
 * every tab and then calls onTabChanged. The search box appears only when onSearch is given; it
 * stores the trimmed keyword and forwards it. A clear resets the keyword to empty.
 */
package com.dratetia.mall.ui.samecity

import android.app.Activity
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.dratetia.mall.R
import com.dratetia.mall.databinding.ActivitySameCityBizListBinding

/**
 * 同城业务列表页：顶部 [activity_same_city_biz_list.xml]（筛选 + 可选搜索）。
 *
 * 筛选：按 [tabs] 顺序横向滚动，点选后回调；搜索在 [onSearch] 非 null 时显示并回调关键词。
 */
object SameCityBizFilterHelper {

    fun setup(
        activity: Activity,
        binding: ActivitySameCityBizListBinding,
        tabs: List<Tab>,
        searchHint: String? = null,
        onTabChanged: (index: Int) -> Unit,
        onSearch: ((String) -> Unit)? = null
    ): Controller {
        // bind runs before the controller is returned. A select on an unbound controller would
        // fire the callback but paint nothing, because tabViews would still be empty.
        return Controller(
            activity = activity,
            binding = binding,
            tabs = tabs,
            onTabChanged = onTabChanged,
            onSearch = onSearch
        ).also { it.bind(searchHint) }
    }

    class Controller(
        private val activity: Activity,
        private val binding: ActivitySameCityBizListBinding,
        private val tabs: List<Tab>,
        private val onTabChanged: (Int) -> Unit,
        private val onSearch: ((String) -> Unit)?
    ) {
        /**
         * Starts at 0, so the first tab is highlighted after bind. bind never resets it, so
         * binding again keeps the current selection.
         */
        var selectedIndex: Int = 0
            private set

        /**
         * Null both when tabs is empty, since getOrNull(0) fails, and when the selected tab was
         * built without a value.
         */
        val selectedValue: Int? get() = tabs.getOrNull(selectedIndex)?.value

        private val tabViews = mutableListOf<TextView>()
        var keyword: String = ""
            private set

        fun bind(searchHint: String?) {
            val hasSearch = onSearch != null
            binding.searchView.isVisible = hasSearch
            binding.tabScroll.isVisible = tabs.isNotEmpty()
            // The divider shows whenever either part is visible. It is hidden only when there are
            // no tabs and no search.
            binding.tabDivider.isVisible = tabs.isNotEmpty() || hasSearch

            if (hasSearch) {
                binding.searchView.setHint(searchHint ?: activity.getString(R.string.app_search))
                binding.searchView.setSearch { query ->
                    keyword = query.trim()
                    onSearch?.invoke(keyword)
                }
                binding.searchView.clearCallback = {
                    keyword = ""
                    onSearch?.invoke("")
                }
            }

            // Both the views and the list are cleared first, so a repeated bind does not duplicate
            // the tabs.
            binding.llTabs.removeAllViews()
            tabViews.clear()
            tabs.forEachIndexed { i, tab ->
                val tv = activity.layoutInflater.inflate(
                    R.layout.item_browse_tab,
                    binding.llTabs,
                    false
                ) as TextView
                tv.text = tab.label
                tv.setOnClickListener { select(i) }
                binding.llTabs.addView(tv)
                tabViews.add(tv)
            }
            paint()
        }

        fun select(index: Int) {
            // An out-of-range index is ignored without a callback. Re-selecting the current tab
            // still repaints and calls onTabChanged.
            if (index !in tabs.indices) return
            selectedIndex = index
            paint()
            onTabChanged(index)
        }

        private fun paint() {
            tabViews.forEachIndexed { i, tv ->
                val selected = i == selectedIndex
                tv.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        if (selected) R.color.color_8100A3 else R.color.color_666666
                    )
                )
                // The flag is set on the TextPaint directly, and invalidate makes the view redraw
                // with the new weight.
                tv.paint.isFakeBoldText = selected
                tv.invalidate()
            }
        }
    }

    /**
     * A value of null makes selectedValue null even when a tab is selected.
     */
    data class Tab(val label: String, val value: Int? = null)
}

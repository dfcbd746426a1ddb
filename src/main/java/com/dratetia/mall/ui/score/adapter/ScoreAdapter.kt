/*
 * Binds each ScoreBean to an item_score row: the title is shown, and its options are listed in a
 * nested RecyclerView through a fresh ScoreChildAdapter, or that list is hidden when there are
 * none. One lazily built divider decoration is shared by every row's inner list.
 */
package com.dratetia.mall.ui.score.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.score.ScoreBean
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

class ScoreAdapter(val list: MutableList<ScoreBean>) : BaseQuickAdapter<ScoreBean, BaseViewHolder>(R.layout.item_score, list), LoadMoreModule {

    /**
     * Built on first use and reused by all rows; the divider is 12pt converted to pixels for the
     * current screen.
     */
    val itemDecoration by lazy {
        LinearItemDecoration.Builder(context).setDividerHeight(AutoSizeUtils.pt2px(context, 12f)).build()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: ScoreBean) {
        val title = holder.getView<TextView>(R.id.tv_title)
        // With nested scrolling off, the inner list does not compete with the outer list for
        // scroll gestures.
        val rvList = holder.getView<RecyclerView>(R.id.rv_list).apply {
            isNestedScrollingEnabled = false
        }
        title.text = item.title
        if (item.options.isNullOrEmpty()) {
            rvList.gone()
        } else {
            // Each bind creates a new child adapter over a copy of the options, so a recycled row
            // never shows the previous item's options.
            val adapter = ScoreChildAdapter(item.options!!.toMutableList())
            rvList.adapter = adapter
            // Removing before adding keeps a recycled inner list from piling up duplicate dividers
            // on every bind.
            rvList.removeItemDecoration(itemDecoration)
            rvList.addItemDecoration(itemDecoration)
            rvList.itemAnimator = null
            adapter.notifyDataSetChanged()
            rvList.visible()
        }
    }
}

/*
 * Binds each saved search string into the rb_text view of an item_history_search row; load-more
 * paging comes from LoadMoreModule.
 */
package com.dratetia.mall.ui.group.adapter

import android.app.Activity
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R

/**
 *
 * Description: 历史搜索
 *
 */
class HistorySearchAdapter(
    val activity: Activity,
    val list: MutableList<String>
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_history_search, list),
    LoadMoreModule {

    /**
     * Each call sets only the text, so a recycled row keeps nothing from the string it showed
     * before.
     */
    override fun convert(helper: BaseViewHolder, item: String) {
        val rbText = helper.getView<TextView>(R.id.rb_text)
        rbText.text = item
    }
}

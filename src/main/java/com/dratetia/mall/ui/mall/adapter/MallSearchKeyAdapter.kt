/*
 * Lists search suggestions and colors every occurrence of the current keyword inside each one. The
 * keyword is read only when a row is bound, so a new value shows only once rows are rebound.
 */
package com.dratetia.mall.ui.mall.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R

class MallSearchKeyAdapter(val list: MutableList<String>):
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_mall_search_key, list) {

    public var keyword: String = ""

    override fun convert(helper: BaseViewHolder, item: String) {
        val valueView = helper.getView<TextView>(R.id.tv_name)

        val spannable: Spannable = SpannableString(item)

        // Matching is case-insensitive, but the spans are placed on the original text. For "Apple
        // apple" and the keyword "app", the loop colors 0–3, resumes the search at 3 and then
        // colors 6–9, so matches never overlap.
        var textKey = item.lowercase()
        var keyStr = keyword.lowercase()

        // An empty keyword would match at the same position forever
        var pos = if (keyStr.isEmpty()) -1 else textKey.indexOf(keyStr)
        while (pos != -1) {
            spannable.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.color_A000CA)), pos, pos + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textKey = item.lowercase()
            keyStr = keyword.lowercase()
            pos = textKey.indexOf(keyStr, pos + keyword.length)
        }

        valueView.text = spannable
    }
}

/*
 * Holds one search keyword for a marquee view, which shows the keyword's content as its message.
 */
package com.dratetia.mall.bean

import com.sunfusheng.marqueeview.IMarqueeItem

data class SearchKeywordBean(var isFlame: Boolean, var content: String, var relType: Int?, var relId: Int) :
    IMarqueeItem {
    override fun marqueeMessage(): CharSequence? {
        return content
    }

}

package com.dratetia.mall.widget.flexbox

import android.content.Context
import android.util.AttributeSet

/**
 * The mall search history: a flow of keyword chips folded to its first three lines.
 */
class MallSearchFoldLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlowListView(context, attrs, defStyleAttr) {

    init {
        maxLines = 3
    }
}

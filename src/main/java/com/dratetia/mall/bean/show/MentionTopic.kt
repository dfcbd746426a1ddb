/*
 * Implements InsertData so that an edit widget can insert a topic as "#name#" text, record it as a
 * FormatItemResult and draw it in one fixed color.
 */
package com.dratetia.mall.bean.show

import android.graphics.Color
import com.dratetia.mall.widget.edit.listener.FormatData
import com.dratetia.mall.widget.edit.listener.InsertData

/**
 * A topic inserted into a text as "#name#".
 */
class MentionTopic(
    val id: String?,
    val name: String?
) : InsertData {

    override fun charSequence(): CharSequence = "#$name#"

    override fun formatData(): FormatData = object : FormatData {
        // A null id or name becomes an empty string; fromIndex and length keep their default of 0
        // here.
        override fun formatResult(): FormatItemResult = FormatItemResult(id ?: "", name ?: "")
    }

    override fun color(): Int = TOPIC_COLOR

    companion object {
        /**
         * The color is parsed once, when the companion is first used.
         */
        private val TOPIC_COLOR = Color.parseColor("#8100A3")
    }
}

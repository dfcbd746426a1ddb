package com.dratetia.mall.widget.edit.listener

import com.dratetia.mall.bean.show.FormatItemResult

/**
 * Something inserted into a MentionEditText as one coloured block.
 */
interface InsertData {
    fun charSequence(): CharSequence
    fun formatData(): FormatData
    fun color(): Int
}

/**
 * What an inserted block stands for.
 */
interface FormatData {
    fun formatResult(): FormatItemResult
}

package com.dratetia.mall.widget.edit.listener

/**
 * A tap on an inserted block.
 */
interface LabelClickListener {
    fun onClick(data: InsertData?)
}

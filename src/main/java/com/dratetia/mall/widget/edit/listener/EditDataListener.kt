package com.dratetia.mall.widget.edit.listener

/**
 * Typing events of a MentionEditText: "@" and "#" typed, text changes, editing closed.
 */
interface EditDataListener {
    fun onEditAddAt(text: String?, cursor: Int, value: Int)
    fun onCloseEdit()
    fun onEditAddHashtag(cursor: Int)
    fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
}

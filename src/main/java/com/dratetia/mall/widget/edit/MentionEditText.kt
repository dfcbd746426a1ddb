/*
 * An EditText whose blocks are text ranges carrying a private DataSpan, which colours them and
 * keeps their InsertData. insert and insertConvert add spans. A TextWatcher drops the span of any
 * block being replaced or typed into. It also reports each change, and any single typed '@' or
 * '#', to the EditDataListener. formatResult and getTopicLength read only the spans still present.
 */
package com.dratetia.mall.widget.edit

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.dratetia.mall.bean.show.FormatItemResult
import com.dratetia.mall.widget.edit.listener.EditDataListener
import com.dratetia.mall.widget.edit.listener.InsertData

/**
 * EditText holding topics as coloured blocks; editing inside a block turns it back into plain
 * text. formatResult lists the blocks with their place in the text.
 */
class MentionEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /** Colours one inserted block and remembers what it stands for. */
    private class DataSpan(val data: InsertData) : ForegroundColorSpan(data.color())

    class FormatResult(val topicList: List<FormatItemResult>)

    private var editDataListener: EditDataListener? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Changing text inside a block makes it plain text again.
                val text = editableText ?: return
                // Replacing or deleting count characters removes every block span that getSpans
                // finds in the replaced range.
                if (count > 0) {
                    text.getSpans(start, start + count, DataSpan::class.java).forEach { text.removeSpan(it) }
                } else {
                    text.getSpans(start, start, DataSpan::class.java)
                        .filter { text.getSpanStart(it) < start && start < text.getSpanEnd(it) }
                        .forEach { text.removeSpan(it) }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                editDataListener?.onTextChanged(s, start, before, count)
                // Only a single inserted character is checked, so pasted text containing '@' or
                // '#' fires neither callback. The cursor passed is the position just after the
                // sign.
                if (count == 1 && s != null && start < s.length) {
                    when (s[start]) {
                        '@' -> editDataListener?.onEditAddAt(s.toString(), start + 1, start)
                        '#' -> editDataListener?.onEditAddHashtag(start + 1)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    fun setMaxSize(maxSize: Int) {
        filters = arrayOf(InputFilter.LengthFilter(maxSize))
    }

    fun setEditDataListener(listener: EditDataListener?) {
        editDataListener = listener
    }

    /** Inserts the block at the cursor. */
    fun insert(data: InsertData) {
        val text = editableText ?: return
        val start = selectionStart.coerceAtLeast(0)
        val chars = data.charSequence()
        val lengthBefore = text.length
        text.insert(start, chars)
        // The block length is taken from the change in text length, because input filters such as
        // the one from setMaxSize can shorten the insert. If nothing was inserted, no span is set.
        val end = start + (text.length - lengthBefore)
        if (end > start) {
            text.setSpan(DataSpan(data), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        setSelection(minOf(end, text.length))
    }

    /** Marks text already present (fromIndex, length) as the block. */
    fun insertConvert(data: InsertData, fromIndex: Int, length: Int) {
        val text = editableText ?: return
        text.setSpan(DataSpan(data), fromIndex, fromIndex + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun getTopicLength(): Int = editableText?.getSpans(0, length(), DataSpan::class.java)?.size ?: 0

    val formatResult: FormatResult
        get() {
            val text = editableText ?: return FormatResult(listOf())
            // Spans are sorted by start so entries follow text order. Each fromIndex and length
            // reflect the span as it stands now, after edits around it.
            val spans = text.getSpans(0, text.length, DataSpan::class.java).sortedBy { text.getSpanStart(it) }
            return FormatResult(spans.map {
                val start = text.getSpanStart(it)
                it.data.formatData().formatResult().apply {
                    fromIndex = start
                    length = text.getSpanEnd(it) - start
                }
            })
        }
}

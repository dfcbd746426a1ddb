package com.dratetia.mall.widget

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text that is cut to maxLines with a "展开" (expand) link when longer; tapping toggles between
 * the cut and the whole text ("收起" collapses). initWidth gives the width used to measure lines.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var textWidth = 0
    private var originalText: CharSequence = ""
    private var expanded = false
    private var collapsedLines = if (maxLines in 1 until Int.MAX_VALUE) maxLines else 3
    private var openSuffix: String = EXPAND
    private var openSuffixColor = LINK_COLOR
    private var closeSuffixColor = LINK_COLOR
    private var openClick: (() -> Unit)? = null

    init {
        setOnClickListener {
            // With an open click set, tapping the cut text runs it instead of expanding.
            val click = openClick
            if (!expanded && click != null) {
                click()
                return@setOnClickListener
            }
            expanded = !expanded
            render()
        }
    }

    /** A maxLines set from code is the number of lines shown while collapsed. */
    override fun setMaxLines(maxLines: Int) {
        super.setMaxLines(maxLines)
        if (maxLines in 1 until Int.MAX_VALUE) collapsedLines = maxLines
    }

    /** Text of the expand link. */
    fun setOpenSuffix(suffix: String) {
        openSuffix = suffix
    }

    fun setOpenSuffixColor(color: Int) {
        openSuffixColor = color
    }

    fun setCloseSuffixColor(color: Int) {
        closeSuffixColor = color
    }

    fun setOpenClick(click: () -> Unit) {
        openClick = click
    }

    fun initWidth(width: Int) {
        textWidth = width
    }

    fun setOriginalText(text: CharSequence) {
        originalText = text
        expanded = false
        render()
    }

    private fun render() {
        maxLines = Int.MAX_VALUE
        val width = textWidth - paddingLeft - paddingRight
        if (width <= 0) {
            text = originalText
            return
        }
        val layout = StaticLayout.Builder.obtain(originalText, 0, originalText.length, paint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .build()
        if (layout.lineCount <= collapsedLines) {
            text = originalText
            return
        }
        val builder = SpannableStringBuilder()
        val label = if (expanded) COLLAPSE else openSuffix
        if (expanded) {
            builder.append(originalText)
        } else {
            // Keep the first lines, leaving room on the last one for "…展开".
            var end = layout.getLineEnd(collapsedLines - 1)
            val room = paint.measureText(ELLIPSIS + label)
            while (end > 0 && layout.getLineStart(collapsedLines - 1) < end &&
                paint.measureText(originalText, layout.getLineStart(collapsedLines - 1), end) + room > width
            ) {
                end--
            }
            builder.append(originalText.subSequence(0, end).trimEnd('\n')).append(ELLIPSIS)
        }
        val start = builder.length
        builder.append(label)
        builder.setSpan(ForegroundColorSpan(if (expanded) closeSuffixColor else openSuffixColor), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = builder
    }

    companion object {
        private const val EXPAND = "展开"
        private const val COLLAPSE = "收起"
        private const val ELLIPSIS = "…"
        private val LINK_COLOR = Color.parseColor("#8100A3")
    }
}

/*
 * Shows a typed mobile number in groups without inserting characters, so reading the text needs no
 * stripping. After each edit, afterTextChanged removes the old gap spans and puts a GapSpan on the
 * 3rd and 7th characters. Each GapSpan makes its character wider by the gap.
 */
package com.quaromex.klib.edittext.textwatcher

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ReplacementSpan

/**
 * Shows a mobile number as 3-4-4 groups ("138 0013 8000") by drawing a gap of [gap] px after the
 * 3rd and 7th digits; the text itself keeps only the digits.
 */
class ChineseMobilePhoneNumberStyleTextWatcher(private val gap: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s == null) return
        // Old spans are removed first, so an edit that shifts digits leaves no gap at a stale
        // position.
        s.getSpans(0, s.length, GapSpan::class.java).forEach { s.removeSpan(it) }
        // A span is set only if a character follows, so "138" gets no trailing gap but "1380"
        // does.
        for (index in intArrayOf(2, 6)) {
            if (index < s.length - 1) {
                s.setSpan(GapSpan(gap), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    private class GapSpan(private val gap: Int) : ReplacementSpan() {
        override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            fm?.let { paint.getFontMetricsInt(it) }
            // The width is the character's own advance plus the gap; draw paints the text at x, so
            // the extra space falls after it.
            return Math.round(paint.measureText(text, start, end)) + gap
        }

        override fun draw(
            canvas: Canvas, text: CharSequence, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: Paint
        ) {
            canvas.drawText(text, start, end, x, y.toFloat(), paint)
        }
    }
}

package com.quaromex.klib.edittext.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets through only the characters of [legalChars]; others are dropped from what is typed.
 */
class LegalCharInputFilter(private val legalChars: String) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            if (legalChars.indexOf(source[i]) >= 0) kept.append(source[i])
        }
        return if (kept.length == end - start) null else kept
    }
}

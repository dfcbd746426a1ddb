package com.dratetia.mall.widget

import android.text.InputFilter
import android.text.Spanned

/** Number entry with at most [intDigits] digits before the point and [decimalDigits] after it. */
class DecimalDigitsInputFilter(private val intDigits: Int, private val decimalDigits: Int) : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val destText = dest?.toString() ?: ""
        val inserted = source?.subSequence(start, end)?.toString() ?: ""
        val result = destText.substring(0, dstart) + inserted + destText.substring(dend)
        if (result.isEmpty()) return null
        if (!result.all { it.isDigit() || it == '.' }) return ""
        val point = result.indexOf('.')
        if (point >= 0) {
            if (result.indexOf('.', point + 1) >= 0) return ""
            if (point > intDigits) return ""
            if (result.length - point - 1 > decimalDigits) return ""
            if (decimalDigits == 0) return ""
        } else if (result.length > intDigits) {
            return ""
        }
        return null
    }

    companion object {
        @JvmStatic
        fun getFilters(filter: DecimalDigitsInputFilter): Array<InputFilter> = arrayOf(filter)
    }
}

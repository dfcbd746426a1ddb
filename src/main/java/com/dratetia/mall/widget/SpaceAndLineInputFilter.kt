/*
 * Input filter that drops a typed newline when the existing text already has one and the insertion
 * point is at its end; other input is returned as typed.
 */
package com.dratetia.mall.widget

import android.text.InputFilter
import android.text.Spanned

class SpaceAndLineInputFilter: InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        var sourceText = source.toString()
        val destText = dest.toString()
        if ("\n" == sourceText && destText.contains("\n") && (dstart == destText.length)) {
            return "";
        }
        return sourceText
    }

}

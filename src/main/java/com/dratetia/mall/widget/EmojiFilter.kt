/*
 * An input filter that rejects a whole inserted chunk when any character in it falls in the
 * pattern's ranges.
 */
package com.dratetia.mall.widget

import android.app.Activity
import android.text.InputFilter
import android.text.Spanned

import java.util.regex.Pattern

class EmojiFilter(activity: Activity) : InputFilter {

    var emoji: Pattern = Pattern.compile(
        "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\\ud83e\\udc00-\\ud83e\\udfff]|[\u2600-\u27FF]",
        Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE
    )
    val activity = activity


    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // Scans the whole source, not just start..end. One match returns an empty string and drops
        // everything, so a pasted sentence with one matching character inserts nothing.
        return if (emoji.matcher(source).find()) "" else source
    }


}

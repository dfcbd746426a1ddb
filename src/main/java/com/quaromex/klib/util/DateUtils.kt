/*
 * Formats a Date or a millisecond time with a pattern in the default locale, and parses text back
 * into a Date, giving null instead of throwing when the text does not match.
 */
package com.quaromex.klib.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {

    /**
     * Each call builds its own SimpleDateFormat, so no formatter instance is shared between
     * threads.
     */
    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    fun format(millis: Long, pattern: String): String = format(Date(millis), pattern)

    /** Null when [text] is null or does not match [pattern]. */
    fun stringToDate(text: String?, pattern: String): Date? {
        if (text == null) return null
        return try {
            // Only ParseException is caught, so an invalid pattern still throws from the
            // SimpleDateFormat constructor.
            SimpleDateFormat(pattern, Locale.getDefault()).parse(text)
        } catch (e: ParseException) {
            null
        }
    }
}

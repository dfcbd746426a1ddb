package com.quaromex.klib.extension

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private val CHINA_PHONE = Regex("^1[3-9]\\d{9}$")

/** A mainland mobile number: 11 digits, starting 13 to 19. */
fun String?.isChinaPhoneLegal(): Boolean = this != null && CHINA_PHONE.matches(this)

/** Null when the text does not match [pattern]. */
fun String.toDate(pattern: String): Date? = try {
    SimpleDateFormat(pattern, Locale.getDefault()).parse(this)
} catch (e: ParseException) {
    null
}

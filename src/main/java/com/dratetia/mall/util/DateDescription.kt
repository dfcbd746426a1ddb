package com.dratetia.mall.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A time in [pattern] told relative to now: 刚刚, N分钟前, N小时前, 昨天 HH:mm, MM-dd within the
 * year, else yyyy-MM-dd. Text that does not parse is returned as it is.
 */
fun String.dateDescription(pattern: String): String {
    val time = try {
        SimpleDateFormat(pattern, Locale.getDefault()).parse(this)?.time
    } catch (e: Exception) {
        null
    } ?: return this
    val now = System.currentTimeMillis()
    val diff = now - time
    val minute = 60 * 1000L
    val hour = 60 * minute
    if (diff in 0 until minute) return "刚刚"
    if (diff in minute until hour) return "${diff / minute}分钟前"
    val then = Calendar.getInstance().apply { timeInMillis = time }
    val today = Calendar.getInstance()
    val sameDay = then.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
            then.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
    if (diff in hour until 24 * hour && sameDay) return "${diff / hour}小时前"
    val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
    if (then.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
        then.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)
    ) {
        return "昨天 " + SimpleDateFormat(HH_MM, Locale.getDefault()).format(then.time)
    }
    val out = if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) MM_DD else YYYY_MM_DD
    return SimpleDateFormat(out, Locale.getDefault()).format(then.time)
}

/*
 * Splits a millisecond span into whole days, hours, minutes and seconds and passes them to a
 * callback. Each step divides, then subtracts.
 */
@file:JvmName("ICountDownListenerKt")

package com.dratetia.mall.interfaces

const val REFRESH_GAP = 1000L

const val DAY_MILLIS = 24 * 3600_000
const val HOUR_MILLIS = 3600_000
const val MINUTE_MILLIS = 60_000

//将不定长度的ms拆分成天数、小时数等
fun getDayHourMinuteSecond(
    diff: Long,
    callback: (day: Long, hour: Long, minute: Long, second: Long) -> Unit
) {

    var diff: Long = diff
    val day = diff / DAY_MILLIS
    diff -= day * DAY_MILLIS
    val hour = diff / HOUR_MILLIS
    diff -= hour * HOUR_MILLIS
    val minute = diff / MINUTE_MILLIS
    diff -= minute * MINUTE_MILLIS
    // Leftover milliseconds are dropped: 90,061,500 ms gives 1 day, 1 hour, 1 minute and 1 second,
    // and the final 500 ms is discarded.
    val second = diff / 1000
    callback(day,hour,minute,second)
}

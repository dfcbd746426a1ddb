/*
 * Holds date and time pattern constants and top-level helpers that parse, compare and format dates
 * with SimpleDateFormat. Each helper builds a new formatter on each call. Labels for weekdays and
 * today or tomorrow come from string resources through the application context, and are empty when
 * that context is null.
 */
package com.dratetia.mall.util

import android.text.TextUtils

import com.quaromex.klib.util.DateUtils
import com.dratetia.mall.R
import com.dratetia.mall.app.DratetiaApplication

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import log.Logger

const val YYYY_MM_DD = "yyyy-MM-dd"
const val YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm"
const val YYYY_MM_DD_HH_MM_SS_T = "yyyy/MM/dd HH:mm:ss"
const val YYYY_MM_DD_HH_MM_T = "yyyy/MM/dd HH:mm"
const val YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss"
const val HH_MM_SS = "HH:mm:ss"
const val HH_MM = "HH:mm"
const val MM_DD = "MM-dd"
/**
 * Read from resources on first use and cached after that; stays null if the application context
 * was null at that moment.
 */
val YYYY_MM_DD_CH: String? by lazy { DratetiaApplication.getAppContext()?.getString(R.string.app_date_time_YYYY_MM_dd_ch) }
val MM_DD_CH: String? by lazy { DratetiaApplication.getAppContext()?.getString(R.string.app_date_time_MM_dd_ch) }
const val YYYY_MM_DD_T = "yyyy/MM/dd"
const val YYYY_MM_DD_T_HH_mm_ss = "yyyy-MM-dd'T'HH:mm:ss"

/**
 * 时间校验
 * @param start 开始时间
 * @param end 结束时间
 * @param pattern 时间格式
 * @return Boolean
 */
@Throws(ParseException::class)
fun checkTime(start: String?, end: String?, pattern: String): Boolean =
    if (start == null || end == null) {
        false
    } else {
        val format = SimpleDateFormat(pattern)
        // Equal times count as valid, and text that does not match the pattern throws
        // ParseException instead of returning false.
        format.parse(start).time <= format.parse(end).time
    }

/**
 * 转换时间字符串
 * @param dateTimeString 时间字符串
 * @param pattern 时间格式，为空时使用 yyyy-MM-dd'T'HH:mmX
 * @return Date
 */
fun convertDateTimeString(dateTimeString: String, pattern: String? = null): Date? {
    val format: DateFormat = SimpleDateFormat(pattern ?: "yyyy-MM-dd'T'HH:mmX")
    return try {
        // The fixed +08:00 zone only governs patterns without a zone field; the default X pattern
        // takes its offset from the text.
        format.timeZone = TimeZone.getTimeZone("GMT+08:00")
        format.parse(dateTimeString)
    } catch (e: Exception) {
        Logger.d("convertDateTimeString:${e.message}")
        null
    }
}

/**
 * 返回当前日期是星期几对应
 * @param date Calendar
 * @return String
 */
fun getDayOfWeek(date: Calendar): String {
    // Calendar numbers days from 1 for Sunday to 7 for Saturday.
    val weekOfDate = when (date.get(Calendar.DAY_OF_WEEK)) {
        1 -> R.string.app_date_time_sunday
        2 -> R.string.app_date_time_monday
        3 -> R.string.app_date_time_tuesday
        4 -> R.string.app_date_time_wednesday
        5 -> R.string.app_date_time_thursday
        6 -> R.string.app_date_time_friday
        7 -> R.string.app_date_time_saturday
        else -> R.string.app_date_time_week_no
    }
    return DratetiaApplication.getAppContext()?.getString(weekOfDate) ?: ""
}

/**
 * 判断是否为今天或明天
 * @param date Calendar
 * @return String
 */
fun isTodayOrTomorrowOrOther(date: Calendar): String {
    // 当前日期
    val curCalendar = Calendar.getInstance()
    // Compares dates as yyyy-MM-dd strings, so the time of day is ignored and only a calendar-day
    // match counts.
    val nowTime = DateUtils.format(curCalendar.timeInMillis, YYYY_MM_DD)
    // 明天
    val tomorrow = Calendar.getInstance()
    tomorrow.add(Calendar.DATE, 1)
    val tomorrowTime = DateUtils.format(tomorrow.timeInMillis, YYYY_MM_DD)
    // 时间
    val time = DateUtils.format(date.timeInMillis, YYYY_MM_DD)
    //判断
    return if (time == nowTime) {
        DratetiaApplication.getAppContext()?.getString(R.string.app_date_time_today) ?: ""
    } else if (time == tomorrowTime) {
        DratetiaApplication.getAppContext()?.getString(R.string.app_date_time_today_tomorrow) ?: ""
    } else {
        ""
    }
}

/**
 * 秒转化为时分秒
 * @param seconds Long
 * @return String
 */
@JvmName("secondsToHMSOf")
fun Long.secondsToHMS(): String = secondsToHMS(this)

fun secondsToHMS(seconds: Long): String {
    // For example, 3725 seconds gives 1, 2 and 5, printed as 01:02:05; hours above 99 print with
    // more digits and are not wrapped into days.
    val hours = seconds / 3600
    val minutes = (seconds % 3600) / 60
    val remainingSeconds = seconds % 60
    return String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
}

/**
 * 时间格式化
 *
 * @param pattern     时间格式
 * @param toPattern   目标时间格式
 * @return 时间字符串
 */
fun String.timeFormat(pattern: String, toPattern: String? = null): String {
    if (!TextUtils.isEmpty(this)) {
        val sdf = SimpleDateFormat(pattern)
        // With toPattern empty the text is reformatted with its own pattern; text that does not
        // match throws ParseException.
        return SimpleDateFormat(if (TextUtils.isEmpty(toPattern)) pattern else toPattern!!).format(sdf.parse(this))
    }
    return ""
}

/**
 * 将时间字符串转时间戳
 * @param pattern String
 * @return Long
 */
fun String.timeFormatLong(pattern: String): Long {
    if (!TextUtils.isEmpty(this)) {
        val sd = SimpleDateFormat(pattern)
        // Empty text returns 0, while non-empty text that does not match the pattern throws
        // ParseException.
        return sd.parse(this).time
    }
    return 0L
}

/*
 * Top-level helpers for number and time text: a coordinate-like pattern, plus money and stamp,
 * which both fall back to zero on missing input.
 */
package com.dratetia.mall.ui.mine

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

// 匹配坐标样式的数字（小数点后至少三位）
private val COORD_NAME = Regex("""\d+\.\d{3,}""")

// 数字转文本，去尾零；null 或空文本为 "0"
private fun money(value: Double?): String {
    if (value == null) return "0"
    // For example, 12.50 becomes "12.5". toPlainString keeps 100.0 as "100" rather than "1E+2".
    return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString().ifEmpty { "0" }
}

// 时间文本转毫秒戳，解析失败当 0
private fun stamp(value: String?): Long {
    if (value.isNullOrBlank()) return 0L
    // A T separator and any fractional seconds are removed before the patterns are tried in order.
    val text = value.replace('T', ' ').substringBefore('.')
    for (fmt in arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd")) {
        try {
            SimpleDateFormat(fmt, Locale.getDefault()).parse(text)?.time?.let { return it }
        } catch (e: Exception) {
        }
    }
    return 0L
}

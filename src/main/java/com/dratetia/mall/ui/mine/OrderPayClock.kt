/*
 * Works out a pay-by time from an order's creation value and formats the time left. deadline asks
 * createdAt for epoch milliseconds and adds LIMIT_MS. createdAt accepts numbers, numeric strings
 * or date text. label takes the milliseconds remaining, such as deadline minus the current time.
 */
package com.dratetia.mall.ui.mine

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 待付款倒计时：自下单时间起 30 分钟支付时限。
 */
object OrderPayClock {
    const val LIMIT_MS = 30 * 60 * 1000L

    /** 下单时间戳（毫秒）；无解析结果返回 null */
    private fun createdAt(raw: Any?): Long? {
        if (raw == null) return null
        return when (raw) {
            is Number -> {
                val n = raw.toLong()
                // Values below 10^12 are treated as seconds and scaled up. For example, 1700000000
                // becomes 1700000000000.
                if (n <= 0) null else if (n < 1_000_000_000_000L) n * 1000 else n
            }
            else -> {
                val s = raw.toString().trim()
                if (s.isEmpty()) return null
                val n = s.toLongOrNull()
                if (n != null) {
                    return if (n <= 0) null else if (n < 1_000_000_000_000L) n * 1000 else n
                }
                val formats = arrayOf(
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy-MM-dd HH:mm",
                    "yyyy/MM/dd HH:mm:ss",
                )
                // Patterns are tried in order, parse errors are swallowed, and the first positive
                // result wins. If none match, the result is null.
                for (fmt in formats) {
                    val ts = runCatching {
                        SimpleDateFormat(fmt, Locale.CHINA).parse(s)?.time
                    }.getOrNull()
                    if (ts != null && ts > 0) return ts
                }
                null
            }
        }
    }

    /** 支付过期时刻（毫秒）；未知下单时间返回 null */
    fun deadline(raw: Any?): Long? {
        val created = createdAt(raw) ?: return null
        return created + LIMIT_MS
    }

    /** 格式化剩余毫秒 → "剩余 mm:ss 后自动取消" */
    fun label(remainMs: Long): String {
        // A negative remainder clamps to 00:00, and minutes are not capped at 59. For example,
        // 125999 ms gives 125 s, which prints as "02:05".
        val totalSec = (remainMs / 1000L).coerceAtLeast(0L)
        val min = totalSec / 60L
        val sec = totalSec % 60L
        return String.format(Locale.CHINA, "剩余 %02d:%02d 后自动取消", min, sec)
    }
}

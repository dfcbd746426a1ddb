/*
 * Holds one browse-history row ready for display and turns raw time strings into a sortable
 * millisecond value and day and clock labels. Callers compute millis first and pass it to day and
 * clock, which fall back to the raw string when it is 0.
 */
package com.dratetia.mall.bean.browse

import java.text.SimpleDateFormat

data class AppBrowseLine(
    val bizType: String,
    val typeName: String,
    val title: String?,
    val cover: String?,
    val dayText: String,
    val timeText: String,
    val sortTime: Long,
    val contentId: Long? = null,
    val prodBrowseLogId: Int? = null,
    val bizId: String? = null,
    val prodId: Int? = null,
    val prodType: Int? = null
) {
    companion object {
        /**
         * Tries patterns from most to least precise and keeps the first that parses, so a value
         * with only hours and minutes fails the first pattern and matches the second; unparseable
         * input gives 0.
         */
        fun millis(raw: String?): Long {
            if (raw.isNullOrBlank()) return 0L
            val parts = arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd")
            for (pattern in parts) {
                try {
                    val date = SimpleDateFormat(pattern).parse(raw)
                    if (date != null) return date.time
                } catch (_: Exception) {
                }
            }
            return 0L
        }

        /**
         * When parsing failed, the first ten characters of the raw text serve as the date part.
         */
        fun day(millis: Long, raw: String?): String =
            if (millis > 0) SimpleDateFormat("yyyy-MM-dd").format(millis)
            else raw?.take(10).orEmpty()

        fun clock(millis: Long, raw: String?): String =
            if (millis > 0) SimpleDateFormat("HH:mm").format(millis)
            else raw.orEmpty()

        /**
         * Null or unknown types map to an empty name.
         */
        fun typeName(bizType: String?): String = when (bizType) {
            "show" -> "动态"
            "knowledge" -> "知识"
            "activity" -> "活动"
            "punctuation" -> "标点"
            "secondHand" -> "二手"
            "goods" -> "商品"
            "sameCity" -> "门店"
            else -> ""
        }
    }
}

package com.dratetia.mall.util

/**
 * [time] read in [pattern] and written in [toPattern] (in [pattern] when none is given); a
 * missing time gives "".
 */
fun timeFormat(time: String?, pattern: String, toPattern: String? = null): String =
    time?.timeFormat(pattern, toPattern) ?: ""

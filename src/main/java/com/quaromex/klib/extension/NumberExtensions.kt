package com.quaromex.klib.extension

import android.content.res.Resources
import java.text.DecimalFormat

/** dp to px, rounded. */
fun Number.dp2px(): Int = Math.round(toFloat() * Resources.getSystem().displayMetrics.density)

/** A price with two decimals ("12.50"); null shows as "0.00". */
fun Number?.toDisplayPrice(): String = DecimalFormat("0.00").format(this?.toDouble() ?: 0.0)

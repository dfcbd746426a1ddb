package com.dratetia.mall.util

import java.math.BigDecimal
import java.math.RoundingMode

/** A coordinate rounded to six decimals (about 0.1 m); a missing one is 0. */
val Double?.LocationNum: Double
    get() = if (this == null || isNaN()) 0.0 else BigDecimal(this).setScale(6, RoundingMode.HALF_UP).toDouble()

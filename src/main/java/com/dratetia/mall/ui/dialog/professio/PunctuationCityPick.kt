/*
 * Carries one picked place: its name and source, plus an optional province, city and coordinates.
 */
package com.dratetia.mall.ui.dialog.professio

data class PunctuationCityPick(
    val name: String,
    val province: String = "",
    val city: String = "",
    val source : String,
    val latitude: Double? = null,
    val longitude: Double? = null,
)

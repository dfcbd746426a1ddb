/*
 * Pairs message and type strings with a selection flag that starts false.
 */
package com.dratetia.mall.bean

data class ReportTypeBean(val msg: String, val type: String, var isSelected: Boolean = false)

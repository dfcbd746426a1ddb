/*
 * Turns a nullable state type into a display label and a color resource through two when blocks
 * that list the same four states.
 */
package com.dratetia.mall.bean.business

import androidx.annotation.ColorRes
import com.dratetia.mall.R

class BusinessStateBean(
    var type: Int? = null,
    var content: String? = null,
) {

    companion object {
        const val STATE_NORMAL = 0//正常
        const val STATE_CROWD = 1//拥挤
        const val STATE_BE_PACKED = 2//爆满
        const val STATE_REST = 3//休息
    }

    fun getName(): String {
        // A null type, or any type outside 0 to 3, falls back to the normal label; for example,
        // type 7 gives 正常.
        return when (type) {
            STATE_NORMAL -> "正常"
            STATE_CROWD -> "拥挤"
            STATE_BE_PACKED -> "爆满"
            STATE_REST -> "休息"
            else -> "正常"
        }
    }

    /**
     * Returns a color resource id, not a resolved color. A null or unknown type gets the same
     * color as STATE_NORMAL.
     */
    @ColorRes
    fun getColor(): Int {
        return when (type) {
            STATE_NORMAL -> R.color.color_03D825
            STATE_CROWD -> R.color.color_1FA3EE
            STATE_BE_PACKED -> R.color.color_FF0000
            STATE_REST -> R.color.color_CD0CFF
            else -> R.color.color_03D825
        }
    }
}

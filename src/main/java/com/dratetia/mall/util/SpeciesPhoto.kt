/*
 * Returns a bundled drawable id when the name plus alias contains a known species text, otherwise
 * the given url unchanged.
 */
package com.dratetia.mall.util

import com.dratetia.mall.R

/** 鱼种照：本地有图就用本地图，否则沿用传入的 url。 */
object SpeciesPhoto {

    fun source(name: String?, alias: String?, url: String?): Any? {
        // The checks run top-down, so the first match wins.
        val h = (name ?: "") + (alias ?: "")
        return when {
            "带斑平鲉" in h -> R.drawable.img_species_daiban
            "翘嘴" in h -> R.drawable.img_species_qiaozui
            "莱氏拟乌贼" in h -> R.drawable.img_species_laishi_niwuzei
            else -> url
        }
    }

}

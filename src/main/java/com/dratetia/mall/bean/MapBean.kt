/*
 * Groups MapDetailBean items to add, Int entries to remove, and a removeAll flag.
 */
package com.dratetia.mall.bean

import com.dratetia.mall.bean.punctuation.MapDetailBean

class MapBean(
    var addBean: MutableList<MapDetailBean>? = mutableListOf(),
    var removeBean: MutableList<Int>? = mutableListOf(),
    var removeAll:Boolean? = false
)

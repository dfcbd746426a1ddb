/*
 * Holds one option entry: an icon number, a title, an integer type code and an optional count. The
 * companion constants are the type codes, and they skip 2 and 14.
 */
package com.dratetia.mall.bean

/**
 * count defaults to null when omitted. As a data class, equals and copy cover all four constructor
 * properties.
 */
data class MineOptionBean(var icon: Int, var title: String, var type: Int, var count: Int? = null) {
    companion object {
        const val TYPE_MINE_IN: Int= 3
        const val TYPE_MINE_FISH: Int = 4
        const val TYPE_MINE_NOTICE: Int = 5
        const val TYPE_MINE_SERVICE: Int = 6
        const val TYPE_MINE_SCORE: Int = 7
        const val TYPE_MINE_SECOND_HAND: Int = 8
        const val TYPE_MINE_SHOP: Int = 9
        const val TYPE_MINE_DATA_CENTER: Int = 10
        const val TYPE_MINE_PROD_HISTORY: Int = 11
        const val TYPE_MINE_COUPON: Int = 12
        const val TYPE_MINE_POINT: Int = 13
        const val TYPE_MINE_SETTING: Int = 15
        const val TYPE_MINE_PUN: Int = 1
        const val TYPE_MINE_PUN_MONEY: Int = 16
    }
}

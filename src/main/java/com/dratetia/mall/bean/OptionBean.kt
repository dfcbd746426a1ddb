/*
 * As a data class, it compares and copies by all four constructor properties. count defaults to
 * null, and the companion holds the fixed TYPE_MINE_ codes for type.
 */
package com.dratetia.mall.bean

data class OptionBean(var icon: Int, var title: String, var type: Int, var count: Int? = null){
    companion object{
        const val TYPE_MINE_PUN = 1
        const val TYPE_MINE_NOTICE = 5
        const val TYPE_MINE_SERVICE = 6
        const val TYPE_MINE_DATA_CENTER = 10
        const val TYPE_MINE_MARKET_PUBLISH = 23
        const val TYPE_MINE_MARKET_SEND = 24
        const val TYPE_MINE_MARKET_RECEIVE = 25
        const val TYPE_MINE_MARKET_GOLD = 26
        const val TYPE_MINE_MARKET_TEL = 27
    }
}

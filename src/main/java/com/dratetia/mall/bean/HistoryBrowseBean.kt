/*
 * Groups the goods browsed under one history date string.
 */
package com.dratetia.mall.bean

data class HistoryBrowseBean(
    var historyDate: String,
    var historyList: List<GoodsBean>
)

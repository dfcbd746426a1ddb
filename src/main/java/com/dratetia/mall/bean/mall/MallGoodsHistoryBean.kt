/*
 * Records one product browse entry, pairing the time it was viewed with a snapshot of the
 * product's name, picture, price and status.
 */
package com.dratetia.mall.bean.mall

class MallGoodsHistoryBean(
    var prodBrowseLogId: Int? = null,
    var createTime: String? = null,
    var browseTime: String? = null,
    var userId: String? = null,
    var prodId: Int? = null,
    var categoryId: Int? = null,
    var prodType: Int? = null,
    var prodName: String? = null,
    var pic: String? = null,
    var price: Double? = null,
    var scoreFee: Double? = null,
    var prodStatus: Int? = null,
    var shopId: Int? = null,
)

/*
 * Holds one wallet record as nullable, mutable properties that all default to null, with no
 * behavior.
 */
package com.dratetia.mall.bean.business

class BusinessWalletCenterBean(
    var createDate: String? = null,
    var isWechat: Int? = null,
    var updateDate: String? = null,
    var userId: String? = null,
    var walletNo: String? = null,
    var withdrawableAmount: Int? = null,
    var cardType: Int? = null,
    var isCard: Int? = null,
    var cardInfo: CardInfoBean? = null
)

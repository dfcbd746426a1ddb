/*
 * Mutable card-details holder; every field is a nullable String defaulting to null.
 */
package com.dratetia.mall.bean.business

class CardInfoBean(
    var cardNo: String? = null,
    var cardPhone: String? = null,
    var cardType: String? = null,
    var id: String? = null,
    var realName: String? = null
)

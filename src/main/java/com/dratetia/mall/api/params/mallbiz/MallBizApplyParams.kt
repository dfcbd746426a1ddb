package com.dratetia.mall.api.params.mallbiz

/**
 * Description: 商家开店申请 param
 */
data class MallBizApplyParams(
    var shopName: String? = null,
    var intro: String? = null,
    var tel: String? = null,
    var shopLogo: String? = null,
    var identityCardFront: String? = null,
    var identityCardLater: String? = null,
    var merchantName: String? = null,
    var shopStatus: Int? = null
)

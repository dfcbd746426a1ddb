/*
 * Carries one price-feedback record: product and SKU ids and names, qyPrice beside a third party's
 * price and link, a bound product and SKU, status flags and BidRecordBean entries.
 */
package com.dratetia.mall.bean.mall

/**
 * Every property defaults to null, so construction with no arguments works and any field may be
 * absent.
 */
data class GoodPriceFeedbackBean(
    var feedbackType: Int? = null,
    var prodId: Int? = null,
    var prodName: String? = null,
    var qyPrice: Double? = null,
    var skuId: Int? = null,
    var skuName: String? = null,
    var thirdLink: String? = null,
    var thirdName: String? = null,
    var thirdPrice: Double? = null,
    var brandName: String? = null,
    var bindProdId: Int? = null,
    var bindProdName: String? = null,
    var bindSkuId: Int? = null,
    var bindSkuName: String? = null,
    var createTime: String? = null,
    var createUserId: String? = null,
    var id: Int? = null,
    var ignored: Boolean? = null,
    var img: String? = null,
    var readed: Boolean? = null,
    var remark: String? = null,
    var reply: Boolean? = null,
    var replyTime: String? = null,
    var bidRecord: List<BidRecordBean>? = null,
    var bid: Boolean? = null,
    var minPrice: Double? = null,
    var subsidy: Double? = null
)

/*
 * Holds one bill record; every field is nullable and defaults to null, so fields missing when it
 * is built stay null.
 */
package com.dratetia.mall.bean.professio

/**
 * As a data class, equals and hashCode compare all fourteen fields.
 */
data class PunctuationProBillBean (
    var amount: Double? = null,
    var commissionRate: Int? = null,
    var statusDesc: String? = null,
    var originalPrice: Double? = null,
    var accountName: String? = null,
    var billType: Int? = null,
    var alipayAccount: String? = null,
    var signPostID: Int? = null,
    var id: Int? = null,
    var signPostTitle: String? = null,
    var billNo: String? = null,
    var orderDate: String? = null,
    var status: Int? = null,
    var settleTime: String? = null,
)

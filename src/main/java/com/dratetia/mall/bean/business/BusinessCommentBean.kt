/*
 * Holds one comment record as mutable, nullable properties with no behaviour; every field defaults
 * to null, so callers must null-check before use.
 */
package com.dratetia.mall.bean.business

/**
 * As a plain class, instances compare by reference, not by field values.
 */
class BusinessCommentBean(
    var commentImg: List<String>? = null,
    var createTime: String? = null,
    var evaluateDetail: String? = null,
    var ip: String? = null,
    var province: String? = null,
    var reply: Boolean? = null,
    var replyDetail: String? = null,
    var source: Int? = null,
    var userAvatar: String? = null,
    var userName: String? = null,
    var replyCommentId: Int? = null,
    var merchantNo: String? = null,
    var productNo: String? = null,
    var productType: Int? = null,
    var tradeNo: String? = null
)

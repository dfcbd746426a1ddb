/*
 * Holds one merchant media item with its audit status, reject cause and thumbnail. All fields are
 * nullable and null by default, and the class adds no behaviour.
 */
package com.dratetia.mall.bean.business

class BusinessVideoBean(
    var auditStatus: Int? = null,
    var id: Int? = null,
    var mediaAddress: String? = null,
    var mediaDescribe: String? = null,
    var mediaType: Int? = null,
    var merchantName: String? = null,
    var merchantNo: String? = null,
    var rejectCause: String? = null,
    var createTime: String? = null,
    var thumbnail: String? = null,
) {
}

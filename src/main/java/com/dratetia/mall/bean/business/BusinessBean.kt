/*
 * Holds one business or merchant record as a set of mutable, nullable properties with no logic of
 * their own; each value defaults to null, so any field left unset stays null and readers must
 * check every one before use.
 */
package com.dratetia.mall.bean.business

import com.dratetia.mall.bean.punctuation.EnvironmentBean

/**
 * Being a plain class rather than a data class, two instances are equal only when they are the
 * same object, and toString shows no field values.
 */
class BusinessBean(
    var address: String? = null,
    var area: String? = null,
    var businessAuditStatus: Int? = null,
    var businessChangeFlag: Boolean? = null,
    var businessNo: String? = null,
    var businessRejectCause: String? = null,
    var city: String? = null,
    var fishingType: List<EnvironmentBean>? = null,
    var frontOfIdCard: String? = null,
    var latitude: Double? = null,
    var license: String? = null,
    var longitude: Double? = null,
    var merchantAuditStatus: Int? = null,
    var merchantChangeFlag: Boolean? = null,
    var merchantImg: List<String>? = null,
    var merchantManager: String? = null,
    var merchantName: String? = null,
    var merchantNo: String? = null,
    var merchantRejectCause: String? = null,
    var merchantStatus: Int? = null,
    var merchantType: List<EnvironmentBean>? = null,
    var phone: String? = null,
    var province: String? = null,
    var reverseOfIdCard: String? = null,
    var userId: String? = null,
    var auditDate: String? = null,
    var auditStatus: Int? = null,
    var changeFlag: Boolean? = null,
    var createTime: String? = null,
    var id: Int? = null,
    var rejectCause: String? = null,
    var risk: Boolean? = null,
    var updateTime: String? = null,
    var collectCount: String? = null,
    var merchantMark: Double? = null,
    var favourite: Boolean? = null,
    var passAudit: Boolean? = null
)

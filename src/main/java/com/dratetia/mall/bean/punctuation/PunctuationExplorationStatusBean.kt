/*
 * Holds one exploration status record; every field is nullable and defaults to null, so any subset
 * may be absent.
 */
package com.dratetia.mall.bean.punctuation

data class PunctuationExplorationStatusBean(
    var id: String? = null,
    var onlineStartTime: String? = null,
    var punId: Int? = null,
    var recodingTime: String? = null,
    var recordNo: String? = null,
    var startTimestamp: Long? = null,
    var userId: String? = null
)

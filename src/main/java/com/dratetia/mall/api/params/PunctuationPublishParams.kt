/*
 * Mutable request model: every field is nullable and defaults to null, except auth, which defaults
 * to false. toJsonRequestBody hands the whole object to JsonUtil to build a JSON request body.
 */
package com.dratetia.mall.api.params

import com.dratetia.mall.util.JsonUtil

/**
 * Every property is a var with a default, so the no-argument constructor works and callers can
 * fill fields one at a time before converting.
 */
class PunctuationPublishParams(
    var address: String? = null,
    var area: String? = null,
    var city: String? = null,
    var content: String? = null,
    var cover: String? = null,
    var environmentIds: List<Int>? = null,
    var fingerlingIds: List<Int>? = null,
    var img: List<String?>? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var province: String? = null,
    var name: String? = null,
    var devices: String? = null,
    var id: Int? = null,
    var star: Int? = null,
    var auth: Boolean? = false,

    var video: String? = null,
    var height: String? = null,
    var width: String? = null,
    var warnType: Int? = null,
    var alias: String? = null,

    var recommBait: String? = null,
    var recommTime: String? = null, //推荐时间
    var waterDepth: String? = null, //水深
) {
    /**
     * Serializes the object as it stands when called. Whether null fields appear in the body is
     * decided by JsonUtil.
     */
    fun toJsonRequestBody() = JsonUtil.toJsonRequestBody(this)
}

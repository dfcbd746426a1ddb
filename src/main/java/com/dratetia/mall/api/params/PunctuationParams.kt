/*
 * Holds filter and paging fields for a punctuation query and turns them into an OkHttp request
 * body through JsonUtil.
 */
package com.dratetia.mall.api.params

import com.dratetia.mall.util.JsonUtil
import okhttp3.RequestBody

/**
 * auth starts as false, while every other field starts as null.
 */
class PunctuationParams(
    var city: String? = null,
    var area: String? = null,

    var environmentId: Int? = null,
    var fingerlingIds: MutableList<Int>? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var pageSize: Int? = null,
    var pageNum: Int? = null,
    var province: String? = null,
    var auth: Boolean? = false,
    var recommend: Boolean? = null,
) {
    /**
     * Reads the fields when called, so update pageNum before building the body for the next page.
     */
    fun toJsonRequestBody(): RequestBody {
        return JsonUtil.toJsonRequestBody(this)
    }
}

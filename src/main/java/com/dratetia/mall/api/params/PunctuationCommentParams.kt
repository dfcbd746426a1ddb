/*
 * Holds the fields of a punctuation comment and turns them into an OkHttp request body through
 * JsonUtil.
 */
package com.dratetia.mall.api.params

import com.dratetia.mall.util.JsonUtil
import okhttp3.RequestBody

/**
 * A plain class, so unlike a data class it has no generated equals, copy or toString.
 */
class PunctuationCommentParams(
    var content: String? = null,     //描述
    var img: List<String>? = null,     //图片
    var punctuationId: Int? = null,
    var star: Int? = null,
    var userId: String? = null,
    var fishCatch: Boolean? = null,
    var recommBait: String? = null,
    var recommTime: String? = null,
    var recordId: Int? = null,
    var warning: Boolean? = null,
    var waterDepth: String? = null,
) {
    fun toJsonRequestBody(): RequestBody {
        return JsonUtil.toJsonRequestBody(this)
    }
}

/*
 * Builds a JSON request body for collocation goods selection from four nullable fields.
 */
package com.dratetia.mall.api.params

import com.quaromex.klib.json.MoshiJSON

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 搭配商品选择参数
 *
 */

class CollocationGoodsSelectParams(
        var collocationId: Int?,
        var leftPrice: String?,
        var programmeNum: Int?,
        var rightPrice: String?
){
    /**
     * If MoshiJSON.toJson returns null, the body falls back to {} instead of failing.
     */
    fun toJsonRequestBody(): RequestBody = (MoshiJSON.toJson(this) ?: "{}").toRequestBody("application/json".toMediaType())
}

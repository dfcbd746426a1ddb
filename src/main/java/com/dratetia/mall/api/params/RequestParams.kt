/*
 * Gathers paging and goods filters in one mutable object, which is serialized whole into the JSON
 * body of list requests. Paging starts at page 1 with Keys.PAGE_SIZE items. The companion offers a
 * static helper that wraps a file as a multipart upload part, for use with the upload endpoints.
 */
package com.dratetia.mall.api.params

import com.dratetia.mall.constants.Keys
import com.quaromex.klib.json.MoshiJSON
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * Paging and filter parameters of the goods lists; every filter left null is not sent.
 */
class RequestParams(
    var pageNum: Int? = 1,
    var pageSize: Int? = Keys.PAGE_SIZE,
    var goodsName: String? = null,
    var categoryId: String? = null,
    var subCategoryId: String? = null,
    var childCategoryId: String? = null,
    var categoryIdLevel3: String? = null,
    var categoryIdFilter: String? = null,
    var brandId: String? = null,
    var brandIdFilter: String? = null,
    var sort: String? = null,
    var order: String? = null,
    var lowestPrice: Int? = null,
    var highestPrice: Int? = null,
    var salesSortType: Int? = null,
    var priceSortType: Int? = null,
    var isDesc: Int? = null,
    var state: Int? = null,
    var tagIdList: Array<String>? = null,
    var selectedTagIdList: Array<String>? = null,
    var tagIds: Array<String>? = null,
    var marketingIds: Array<String>? = null
) {

    /**
     * Serializes this object through MoshiJSON. If that returns null, the body falls back to the
     * empty object "{}", so a JSON body is always produced.
     */
    fun toJsonRequestBody(): RequestBody =
        (MoshiJSON.toJson(this) ?: "{}").toRequestBody("application/json".toMediaType())

    companion object {
        /** The file as the multipart part "file", typed by its name's extension. */
        @JvmStatic
        fun toMultiPartBody(file: File): MultipartBody.Part {
            // The MIME type is guessed from the file name alone; for example "photo.jpg" gives
            // "image/jpeg", and an unknown extension falls back to application/octet-stream.
            val type = java.net.URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
            // The form field is named "file" and keeps the file's own name; the file's bytes are
            // read when the request is written, not here.
            return MultipartBody.Part.createFormData("file", file.name, file.asRequestBody(type.toMediaTypeOrNull()))
        }
    }
}

/*
 * Top-level twin of JsonUtil.toJsonRequestBody: serialises with Gson into an application/json
 * OkHttp body.
 */
package com.dratetia.mall.util

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun toJsonRequestBody(obj: Any): RequestBody = JsonUtil.toJSONString(obj).toRequestBody("application/json".toMediaTypeOrNull())

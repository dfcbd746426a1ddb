package com.dratetia.mall.util

import okhttp3.RequestBody

/**
 * Extension form of JsonUtil.toJsonRequestBody: the receiver as a JSON request body. The
 * repositories call it as params.toJsonRequestBody() with the import com.dratetia.mall.util.toJsonRequestBody.
 */
fun Any.toJsonRequestBody(): RequestBody = JsonUtil.toJsonRequestBody(this)

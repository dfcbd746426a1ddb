package com.quaromex.klib.http.interceptor

import com.quaromex.klib.http.IApiResult

/**
 * Sees every result whose code is not a success code before the callback does. Returning true
 * consumes the result: the callback's onFailure is then not called.
 */
interface ApiResultInterceptor {
    fun intercept(result: IApiResult<*>): Boolean
}

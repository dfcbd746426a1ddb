package com.dratetia.mall.bean

import com.quaromex.klib.http.IApiResult

/**
 * Envelope of every server answer: code ("00000" on success), msg and data.
 */
class ApiResult<T> : IApiResult<T> {
    var code: String? = null
    var msg: String? = null
    var data: T? = null

    override fun getICode(): String? = code
}

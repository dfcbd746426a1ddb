package com.quaromex.klib.http

/**
 * The envelope of a backend answer; [getICode] is sorted against [ApiCode]'s success codes.
 */
interface IApiResult<T> {
    fun getICode(): String?
}

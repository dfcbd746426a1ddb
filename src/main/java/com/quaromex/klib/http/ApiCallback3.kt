package com.quaromex.klib.http

/**
 * Result of one request with all three outcomes to be handled by the caller.
 */
interface ApiCallback3<T> {
    fun onSuccess(result: T?)

    fun onFailure(result: T?)

    fun onRequestFailure(throwable: Throwable)
}

package com.quaromex.klib.http

/**
 * Result of one request. Only [onSuccess] must be written; a result with another code goes to
 * [onFailure], a transport error to [onRequestFailure].
 */
interface ApiCallback<T> {
    fun onSuccess(result: T?)

    fun onFailure(result: T?) {}

    fun onRequestFailure(throwable: Throwable) {}
}

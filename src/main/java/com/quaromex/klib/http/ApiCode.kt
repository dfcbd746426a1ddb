package com.quaromex.klib.http

/**
 * The result codes that count as success. "200" is the library's own; apps add theirs.
 */
object ApiCode {

    private val successCodes = linkedSetOf("200")

    fun addSuccessCode(code: String) {
        successCodes.add(code)
    }

    fun isSuccess(code: String?): Boolean = code != null && code in successCodes
}

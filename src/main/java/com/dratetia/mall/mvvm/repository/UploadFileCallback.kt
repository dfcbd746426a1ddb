/*
 * Gives upload results the same ApiCallback3 wrapper shape as the user callbacks, but reads and
 * writes no UserRepository state, so each outcome reaches the caller with no save step.
 */
package com.dratetia.mall.mvvm.repository

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.UploadFileResult

/**
 * Pass-through callback for file uploads; forwards every outcome unchanged
 * to the caller.
 */
class UploadFileCallback(
    private val callback: ApiCallback3<ApiResult<UploadFileResult>>
) : ApiCallback3<ApiResult<UploadFileResult>> {
    override fun onRequestFailure(throwable: Throwable) {
        callback.onRequestFailure(throwable)
    }

    override fun onFailure(result: ApiResult<UploadFileResult>?) {
        callback.onFailure(result)
    }

    /**
     * A null result is passed on as is, so the wrapped callback must handle it.
     */
    override fun onSuccess(result: ApiResult<UploadFileResult>?) {
        callback.onSuccess(result)
    }
}

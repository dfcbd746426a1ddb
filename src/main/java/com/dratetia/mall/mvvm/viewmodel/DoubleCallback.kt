/*
 * Passes a double to the callback on success, passing null when data is absent. Failures are
 * ignored and the callback is not called.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult

/**
 * double 返回的回调
 */
class DoubleCallback(private val callback: ((Double?) -> Unit)?) : ApiCallback3<ApiResult<Double>> {
    override fun onFailure(result: ApiResult<Double>?) {
    }

    override fun onSuccess(result: ApiResult<Double>?) {
        callback?.invoke(result?.data)
    }

    override fun onRequestFailure(throwable: Throwable) {
    }
}

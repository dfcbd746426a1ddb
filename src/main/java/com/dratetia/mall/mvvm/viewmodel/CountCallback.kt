/*
 * Forwards an integer to the callback only when a successful response carries data. Both failure
 * paths are silent, so the callback may never run.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult

/**
 * int返回的回调
 */
class CountCallback(private val callback: ((Int) -> Unit)?): ApiCallback3<ApiResult<Int>> {
    override fun onSuccess(result: ApiResult<Int>?) {
        result?.data?.let {
            callback?.invoke(it)
        }
    }

    override fun onFailure(result: ApiResult<Int>?) {
    }

    override fun onRequestFailure(throwable: Throwable) {
    }
}

/*
 * Turns an untyped ApiResult request into a completion hook: onDone runs only on success, and both
 * failure paths stay silent.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult

class ActionCallback(private val onDone: (() -> Unit)?) :
    ApiCallback3<ApiResult<Any>> {
    override fun onSuccess(result: ApiResult<Any>?) {
        onDone?.invoke()
    }

    override fun onFailure(result: ApiResult<Any>?) {

    }

    override fun onRequestFailure(throwable: Throwable) {

    }
}

/*
 * Turns a three-way API callback into one Boolean: true from onSuccess, false from a failed
 * response or a thrown request, and the result is discarded.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult

/**
 * 通过判断回掉成功失败的结果回调
 * */
class BooleanResultCallback(private val callback: ((Boolean) -> Unit)) : ApiCallback3<ApiResult<Any>> {
    override fun onSuccess(result: ApiResult<Any>?) {
        callback.invoke(true)
    }

    override fun onFailure(result: ApiResult<Any>?) {
        callback.invoke(false)
    }

    override fun onRequestFailure(throwable: Throwable) {
        callback.invoke(false)
    }
}

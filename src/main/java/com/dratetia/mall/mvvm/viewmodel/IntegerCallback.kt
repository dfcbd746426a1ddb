/*
 * Delivers an integer success result, using 0 when the result or its data is null. Both failure
 * paths are ignored.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult

/**
 * int 返回对象的回调
 */
class IntegerCallback(private val callback: ((Int) -> Unit)?): ApiCallback3<ApiResult<Int>>{
    override fun onFailure(result: ApiResult<Int>?) {

    }

    override fun onSuccess(result: ApiResult<Int>?) {
        callback?.invoke(result?.data?:0)
    }

    override fun onRequestFailure(throwable: Throwable) {

    }
}

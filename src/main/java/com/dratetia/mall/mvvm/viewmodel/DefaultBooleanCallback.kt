/*
 * Delivers a boolean success result to the callback, with a missing result or null data reported
 * as false.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback
import com.dratetia.mall.bean.ApiResult

/**
 * boolean 返回对象的回调
 */
class DefaultBooleanCallback(private val callback: ((Boolean) -> Unit)?): ApiCallback<ApiResult<Boolean>>{

    override fun onSuccess(result: ApiResult<Boolean>?) {
        callback?.invoke(result?.data ?:false)
    }
}

package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult

/**
 * boolean 返回对象的回调
 */
class BooleanCallback(private val callback: ((Boolean?) -> Unit)?): ApiCallback3<ApiResult<Boolean>>{
    override fun onFailure(result: ApiResult<Boolean>?) {

    }

    override fun onSuccess(result: ApiResult<Boolean>?) {
        // Null data is passed through as null, unlike DefaultBooleanCallback; failures never call
        // back.
        callback?.invoke(result?.data)
    }

    override fun onRequestFailure(throwable: Throwable) {

    }
}

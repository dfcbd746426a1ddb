package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult

/**
 * boolean 返回对象的回调
 * A null payload is dropped rather than turned into false; failures never call back.
 */
class BooleanCallback(private val callback: ((Boolean) -> Unit)?) :
    ApiCallback3<ApiResult<Boolean>> {
    override fun onSuccess(result: ApiResult<Boolean>?) {
        val data = result?.data
        if (data != null) {
            callback?.invoke(data)
        }
    }

    override fun onFailure(result: ApiResult<Boolean>?) {

    }

    override fun onRequestFailure(throwable: Throwable) {

    }
}

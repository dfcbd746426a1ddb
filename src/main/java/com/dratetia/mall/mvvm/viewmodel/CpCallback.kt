/*
 * Unwraps a GoCpBean response for the caller's lambda, which runs only when the request succeeds
 * with non-null data; failures and empty payloads end without any callback.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.go.GoCpBean

class CpCallback(private val callback: ((GoCpBean) -> Unit)?) :
    ApiCallback3<ApiResult<GoCpBean>> {
    override fun onSuccess(result: ApiResult<GoCpBean>?) {
        val data = result?.data
        if (data != null) {
            callback?.invoke(data)
        }
    }

    override fun onFailure(result: ApiResult<GoCpBean>?) {

    }

    override fun onRequestFailure(throwable: Throwable) {

    }
}

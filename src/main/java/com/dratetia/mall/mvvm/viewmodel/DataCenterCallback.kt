/*
 * Hands the GoDataCenterBean from a successful response to the optional callback; a null payload,
 * a server-reported failure or a transport error produces no callback at all.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.go.GoDataCenterBean

class DataCenterCallback(private val callback: ((GoDataCenterBean) -> Unit)?) :
    ApiCallback3<ApiResult<GoDataCenterBean>> {

    override fun onSuccess(result: ApiResult<GoDataCenterBean>?) {
        result?.data?.let {
            callback?.invoke(it)
        }
    }

    override fun onFailure(result: ApiResult<GoDataCenterBean>?) {

    }

    override fun onRequestFailure(throwable: Throwable) {

    }
}

/*
 * Reports back on every path: success delivers the GoGingerlingBean, which may itself be null, and
 * both failure paths deliver null, so callers must read null as failure or no data.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.go.GoGingerlingBean

class GingerlingCallback(private val callback: ((GoGingerlingBean?) -> Unit)?) :
    ApiCallback3<ApiResult<GoGingerlingBean>> {
    override fun onSuccess(result: ApiResult<GoGingerlingBean>?) {
        callback?.invoke(result?.data)
    }

    override fun onFailure(result: ApiResult<GoGingerlingBean>?) {
        callback?.invoke(null)
    }

    override fun onRequestFailure(throwable: Throwable) {
        callback?.invoke(null)
    }
}

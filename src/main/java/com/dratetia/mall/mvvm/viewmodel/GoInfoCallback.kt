/*
 * On success, forwards the GoInfoBean, null included, to the optional callback; a failed response
 * or request error never reaches the callback.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.go.GoInfoBean

class GoInfoCallback(private val callback: ((GoInfoBean?) -> Unit)?) :
    ApiCallback3<ApiResult<GoInfoBean>> {

    override fun onSuccess(result: ApiResult<GoInfoBean>?) {
        callback?.invoke(result?.data)
    }

    override fun onFailure(result: ApiResult<GoInfoBean>?) {

    }

    override fun onRequestFailure(throwable: Throwable) {

    }
}

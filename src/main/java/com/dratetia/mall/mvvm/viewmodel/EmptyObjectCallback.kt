/*
 * Callback that ignores every outcome, for requests whose response needs no handling. All three
 * methods are empty.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult

/**
 * 空对象回调
 */
class EmptyObjectCallback: ApiCallback3<ApiResult<Any>>{
    override fun onFailure(result: ApiResult<Any>?) {

    }

    override fun onSuccess(result: ApiResult<Any>?) {

    }

    override fun onRequestFailure(throwable: Throwable) {

    }
}

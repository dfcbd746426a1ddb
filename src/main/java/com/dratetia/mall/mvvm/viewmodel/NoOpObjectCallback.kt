/*
 * Callback for requests whose successful response is discarded; onSuccess does nothing.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback
import com.dratetia.mall.bean.ApiResult

class NoOpObjectCallback : ApiCallback<ApiResult<Any>>{
    override fun onSuccess(result: ApiResult<Any>?) {
    }
}

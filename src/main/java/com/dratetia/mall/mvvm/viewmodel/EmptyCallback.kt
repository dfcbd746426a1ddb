/*
 * Ignores a successful response; only onSuccess is overridden, as a no-op.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback
import com.dratetia.mall.bean.ApiResult

class EmptyCallback : ApiCallback<ApiResult<Any>> {
    override fun onSuccess(result: ApiResult<Any>?) {

    }
}

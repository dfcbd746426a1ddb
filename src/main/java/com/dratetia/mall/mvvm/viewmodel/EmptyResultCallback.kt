/*
 * API callback whose onSuccess does nothing, for requests whose result is ignored.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback
import com.dratetia.mall.bean.ApiResult

/**
 * 空结果回调
 * */
class EmptyResultCallback: ApiCallback<ApiResult<Any>> {
    override fun onSuccess(result: ApiResult<Any>?) {

    }


}

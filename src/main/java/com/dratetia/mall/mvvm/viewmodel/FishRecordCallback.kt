/*
 * Passes a successful response's FishRecordBean to the optional callback, skipping it when data is
 * null; both failure hooks are empty, so errors produce no callback.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.go.FishRecordBean

class FishRecordCallback(private val callback: ((FishRecordBean) -> Unit)?) :
    ApiCallback3<ApiResult<FishRecordBean>> {
    override fun onSuccess(result: ApiResult<FishRecordBean>?) {
        val data = result?.data
        if (data != null) {
            callback?.invoke(data)
        }
    }

    override fun onFailure(result: ApiResult<FishRecordBean>?) {

    }

    override fun onRequestFailure(throwable: Throwable) {

    }
}

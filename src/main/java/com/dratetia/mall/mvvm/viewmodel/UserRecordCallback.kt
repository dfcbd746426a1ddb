/*
 * Delivers a successful response's GoUserCenterRecordBean to the optional callback only when data
 * is present; failure hooks are empty, so errors and missing data both end without any callback.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.go.GoUserCenterRecordBean

class UserRecordCallback(private val callback: ((GoUserCenterRecordBean) -> Unit)?) :
    ApiCallback3<ApiResult<GoUserCenterRecordBean>> {

    override fun onSuccess(result: ApiResult<GoUserCenterRecordBean>?) {
        result?.data?.let {
            callback?.invoke(it)
        }
    }

    override fun onFailure(result: ApiResult<GoUserCenterRecordBean>?) {

    }

    override fun onRequestFailure(throwable: Throwable) {

    }
}

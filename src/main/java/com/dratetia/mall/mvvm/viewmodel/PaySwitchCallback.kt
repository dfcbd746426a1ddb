/*
 * Passes the pay-switch settings to the callback on success. The call is skipped entirely when the
 * response or its data is null.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.mall.MallPaySwithBean

class PaySwitchCallback(private val callback: ((MallPaySwithBean) -> Unit)?): ApiCallback<ApiResult<MallPaySwithBean>> {
    override fun onSuccess(result: ApiResult<MallPaySwithBean>?) {
        result?.data?.let {
            callback?.invoke(it)
        }
    }
}

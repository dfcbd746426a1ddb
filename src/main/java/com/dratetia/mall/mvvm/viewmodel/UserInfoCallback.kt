/*
 * Forwards user info to the callback on success.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.mall.MallUserInfoBean

/**
 * 用户信息回调
 */
class UserInfoCallback(private val callback: ((MallUserInfoBean) -> Unit)?): ApiCallback<ApiResult<MallUserInfoBean>> {
    override fun onSuccess(result: ApiResult<MallUserInfoBean>?) {
        // The elvis return exits before invoking when the result or data is null, so the callback
        // only ever gets a non-null bean.
        callback?.invoke(result?.data?:return)
    }
}
